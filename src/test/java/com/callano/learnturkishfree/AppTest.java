package com.callano.learnturkishfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app as a new process would, and follows its taps to the next screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static Main start() {
		Setting.IsAutoSpeak = true;
		Setting.IsStartApp = true;
		Setting.IndexADS = 0;
		Setting.IndexMoreApp = 0;
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		idle(2);
		return main;
	}

	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
