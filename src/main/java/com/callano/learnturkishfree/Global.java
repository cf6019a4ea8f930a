/*
 * Keeps the app's shared state in static fields and helpers: the language table, a fixed array of
 * word rows, a list of words to hide and a reference to the Main activity. GetWordAll builds the
 * rows once. It loads the hide list, reads group_names for the names of raw word files, and
 * AddGroupWord turns each non-blank line not on the hide list into a TRow whose drawable ID and
 * display name come from TextToID and TextToName. RowCount stays -1 until loading runs and
 * afterwards holds the number of rows, which GetRandom and ShowWord depend on. act must be set
 * before MesErro, moreApps or OpenBuy run.
 */
package com.callano.learnturkishfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.callano.arwstandard.ArwGlobal;
import com.dalvevex.arblanguage.ArbLang;
import com.dalvevex.arblanguage.ArbLang.TConvertType;
import com.dalvevex.arblanguage.ArbLangActivity;
import com.dalvevex.arbspeech.ArbSpeechActivity.TLanguage;
import com.dalvevex.arbstandard.ArbInternet;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class Global {
	/**
	 * Set by Main.onCreate and used as the context for toasts, the more-apps page and the
	 * package-name lookup in OpenBuy.
	 */
	public static Main act = null;
	public static ArbLang lang = null;
	/**
	 * Fixed capacity: all word files together can fill at most 5000 rows.
	 */
	public static TRow[] Row = new TRow[5000];
	/**
	 * -1 means the words are not loaded and makes GetWordAll read the files; while loading it is
	 * the index of the last stored row, afterwards the row count.
	 */
	public static int RowCount = -1;
	public static boolean isMesAds = true;

	public static void SetLayoutLang(ArbLangActivity act, int idLayout) {
		LinearLayout layout = act.findViewById(idLayout);
		act.setLayoutLang(lang, layout);
	};

	public static void MesErro(String Title, String note) {
		Toast.makeText(act, Title + ":" + note, Toast.LENGTH_SHORT).show();
	};

	static public String getAdmob() {
		return TypeApp.adsID;
	}

	static public String getAdmobInterstitial() {
		return TypeApp.adsInterstitialID;
	}

	/**
	 * Builds a new ArbLang from the English and Arabic raw files plus a third file chosen by
	 * TypeApp.indexLang; any language not tested below, English and Arabic included, falls through
	 * to the French file.
	 */
	public static void LoadFileLang(Context c) {
		lang = new ArbLang(c);

		int ResID1 = c.getResources().getIdentifier("lang_en", "raw",
				c.getApplicationInfo().packageName);
		int ResID2 = c.getResources().getIdentifier("lang_ar", "raw",
				c.getApplicationInfo().packageName);

		int ResID3 = 0;
		if (TypeApp.indexLang == TLanguage.Turkish) {
			ResID3 = c.getResources().getIdentifier("lang_tr", "raw",
					c.getApplicationInfo().packageName);
		} else if (TypeApp.indexLang == TLanguage.Spanish) {
			ResID3 = c.getResources().getIdentifier("lang_es", "raw",
					c.getApplicationInfo().packageName);
		} else if (TypeApp.indexLang == TLanguage.Swedish) {
			ResID3 = c.getResources().getIdentifier("lang_sw", "raw",
					c.getApplicationInfo().packageName);
		} else if (TypeApp.indexLang == TLanguage.Italian) {
			ResID3 = c.getResources().getIdentifier("lang_it", "raw",
					c.getApplicationInfo().packageName);
		} else if (TypeApp.indexLang == TLanguage.German) {
			ResID3 = c.getResources().getIdentifier("lang_de", "raw",
					c.getApplicationInfo().packageName);
		} else {
			ResID3 = c.getResources().getIdentifier("lang_fr", "raw",
					c.getApplicationInfo().packageName);
		}

		// Conversion type passed to load: None for English, EngToArb for Arabic, EngToLat for
		// every other language.
		if (TypeApp.indexLang == TLanguage.English
				|| TypeApp.indexLang == TLanguage.Arabic) {
			if (TypeApp.indexLang == TLanguage.English) {
				lang.load(ResID1, ResID2, ResID3, TConvertType.None);
			} else {
				lang.load(ResID1, ResID2, ResID3, TConvertType.EngToArb);
			}
		} else {
			lang.load(ResID1, ResID2, ResID3, TConvertType.EngToLat);
		}
	};

	public static void GetWordAll(Context c) {
		// Guard so the raw files are read only once; Main.onCreate sets RowCount back to -1 to
		// force a reload.
		if (RowCount == -1) {
			// The hide list has to be loaded before AddGroupWord calls CheckShow.
			LoadFileNotShow(c);
			InputStream i = c.getResources()
					.openRawResource(R.raw.group_names);
			BufferedReader r = new BufferedReader(new InputStreamReader(i));
			String word;
			try {
				RowCount = -1;
				while ((word = r.readLine()) != null) {
					word = word.trim();
					if (!word.equals("")) {
						int id = c.getResources().getIdentifier(word, "raw",
								c.getApplicationInfo().packageName);
						// getIdentifier returns 0 for a name with no raw file, so such group names
						// are skipped.
						if (id > 0) {
							AddGroupWord(c, word, id);
						}
					}
				}
				r.close();
				// Turns the last index into a count: three rows stored at 0..2 leave RowCount at
				// 2, and this makes it 3.
				RowCount++;
			} catch (Exception e) {

			}
		}
	};

	public static void AddGroupWord(final Context c, String Part, int idPart) {
		InputStream i = c.getResources().openRawResource(idPart);
		BufferedReader r = new BufferedReader(new InputStreamReader(i));
		String word;

		try {
			while ((word = r.readLine()) != null) {
				word = word.trim();
				// Each kept line takes the next slot; blank or hidden lines take none.
				if (!word.equals("") && CheckShow(word)) {
					RowCount++;
					Row[RowCount] = new TRow(c, Part, word);
				}
			}
			r.close();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Splits seconds into minutes and seconds and zero-pads each below 10: 125 gives 2 minutes and
	 * 5 seconds, so "02:05"; 600 gives "10:00".
	 */
	public static String ConverIntToTimer(int num) {
		String ret = "";
		int Min = 0;
		int Sec = num;
		while (Sec >= 60) {
			Min++;
			Sec -= 60;
		}

		if (Min > 9) {
			ret = Integer.toString(Min);
		} else {
			ret = "0" + Integer.toString(Min);
		}
		ret += ":";
		if (Sec > 9) {
			ret += Integer.toString(Sec);
		} else {
			ret += "0" + Integer.toString(Sec);
		}
		return ret;
	};

	/**
	 * Builds a resource name from the part prefix and the word, turning hyphens and spaces into
	 * underscores and lowering case; part "animals" with word "Polar bear" looks up
	 * "animals_polar_bear" in folder, and the result is 0 when no such resource exists.
	 */
	public static int TextToID(Context c, String Part, String word,
			String folder) {
		if (!Part.equals("")) {
			word = Part + "_" + word;
		}

		word = word.replace("-", "_").replace(" ", "_").trim().toLowerCase();
		return c.getResources().getIdentifier(word, folder,
				c.getApplicationInfo().packageName);

	};

	/**
	 * Capitalises the first letter and lowercases the rest, so "polar_bear" becomes "Polar bear",
	 * then translates through lang (loading it first if needed) and capitalises again; the word
	 * must be non-empty after trimming.
	 */
	public static String TextToName(Context c, String word) {
		word = word.replace("_", " ").trim();
		String Name = word.substring(0, 1).toUpperCase()
				+ word.substring(1, word.length()).toLowerCase();
		if (lang == null) {
			LoadFileLang(c);
		}

		if (lang != null) {
			Name = lang.langToLang(Name);
			Name = Name.substring(0, 1).toUpperCase()
					+ Name.substring(1, Name.length()).toLowerCase();
		}
		return Name;
	}

	static public void moreApps() {
		ArwGlobal.OpenMoreApp(act);
	};

	/**
	 * Picks a random index below RowCount and retries until that row's Name is longer than two
	 * characters; RowCount must be positive because Random.nextInt rejects zero.
	 */
	public static int GetRandom() {
		int num = -1;
		while (num < 0 || num >= RowCount) {
			num = new Random().nextInt(RowCount);

			if (Row[num].Name.length() <= 2) {
				num = -1;
			}

		}
		return num;
	};

	/**
	 * Returns 1, 2 or 3; nextInt(3) already stays within 0..2, so the loop ends on its first pass.
	 */
	public static int GetRandom3() {
		int num = -1;
		while (num < 0 || num > 2) {
			num = new Random().nextInt(3);
		}
		return num + 1;
	};

	public static void ShowWord(Activity act, int idField) {
		final Dialog dialog = new Dialog(act);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_word);
		dialog.setTitle("Word");
		dialog.setCanceledOnTouchOutside(true);
		ImageView imageWord = dialog.findViewById(R.id.imageView);
		TextView textWord = dialog.findViewById(R.id.textName);
		textWord.setText(Row[idField].Name);
		// ID is 0 when TextToID found no drawable, and then the layout's default image stays.
		if (Row[idField].ID > 0) {
			imageWord.setImageResource(Row[idField].ID);
		}

		dialog.show();
	};

	public static void OpenBuy() {
		String PathApp = act.getPackageName();
		// The target package is this one with "free" removed, e.g. "com.callano.learnturkishfree"
		// becomes "com.callano.learnturkish".
		PathApp = PathApp.replace("free", "");
		ArbInternet.openApp(act, PathApp);
	}

	/**
	 * -1 means an empty list, so CheckShow keeps every word; fieldNotShow holds at most 100
	 * entries.
	 */
	private static int countNotShow = -1;
	private static String[] fieldNotShow = new String[100];

	/**
	 * Compares the upper-cased name with the upper-cased entries, so matching ignores case.
	 */
	public static boolean CheckShow(String name) {
		boolean ret = true;
		for (int i = 0; i <= countNotShow; i++) {
			if (fieldNotShow[i].equals(name.toUpperCase())) {
				ret = false;
				break;
			}
		}
		return ret;
	}

	private static void LoadFileNotShow(Context c) {
		InputStream inputStream = null;
		int idFile = 0;
		// Only non-English setups read lang_not; for English the list stays empty.
		if (TypeApp.indexLang != TLanguage.English) {
			idFile = R.raw.lang_not;
		}
		try {
			if (idFile > 0) {
				inputStream = c.getResources().openRawResource(idFile);

				BufferedReader reader = new BufferedReader(
						new InputStreamReader(inputStream));
				int row = -1;
				String line;
				while ((line = reader.readLine()) != null) {
					row++;
					// Every line is stored, blank ones included, after upper-casing and trimming.
					fieldNotShow[row] = line.toUpperCase().trim();
				}
				countNotShow = row;
				reader.close();
				inputStream.close();
			}

		} catch (Exception e) {

		}
	}

	/**
	 * One word entry: GUID is the raw line, Part its group, ID the drawable resource and Name the
	 * translated display text.
	 */
	public static class TRow {
		public String GUID = "";
		public String Name = "";
		public String Part = "";
		public int ID = 0;

		public TRow(Context c, String part, String guid) {
			GUID = guid;
			ID = TextToID(c, part, guid, "drawable");
			Name = TextToName(c, guid);
			Part = part;
		}
	}

}
