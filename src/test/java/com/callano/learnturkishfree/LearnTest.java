package com.callano.learnturkishfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevex.arblanguage.ArbLang;
import com.dalvevex.arblanguage.ArbLang.TConvertType;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

public class LearnTest extends AppTest {
	private static String groupName(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.textName)).getText().toString();
	}

	private static Words openGroup(Main main, int position) {
		main.findViewById(R.id.textLearn).performClick();
		Parts parts = next(main, Parts.class);
		ListView list = (ListView) parts.findViewById(R.id.listParts);
		assertEquals("Renkler", groupName(list, 0));
		assertEquals("Hayvanlar", groupName(list, 1));
		assertEquals("Meyveler", groupName(list, 2));
		list.performItemClick(null, position, position);
		return next(parts, Words.class);
	}

	@Test
	public void groupOpensItsWordsWithPicturesArrowsAndSpeech() {
		Main main = start();
		Words words = openGroup(main, 0);
		ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		View left = words.findViewById(R.id.imageArrowLeft);
		View right = words.findViewById(R.id.imageArrowRight);

		assertEquals("Kırmızı", text(words, R.id.textName));
		assertEquals(R.drawable.colours_red, shadowOf(((ImageView) words.findViewById(R.id.imageView))
				.getDrawable()).getCreatedFromResId());
		assertEquals("Kırmızı", speech.getLastSpokenText());
		assertEquals(View.INVISIBLE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());

		right.performClick();
		assertEquals("Mavi", text(words, R.id.textName));
		assertEquals(View.VISIBLE, left.getVisibility());
		for (int i = 0; i < 4; i++) {
			right.performClick();
		}
		assertEquals("Beyaz", text(words, R.id.textName));
		assertEquals(View.INVISIBLE, right.getVisibility());
		left.performClick();
		assertEquals("Siyah", text(words, R.id.textName));

		speech.clearLastSpokenText();
		words.findViewById(R.id.imageSpeak).performClick();
		assertEquals("Siyah", speech.getLastSpokenText());
	}

	@Test
	public void backFromLearnAsksMainForItsInterstitial() {
		Main main = start();
		main.findViewById(R.id.imageLearn).performClick();
		Parts parts = next(main, Parts.class);
		ShadowLog.clear();
		parts.finish();
		assertEquals("interstitial YOUR_TURKISH_INTERSTITIAL_AD_UNIT_ID",
				ShadowLog.getLogsForTag("ArbBaseAdmob").get(0).msg);
	}

	@Test
	public void wordsOfLangNotAreHiddenOutsideEnglish() {
		Words words = openGroup(start(), 1);
		for (int i = 0; i < words.RowCount; i++) {
			assertFalse(words.Row[i].GUID.equals("pig"));
		}
		assertEquals(7, words.RowCount);
		for (int i = 0; i < Global.RowCount; i++) {
			assertFalse(Global.Row[i].GUID.equals("pig"));
		}
	}

	@Test
	public void langToLangFollowsTheConvertType() {
		Main main = start();
		ArbLang lang = new ArbLang(main);
		lang.load(R.raw.lang_en, R.raw.lang_ar, R.raw.lang_tr, TConvertType.None);
		assertEquals("Brown bear", lang.langToLang("Brown bear"));
		lang.load(R.raw.lang_en, R.raw.lang_ar, R.raw.lang_tr, TConvertType.EngToArb);
		assertEquals("دب بني", lang.langToLang("brown BEAR"));
		lang.load(R.raw.lang_en, R.raw.lang_ar, R.raw.lang_tr, TConvertType.EngToLat);
		assertEquals("Boz ayı", lang.langToLang("Brown bear"));
		assertEquals("Unicorn", lang.langToLang("Unicorn"));
		lang.load(R.raw.lang_en, R.raw.lang_ar, 0, TConvertType.EngToLat);
		assertEquals("Cat", lang.langToLang("Cat"));
	}
}
