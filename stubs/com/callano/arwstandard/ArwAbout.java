/*
 * Replaces the maker's standard library, which can't be had: the About dialog with the app's name
 * and version.
 */
package com.callano.arwstandard;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

public class ArwAbout {
	public void Execute(Activity act) {
		PackageManager pm = act.getPackageManager();
		String version = "";
		try {
			version = pm.getPackageInfo(act.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		Dialog dialog = new Dialog(act);
		dialog.setContentView(R.layout.arw_about);
		dialog.setTitle("About");
		((TextView) dialog.findViewById(R.id.textVersion))
				.setText(act.getApplicationInfo().loadLabel(pm) + "\nVersion " + version);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
