/*
 * Settings screen plus the static preference values the rest of the app reads. Reload copies saved
 * values into the static fields, and StartApp updates the launch counters on each start.
 * SaveRegistry writes all four fields back to a preference file named after app_name. The screen
 * shows only the auto-speak checkbox, and finish stores its state before closing.
 */
package com.callano.learnturkishfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.callano.arwstandard.ArwGlobal;
import com.dalvevex.arblanguage.ArbLangActivity;

public class Setting extends ArbLangActivity {

	public static int IndexADS = 0;
	public static boolean IsAutoSpeak = true;
	public static boolean IsStartApp = true;
	public static int IndexMoreApp = 0;

	private CheckBox checkAutoSpeak;
	private ImageView imageBuy;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		Global.SetLayoutLang(this, R.id.layoutSetting);

		checkAutoSpeak = findViewById(R.id.checkAutoSpeak);
		// The speech download section is hidden when Main reports isFindSpeech1.
		if (Global.act.isFindSpeech1) {
			findViewById(R.id.layoutSpeech).setVisibility(View.GONE);
		}

		imageBuy = findViewById(R.id.imageBuy);
		imageBuy.setOnClickListener(new buy_clicker());

		LoadSetting();
	}

	public void clickDownloadSpeech(View v) {
		try {
			Intent installIntent = new Intent();
			installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
			Global.act.startActivity(installIntent);
		} catch (Exception e) {

		}
	}

	private class buy_clicker implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			ArwGlobal.OpenMoreApp(Global.act);
		}
	}

	public void LoadSetting() {
		checkAutoSpeak.setChecked(IsAutoSpeak);
	}

	public static void Reload() {
		SharedPreferences myPrefs = Global.act.getSharedPreferences(
				Global.act.getString(R.string.app_name),
				Context.MODE_PRIVATE);

		// Each key falls back to the field's current value, so a first run keeps the defaults
		// declared above.
		IsAutoSpeak = myPrefs.getBoolean("IsAutoSpeak", IsAutoSpeak);
		IsStartApp = myPrefs.getBoolean("IsStartApp", IsStartApp);
		IndexADS = myPrefs.getInt("IndexADS", IndexADS);
		IndexMoreApp = myPrefs.getInt("IndexMoreApp", IndexMoreApp);

	}

	public void Save() {
		IsAutoSpeak = checkAutoSpeak.isChecked();
		SaveRegistry();
	}

	public static boolean SaveRegistry() {
		SharedPreferences myPrefs = Global.act.getSharedPreferences(
				Global.act.getString(R.string.app_name), Activity.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean("IsAutoSpeak", IsAutoSpeak);

		prefsEditor.putBoolean("IsStartApp", IsStartApp);

		prefsEditor.putInt("IndexADS", IndexADS);
		prefsEditor.putInt("IndexMoreApp", IndexMoreApp);

		// commit writes synchronously, and this method returns true whatever commit reports.
		prefsEditor.commit();
		return true;

	}

	public static void StartApp() {
		// The first launch only clears IsStartApp; later launches count up IndexMoreApp and open
		// the more-apps page at count 1 and at every multiple of 5, so on counts 1, 5, 10, 15 and
		// so on.
		if (IsStartApp) {
			IsStartApp = false;
		} else {
			IndexMoreApp++;
			if (IndexMoreApp == 1 || IndexMoreApp % 5 == 0) {
				Global.moreApps();
			}
		}

		Global.isMesAds = true;

		IndexADS++;
		// IndexADS cycles 0 through 7, wrapping to 0 after 7.
		if (IndexADS > 7) {
			IndexADS = 0;
		}

		SaveRegistry();
	}

	@Override
	public void finish() {
		// Saves before super.finish, so the checkbox value is stored on every close.
		Save();
		super.finish();
	}

}
