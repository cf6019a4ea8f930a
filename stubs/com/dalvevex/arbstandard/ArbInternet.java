/*
 * Replaces the maker's standard library, which can't be had: opens an app's page in the store.
 */
package com.dalvevex.arbstandard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ArbInternet {
	public static void openApp(Activity act, String packageName) {
		act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
