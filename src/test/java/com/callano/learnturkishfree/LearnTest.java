/*
 * Checks the Learn path: browsing a group's words with arrows, pictures and speech, the
 * interstitial asked for when the group list closes, words left out of a non-English build, and
 * ArbLang's translation by convert type. All tests begin with start(), so each sees a first launch
 * with auto speech on.
 */
package com.callano.learnturkishfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dalvevex.arblanguage.ArbLang;
import com.dalvevex.arblanguage.ArbLang.TConvertType;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

public class LearnTest extends AppTest {
	@Test
	public void groupOpensItsWordsWithPicturesArrowsAndSpeech() {
		Main main = start();
		// Group 0 is Renkler.
		Words words = openGroup(main, 0);
		View left = words.findViewById(R.id.imageArrowLeft);
		View right = words.findViewById(R.id.imageArrowRight);

		assertEquals("Kırmızı", text(words, R.id.textName));
		assertEquals(R.drawable.colours_red, picture(words, R.id.imageView));
		assertEquals("Kırmızı", spoken());
		// On the first word only the right arrow shows.
		assertEquals(View.INVISIBLE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());

		right.performClick();
		assertEquals("Mavi", text(words, R.id.textName));
		assertEquals(View.VISIBLE, left.getVisibility());
		// From Mavi, at index 1, four taps reach index 5, Beyaz; the hidden right arrow then shows
		// it is the last word, so the group has six.
		for (int i = 0; i < 4; i++) {
			right.performClick();
		}
		assertEquals("Beyaz", text(words, R.id.textName));
		assertEquals(View.INVISIBLE, right.getVisibility());
		left.performClick();
		assertEquals("Siyah", text(words, R.id.textName));

		// Moving with the arrows already speaks the word, so the last spoken text is cleared to
		// show the speak button itself spoke.
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
		words.findViewById(R.id.imageSpeak).performClick();
		assertEquals("Siyah", spoken());
	}

	@Test
	public void backFromLearnAsksMainForItsInterstitial() {
		Main main = start();
		main.findViewById(R.id.imageLearn).performClick();
		Parts parts = next(main, Parts.class);
		// The log is cleared so get(0) is the line written by this finish().
		ShadowLog.clear();
		parts.finish();
		// The ad stub logs "interstitial " followed by the id that startAdmobInterstitial kept.
		assertEquals("interstitial YOUR_TURKISH_INTERSTITIAL_AD_UNIT_ID",
				ShadowLog.getLogsForTag("ArbBaseAdmob").get(0).msg);
	}

	@Test
	public void wordsOfLangNotAreHiddenOutsideEnglish() {
		// Group 1 is Hayvanlar.
		Words words = openGroup(start(), 1);
		// "pig" must be gone both from the rows the screen shows and from Global's rows, leaving
		// seven on the screen.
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
		// With None, langToLang gives the text back unchanged.
		assertEquals("Brown bear", lang.langToLang("Brown bear"));
		lang.load(R.raw.lang_en, R.raw.lang_ar, R.raw.lang_tr, TConvertType.EngToArb);
		// The English match ignores case, so "brown BEAR" still finds its line and the Arabic line
		// of the same number comes back.
		assertEquals("دب بني", lang.langToLang("brown BEAR"));
		lang.load(R.raw.lang_en, R.raw.lang_ar, R.raw.lang_tr, TConvertType.EngToLat);
		// EngToLat reads the third list, here the Turkish words.
		assertEquals("Boz ayı", lang.langToLang("Brown bear"));
		// A word with no English line comes back as given.
		assertEquals("Unicorn", lang.langToLang("Unicorn"));
		// An id of 0 loads an empty third list, so every lookup falls back to the input.
		lang.load(R.raw.lang_en, R.raw.lang_ar, 0, TConvertType.EngToLat);
		assertEquals("Cat", lang.langToLang("Cat"));
	}
}
