/*
 * Shared helpers for the app's Robolectric tests. start() resets the static Setting fields, builds
 * Main through its full lifecycle and advances the main looper two seconds. That is longer than
 * the 1500 ms delay ArbSpeechActivity.startTimer posts, so the splash's delayed work has run.
 * next() and nextController() read the intent the last screen started and build that screen from
 * it, and the other helpers read text, pictures and speech off the built screens.
 */
package com.callano.learnturkishfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

/** Starts the app as a new process would, and follows its taps to the next screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static Main start() {
		// Setting's fields are static and outlive any one activity, so each start() sets them back
		// to a first launch; the app may still replace them with what it saved earlier.
		Setting.IsAutoSpeak = true;
		Setting.IsStartApp = true;
		Setting.IndexADS = 0;
		Setting.IndexMoreApp = 0;
		// setup() takes the activity through create, start, postCreate, resume and visible.
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		idle(2);
		return main;
	}

	static void idle(int seconds) {
		// Robolectric's main looper is paused, so posted work runs only when this advances its
		// clock; idle(0) runs just what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		return nextController(from, screen).get();
	}

	static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> screen) {
		// Each call takes the intent off the queue of started activities, so a second call sees
		// the next one; if nothing was started the result is null and the test fails here.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// The new screen is built from the same intent so any extras reach it.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	/** The drawable that an ImageView of the screen shows. */
	static int picture(Activity screen, int id) {
		// getCreatedFromResId gives the resource the drawable was loaded from, so callers compare
		// it with R.drawable ids.
		return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String spoken() {
		// Only the newest TextToSpeech instance is read; before it speaks, the last spoken text is
		// null.
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}

	/** Learn, then the group at position, from the list that shows the groups in Turkish. */
	static Words openGroup(Main main, int position) {
		main.findViewById(R.id.textLearn).performClick();
		Parts parts = next(main, Parts.class);
		ListView list = parts.findViewById(R.id.listParts);
		// The three group names are checked in Turkish before the tap, so a wrong language fails
		// before any word is opened.
		assertEquals("Renkler", groupName(list, 0));
		assertEquals("Hayvanlar", groupName(list, 1));
		assertEquals("Meyveler", groupName(list, 2));
		list.performItemClick(null, position, position);
		return next(parts, Words.class);
	}

	private static String groupName(ListView list, int position) {
		// A fresh row is asked of the adapter instead of a laid-out child, so this works whether
		// or not the list has drawn its rows.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.textName)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
