/*
 * Lists the word groups from group_names through AdapterParts and opens the Words screen for the
 * tapped group. The group's trimmed GUID is handed over in the static Words.PartName before the
 * start. Closing this screen asks Main to show an ad.
 */
package com.callano.learnturkishfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalvevex.arblanguage.ArbLangActivity;

public class Parts extends ArbLangActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parts);
		Global.SetLayoutLang(this, R.id.layoutParts);

		ListView list = findViewById(R.id.listParts);
		AdapterParts adapter = new AdapterParts(this, "group_names",
				R.raw.group_names);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int i,
					long lng) {
				String idPart = AdapterParts.Row[i].GUID.trim();
				ShowWord(idPart);
			}
		});
	}

	public void ShowWord(String idPart) {
		Words.PartName = idPart.trim();
		startActivity(new Intent(this, Words.class));
	}

	@Override
	public void finish() {
		super.finish();
		// Global.act must still be the Main instance, since the ad call goes through it.
		Global.act.showAdmobThread();
	}
}
