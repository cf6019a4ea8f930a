/*
 * Starts Main from the launcher intent the package manager gives, prints every visible label, and
 * draws the whole window into target/launch.png for a look by eye. It asserts nothing beyond the
 * launch itself not throwing.
 */
package com.callano.learnturkishfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the app as a phone's launcher would: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.callano.learnturkishfree");
		Main main = Robolectric.buildActivity(Main.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The decor view is the whole window, so the picture holds the title bar as well as the
		// layout.
		View screen = main.getWindow().getDecorView();
		printLabels(screen);
		// The native graphics mode set on the class makes draw() produce real pixels; the bitmap
		// takes the laid-out size of the window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, and the target folder has to
		// exist there.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/launch.png");
	}

	private static void printLabels(View view) {
		// isShown() is true only if the view and all its parents are visible; buttons and check
		// boxes are TextViews too, so their labels print, while a hidden TextView is skipped and,
		// not being a ViewGroup, not searched.
		if (view.isShown() && view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printLabels(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
