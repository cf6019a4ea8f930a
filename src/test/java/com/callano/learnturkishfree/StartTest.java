/*
 * Checks that after start() the splash is gone, the menu shows and Global's rows were built. It
 * also checks that the funs menu is hidden in this build.
 */
package com.callano.learnturkishfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class StartTest extends AppTest {
	@Test
	public void splashGivesWayToTheMenuWithTheWordsBuilt() {
		Main main = start();
		assertEquals(View.VISIBLE, main.findViewById(R.id.include_main).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.include_splash).getVisibility());
		// The rows are filled during start-up, so an empty list means the splash's delayed work
		// did not run.
		assertTrue(Global.RowCount > 0);
		// Funs are on the menu only in the English build.
		assertEquals(View.GONE, main.findViewById(R.id.linear_funs).getVisibility());
	}
}
