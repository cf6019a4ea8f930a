/*
 * Replaces the maker's speech library, which can't be had: the splash timer, the start-up hooks,
 * Android's text to speech for typeLang1, and closing the app.
 */
package com.dalvevex.arbspeech;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.dalvevex.arbactivity.ArbBaseAdmob;

import java.util.Locale;

public class ArbSpeechActivity extends ArbBaseAdmob {
	public enum TLanguage {
		English, Arabic, Turkish, Spanish, Swedish, Italian, German, French
	}

	/** Language codes in the order of TLanguage. */
	private static final String[] CODES = { "en", "ar", "tr", "es", "sv", "it", "de", "fr" };

	public TLanguage typeLang1 = TLanguage.English;
	/** While true, Back closes the app only when pressed twice within two seconds. */
	public boolean IsDoubleClose = false;
	/** Whether speech for typeLang1 is there, known once the engine is ready. */
	public boolean isFindSpeech1 = false;

	private TextToSpeech tts;
	private long lastBack = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status == TextToSpeech.SUCCESS) {
					int result = tts.setLanguage(new Locale(CODES[typeLang1.ordinal()]));
					isFindSpeech1 = result >= TextToSpeech.LANG_AVAILABLE;
				}
			}
		});
	}

	/** Keeps the splash up, then runs the start-up hooks on the UI thread. */
	public void startTimer() {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startSetting();
				reloadLanguageReg();
				showProgram();
			}
		}, 1500);
	}

	public void startSetting() {
	}

	public void reloadLanguageReg() {
	}

	public void showProgram() {
	}

	public void speakOut(String text) {
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
	}

	public void closeAll() {
		finishAffinity();
	}

	@Override
	public void onBackPressed() {
		long now = SystemClock.uptimeMillis();
		if (!IsDoubleClose || (lastBack != 0 && now - lastBack < 2000)) {
			closeAll();
		} else {
			lastBack = now;
			Toast.makeText(this, "Press Back again to exit", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		tts.shutdown();
		super.onDestroy();
	}
}
