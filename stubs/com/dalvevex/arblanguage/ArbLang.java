/*
 * Replaces the maker's language library, which can't be had: three raw word lists whose line N is
 * the same word, English first, and the translation of an English text into the app's language.
 */
package com.dalvevex.arblanguage;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ArbLang {
	public enum TConvertType {
		None, EngToArb, EngToLat
	}

	private final Context context;
	private TConvertType type = TConvertType.None;
	private List<String> eng = new ArrayList<String>();
	private List<String> arb = new ArrayList<String>();
	private List<String> other = new ArrayList<String>();

	public ArbLang(Context c) {
		context = c;
	}

	/** An id of 0 is no file. */
	public void load(int idEng, int idArb, int idOther, TConvertType convertType) {
		type = convertType;
		eng = read(idEng);
		arb = read(idArb);
		other = read(idOther);
	}

	private List<String> read(int id) {
		List<String> lines = new ArrayList<String>();
		if (id == 0) {
			return lines;
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getResources().openRawResource(id), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line.trim());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}

	/** The line of the target list whose English line equals text, ignoring case; else text. */
	public String langToLang(String text) {
		List<String> target = type == TConvertType.EngToArb ? arb
				: type == TConvertType.EngToLat ? other : null;
		if (target != null) {
			int index = 0;
			for (String english : eng) {
				if (english.equalsIgnoreCase(text.trim()) && index < target.size()) {
					return target.get(index);
				}
				index++;
			}
		}
		return text;
	}
}
