/*
 * Builds a list adapter from a raw text resource. The constructor reads the resource line by line,
 * turns each trimmed non-blank line into a Global.TRow stored in the shared static Row array, and
 * records how many it stored. getView then fills recycled list_word rows from Row, setting the
 * name in black and setting the image only when the row's ID is nonzero.
 */
package com.callano.learnturkishfree;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AdapterParts extends BaseAdapter
{

/**
 * Static and shared by every instance, so building another adapter overwrites the entries of the
 * previous one; it holds at most 100 rows.
 */
public static Global.TRow[] Row = new Global.TRow[100];

private class WordView {
	TextView textName;
	ImageView imageView;
}

private Activity activity;
private int RowCount = 0;

public AdapterParts(Activity act, String part, int ArrayID)
{
	InputStream inputStream = act.getResources().openRawResource(ArrayID);
	BufferedReader buffere = new BufferedReader(new InputStreamReader(inputStream));
	// count starts at -1 so the first stored line lands at index 0; for example, three non-blank
	// lines end with count 2 and RowCount 3.
	int count = -1;
	String word;
	try {
	   while ((word = buffere.readLine()) != null) {
		   word = word.trim();
		   if (!word.equals("")) { 
			   count++;
			   Row[count] = new Global.TRow(act, part, word);
		   }
	   }
	   buffere.close();
	   activity = act;
	   // RowCount and activity are set only after the whole resource is read; if reading throws,
	   // RowCount stays 0 and the list shows nothing.
	   RowCount = count + 1;
	} catch (Exception e) { e.printStackTrace(); }
}

@Override
public int getCount() { return RowCount; }

@Override
public Object getItem(int position) { return position; }

@Override
public long getItemId(int position) { return position; }

@Override
public View getView(int position, View convertView, ViewGroup parent) {
	WordView v = null;
	LayoutInflater in = activity.getLayoutInflater();
	if (convertView == null) {
		v = new WordView();
        convertView = in.inflate(R.layout.list_word, null);
        v.textName = convertView.findViewById(R.id.textName);
        v.imageView = convertView.findViewById(R.id.imageView);
        convertView.setTag(v);
    }
	else {
		v = (WordView) convertView.getTag();
	}
	
	if (Row[position] != null) {
		v.textName.setText(Row[position].Name);
		v.textName.setTextColor(Color.BLACK);
		
		if (Row[position].ID != 0) v.imageView.setImageResource(Row[position].ID);
	}
	else {
		v.textName.setText("");
	}

	return convertView;
}

}
