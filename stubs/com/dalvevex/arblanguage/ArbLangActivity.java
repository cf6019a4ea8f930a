/*
 * Replaces the maker's language library, which can't be had: an Activity that shows the texts of a
 * layout in the app's language.
 */
package com.dalvevex.arblanguage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArbLangActivity extends Activity {
	/** Each TextView under layout (buttons and check boxes too) gets its text translated. */
	public void setLayoutLang(ArbLang lang, ViewGroup layout) {
		for (int i = 0; i < layout.getChildCount(); i++) {
			View view = layout.getChildAt(i);
			if (view instanceof TextView) {
				TextView text = (TextView) view;
				text.setText(lang.langToLang(text.getText().toString()));
			} else if (view instanceof ViewGroup) {
				setLayoutLang(lang, (ViewGroup) view);
			}
		}
	}
}
