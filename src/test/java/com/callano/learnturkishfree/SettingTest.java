/*
 * Covers the Setting screen and Main's own menu: saving auto speech, offering a speech download
 * until speech is found, the store links, the start-up counters, About, and closing by Exit or
 * double Back. Store links are checked by the data string of the intent the screen started.
 */
package com.callano.learnturkishfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

public class SettingTest extends AppTest {
	private static Setting openSetting(Main main) {
		main.findViewById(R.id.imageSetting).performClick();
		return next(main, Setting.class);
	}

	private static String nextAddress(Activity from) {
		// Takes the started intent off the queue, so one call reads one start.
		return shadowOf(from).getNextStartedActivity().getDataString();
	}

	@Test
	public void autoSpeakIsSavedOnCloseAndReadBackOnTheNextStart() {
		Setting setting = openSetting(start());
		CheckBox check = setting.findViewById(R.id.checkAutoSpeak);
		assertEquals("Otomatik konuşma", check.getText().toString());
		// Checked because start() set IsAutoSpeak to true.
		assertTrue(check.isChecked());
		check.setChecked(false);
		setting.finish();

		// This start() sets IsAutoSpeak back to true, so reading false here shows the unticked
		// value was saved on finish and read back.
		Main main = start();
		assertFalse(Setting.IsAutoSpeak);
		Words words = openGroup(main, 0);
		assertEquals("Kırmızı", text(words, R.id.textName));
		// The fresh TextToSpeech of this start has spoken nothing, so the last spoken text is
		// null.
		assertNull(spoken());
	}

	@Test
	public void speechDownloadIsOfferedUntilSpeechIsFound() {
		Main main = start();
		Setting setting = openSetting(main);
		ViewGroup layoutSpeech = setting.findViewById(R.id.layoutSpeech);
		// The speech row shows while no speech for the language was found.
		assertEquals(View.VISIBLE, layoutSpeech.getVisibility());
		layoutSpeech.getChildAt(0).performClick();
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
				shadowOf(main).getNextStartedActivity().getAction());

		// Turkish is made available, then the engine's onInit is fired by hand, as the real engine
		// would on being ready; isFindSpeech1 then comes from setLanguage.
		ShadowTextToSpeech.addLanguageAvailability(new Locale("tr"));
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener()
				.onInit(TextToSpeech.SUCCESS);
		// A Setting screen opened after speech was found hides the row.
		assertEquals(View.GONE, openSetting(main).findViewById(R.id.layoutSpeech).getVisibility());
	}

	@Test
	public void storeLinksOpenTheMakersAppsAndThePaidApp() {
		Main main = start();
		openSetting(main).findViewById(R.id.imageBuy).performClick();
		assertEquals("market://search?q=pub:Callano", nextAddress(main));
		// OpenBuy opens the paid app's page, not the search.
		Global.OpenBuy();
		assertEquals("market://details?id=com.callano.learnturkish", nextAddress(main));
	}

	@Test
	public void launchCountersAfterThreeStarts() {
		// start() zeroes the counters every time, yet they move on across three starts, so each
		// start reads back what the one before saved; only the second start opens the store
		// search.
		assertNull(shadowOf(start()).getNextStartedActivity());
		assertEquals("market://search?q=pub:Callano", nextAddress(start()));
		assertNull(shadowOf(start()).getNextStartedActivity());
		assertFalse(Setting.IsStartApp);
		assertEquals(2, Setting.IndexMoreApp);
		assertEquals(3, Setting.IndexADS);

		// More apps on every fifth count; IndexADS wraps after 7.
		Setting.IndexMoreApp = 4;
		Setting.IndexADS = 7;
		Setting.StartApp();
		// Global.act is the activity StartApp starts from.
		assertEquals("market://search?q=pub:Callano", nextAddress(Global.act));
		assertEquals(0, Setting.IndexADS);
	}

	@Test
	public void aboutShowsTheAppsNameAndVersion() {
		start().findViewById(R.id.textAbout).performClick();
		TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.textVersion);
		// The label and versionName come from the manifest through ArwAbout.
		assertEquals("Learn Turkish\nVersion 1.0", version.getText().toString());
	}

	@Test
	public void exitClosesAndBackClosesOnlyWhenPressedTwiceWithinTwoSeconds() {
		Main main = start();
		main.findViewById(R.id.imageExit).performClick();
		// Exit finishes at once, with no Back prompt.
		assertTrue(main.isFinishing());

		main = start();
		// The first Back only shows the prompt. The three seconds of idle also move SystemClock
		// on, past the two-second window, so the next Back counts as a first press again and only
		// the one right after it closes.
		main.onBackPressed();
		assertFalse(main.isFinishing());
		assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
		idle(3);
		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
