/*
 * Drives the exam and fun screens from Main's dialogs. It checks scoring, what is spoken, the
 * hangman pictures and the clock, which ticks on its own timer thread and must stop once the
 * screen is destroyed. The number label reads "round/right answers": "1/0" before the first
 * answer, and the round goes up on every answer, right or wrong. pictured() maps the shown
 * drawable back to a word of Global.Row, and answer() and word() find the expected answer without
 * knowing the random pick.
 */
package com.callano.learnturkishfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class QuizTest extends AppTest {
	/**
	 * Picture index equals the number of misses so far; hangman_0 is the empty gallows.
	 */
	private static final int[] HANGMAN = { R.drawable.hangman_0, R.drawable.hangman_1, R.drawable.hangman_2,
			R.drawable.hangman_3, R.drawable.hangman_4, R.drawable.hangman_5, R.drawable.hangman_6 };

	/** The name of the word whose picture the screen shows. */
	private static String pictured(Activity screen) {
		int id = picture(screen, R.id.imageView);
		// Relies on Global.Row having been built by start().
		for (int i = 0; i < Global.RowCount; i++) {
			if (Global.Row[i].ID == id) {
				return Global.Row[i].Name;
			}
		}
		throw new AssertionError("no word has picture " + id);
	}

	/**
	 * A menu of 0 calls ShowFuns() directly; StartTest shows the funs menu is hidden in this
	 * build, so it can't be tapped.
	 */
	private static <T extends Activity> ActivityController<T> open(int menu, int choice, Class<T> screen) {
		Main main = start();
		if (menu == 0) {
			main.ShowFuns();
		} else {
			main.findViewById(menu).performClick();
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(choice).performClick();
		// Picking a choice must close the dialog before the screen starts.
		assertFalse(dialog.isShowing());
		return nextController(main, screen);
	}

	/**
	 * The clock ticks once a second, each tick on a timer thread that ends with it, and stops when
	 * the screen is destroyed.
	 */
	private static void assertClockStops(ActivityController<? extends Activity> screen) throws Exception {
		// Timer threads that exist now are noted; java.util.Timer names its threads "Timer-" plus
		// a number.
		Set<Thread> timers = new HashSet<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-")) {
				timers.add(thread);
			}
		}
		// The clock runs on its own thread, so real time must pass; idle(0) then runs the UI
		// updates it posted. After 1.5 s the label may read 00:01 or 00:02, depending on where the
		// first tick fell.
		Thread.sleep(1500);
		idle(0);
		String time = text(screen.get(), R.id.textTimer);
		assertTrue(time.matches("00:0[12]"));
		// Every timer thread seen before the wait must end within a second, since each carries one
		// tick.
		for (Thread thread : timers) {
			thread.join(1000);
			assertFalse(thread.isAlive());
		}
		// After destroy, another 1.5 s must leave the label unchanged, so no tick came after the
		// screen was gone.
		screen.pause().stop().destroy();
		Thread.sleep(1500);
		idle(0);
		assertEquals(time, text(screen.get(), R.id.textTimer));
	}

	/**
	 * Taps the right name, or a wrong one, once the picture's name is among the three just once;
	 * gives that name.
	 */
	private static String answer(Exam1 exam, boolean right) {
		// If no name or two names equal the pictured word, the round can't be answered in a known
		// way, so NewPuzzle() deals another until exactly one does.
		int[] names = { R.id.textName1, R.id.textName2, R.id.textName3 };
		while (true) {
			String name = pictured(exam);
			int match = -1, other = -1, count = 0;
			for (int id : names) {
				if (text(exam, id).equals(name)) {
					match = id;
					count++;
				} else {
					// other keeps the last non-matching name, so a wrong tap always hits a real
					// wrong answer.
					other = id;
				}
			}
			if (count == 1) {
				exam.findViewById(right ? match : other).performClick();
				return name;
			}
			exam.NewPuzzle();
		}
	}

	@Test
	public void exam1CountsAndSpeaksOnlyTheRightName() throws Exception {
		ActivityController<Exam1> screen = open(R.id.textExams, R.id.textExam1, Exam1.class);
		Exam1 exam = screen.get();
		// Round 1, no right answers yet.
		assertEquals("1/0", text(exam, R.id.textNumber));
		String name = answer(exam, true);
		String[] score = text(exam, R.id.textNumber).split("/");
		assertEquals("1", score[1]);
		assertEquals(name, spoken());
		answer(exam, false);
		assertEquals("1", text(exam, R.id.textNumber).split("/")[1]);
		// A wrong answer leaves the right count at 1 but still moves to the next round.
		assertNotEquals(score[0], text(exam, R.id.textNumber).split("/")[0]);

		ShadowLog.clear();
		exam.finish();
		// Exactly one log line means closing the exam asks for one interstitial.
		assertEquals(1, ShadowLog.getLogsForTag("ArbBaseAdmob").size());
		assertClockStops(screen);
	}

	@Test
	public void exam2ChecksTheTypedNameWithoutCase() throws Exception {
		ActivityController<Exam2> screen = open(R.id.imageExams, R.id.textExam2, Exam2.class);
		Exam2 exam = screen.get();
		EditText edit = exam.findViewById(R.id.editName);
		View check = exam.findViewById(R.id.imageArrowRight);
		String name = pictured(exam);
		// Typed in lower case to show the check ignores case.
		edit.setText(name.toLowerCase());
		check.performClick();
		assertEquals("2/1", text(exam, R.id.textNumber));
		assertEquals(name, spoken());
		// A right answer empties the field for the next word.
		assertEquals("", edit.getText().toString());
		// The extra letter makes the answer wrong.
		edit.setText(pictured(exam) + "x");
		check.performClick();
		assertEquals("3/1", text(exam, R.id.textNumber));
		// Checking an empty field counts as a wrong answer too.
		check.performClick();
		assertEquals("4/1", text(exam, R.id.textNumber));
		assertClockStops(screen);
	}

	private static void tap(Fun1 fun, char letter) {
		// Letter buttons are found by resource name, "button" plus the letter, for example
		// buttonA.
		fun.findViewById(fun.getResources().getIdentifier("button" + letter, "id", fun.getPackageName()))
				.performClick();
	}

	/** The word of the round, as a tap on the masked word shows it. */
	private static String word(Fun1 fun) {
		// Tapping the masked word shows the whole word in a toast.
		fun.findViewById(R.id.textWord).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void fun1IsLostOnTheSeventhMissAndWonOnTheLastLetter() throws Exception {
		ActivityController<Fun1> screen = open(0, R.id.textFun1, Fun1.class);
		Fun1 fun = screen.get();
		assertEquals(View.VISIBLE, fun.findViewById(R.id.imageView).getVisibility());
		String name = word(fun);
		// Every character but a space shows as a dash, for example "Brown bear" gives "-----
		// ----".
		assertEquals(name.toUpperCase().replaceAll("[^ ]", "-"), text(fun, R.id.textWord));
		int misses = 0;
		// Letters are walked from A, and only ones missing from the word are tapped; before each
		// miss the picture must match the misses so far, and the loop ends after the seventh.
		for (char c = 'A'; misses < 7; c++) {
			if (name.toUpperCase().indexOf(c) < 0) {
				assertEquals(HANGMAN[misses], picture(fun, R.id.imageFun));
				tap(fun, c);
				misses++;
			}
		}
		assertEquals("Loser", ShadowToast.getTextOfLatestToast());
		assertEquals(name, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textName)).getText());
		// The lost game starts round 2 with no wins and the gallows reset.
		assertEquals("2/0", text(fun, R.id.textNumber));
		assertEquals(HANGMAN[0], picture(fun, R.id.imageFun));

		// Letters outside A to Z can't be guessed: a round with one is given up. On a Turkish
		// device too, the I button guesses an i.
		Locale.setDefault(new Locale("tr", "TR"));
		// Under a Turkish locale, toUpperCase() turns i into a dotted capital, so the word is
		// upper-cased with Locale.ROOT. New games are dealt until the word has an i and, so
		// upper-cased, holds only A to Z and spaces.
		while (!(name = word(fun)).contains("i") || !(name = name.toUpperCase(Locale.ROOT)).matches("[A-Z ]+")) {
			fun.NewGame();
		}
		// Each distinct letter is tapped once and spaces are skipped, so the last tap completes
		// the word with no misses.
		name.replace(" ", "").chars().distinct().forEach(c -> tap(fun, (char) c));
		assertEquals("Winner", ShadowToast.getTextOfLatestToast());
		assertEquals("1", text(fun, R.id.textNumber).split("/")[1]);
		assertClockStops(screen);
	}

	@Test
	public void fun2HidesThePicture() {
		// Fun 2 opens the same Fun1 screen.
		Fun1 fun = open(0, R.id.imageFun2, Fun1.class).get();
		assertEquals(View.GONE, fun.findViewById(R.id.imageView).getVisibility());
	}

	@Test
	public void cancelClosesTheExamsDialog() {
		Main main = start();
		main.findViewById(R.id.textExams).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.textCancel).performClick();
		assertFalse(dialog.isShowing());
		// Cancel must start no screen.
		assertEquals(null, shadowOf(main).getNextStartedActivity());
	}
}
