/*
 * Replaces the maker's standard library, which can't be had: opens the store's page of the maker's
 * apps.
 */
package com.callano.arwstandard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ArwGlobal {
	public static void OpenMoreApp(Activity act) {
		act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Callano")));
	}
}
