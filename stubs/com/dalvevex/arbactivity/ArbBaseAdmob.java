/*
 * Plain stand-in for the maker's ad library, which can't be had: no ad service exists here. A banner
 * is a placeholder view, an interstitial request is only kept, and showing one shows nothing but a
 * line in the log.
 */
package com.dalvevex.arbactivity;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

public class ArbBaseAdmob extends Activity {
	private String interstitialId = "";

	public void startAdmob(String adId, int layoutId, boolean isShow) {
		TextView placeholder = new TextView(this);
		placeholder.setText("Ad");
		((ViewGroup) findViewById(layoutId)).addView(placeholder);
	}

	public void startAdmobInterstitial(String adId, boolean isShow) {
		interstitialId = adId;
	}

	public void showAdmobThread() {
		Log.i("ArbBaseAdmob", "interstitial " + interstitialId);
	}
}
