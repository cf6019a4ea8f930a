/*
 * Main activity that prepares global state, wires the home menu and opens the learning, exam,
 * game, settings and about screens. onCreate sets up TypeApp, resets the word table, loads the
 * language file and registers itself as Global.act. Only then does it read saved settings, which
 * go through Global.act, so that order matters. When the inherited activity calls
 * reloadLanguageReg the word rows are loaded, and showProgram swaps the splash for the menu and
 * counts the launch. Each button and its label carry the same integer tag, so one listener class
 * per menu or dialog decides what to do by tag.
 */
package com.callano.learnturkishfree;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.callano.arwstandard.ArwAbout;
import com.dalvevex.arbspeech.ArbSpeechActivity;

public class Main extends ArbSpeechActivity {
	private Dialog dialogExams;
	private Dialog dialogFuns;

	/**
	 * Tags for the home menu entries, read back as Integer in menu_clicker.
	 */
	private final int ExitID = 0;
	private final int LearnID = 1;
	private final int AboutID = 2;
	private final int SettingID = 3;
	private final int ExamID = 4;
	private final int FunID = 5;

	/**
	 * Exam and fun tags reuse 1 to 3; this does not clash with the menu tags because each dialog
	 * has its own listener class.
	 */
	private final int Exam1ID = 1;
	private final int Exam2ID = 2;
	private final int CancelExamID = 3;

	private final int Fun1ID = 1;
	private final int Fun2ID = 2;
	private final int CancelFunID = 3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Must run before TypeApp.indexLang is read on the next line.
		TypeApp.StartTypeApp(this);
		typeLang1 = TypeApp.indexLang;
		// Forces GetWordAll to reload the words the next time reloadLanguageReg runs.
		Global.RowCount = -1;
		Global.LoadFileLang(this);
		// Setting.Reload reads preferences through Global.act, so this assignment has to come
		// before it.
		Global.act = this;

		Setting.Reload();
		startTimer();
	}

	@Override
	public void startSetting() {
		super.startSetting();

		ImageView btn = findViewById(R.id.imageLearn);
		TextView label = findViewById(R.id.textLearn);
		btn.setTag(LearnID);
		label.setTag(LearnID);
		btn.setOnClickListener(new menu_clicker());
		label.setOnClickListener(new menu_clicker());

		btn = findViewById(R.id.imageFuns);
		label = findViewById(R.id.textFuns);
		btn.setTag(FunID);
		label.setTag(FunID);
		btn.setOnClickListener(new menu_clicker());
		label.setOnClickListener(new menu_clicker());

		btn = findViewById(R.id.imageExams);
		label = findViewById(R.id.textExams);
		btn.setTag(ExamID);
		label.setTag(ExamID);
		btn.setOnClickListener(new menu_clicker());
		label.setOnClickListener(new menu_clicker());

		btn = findViewById(R.id.imageExit);
		label = findViewById(R.id.textExit);
		btn.setTag(ExitID);
		label.setTag(ExitID);
		btn.setOnClickListener(new menu_clicker());
		label.setOnClickListener(new menu_clicker());

		btn = findViewById(R.id.imageAbout);
		label = findViewById(R.id.textAbout);
		btn.setTag(AboutID);
		label.setTag(AboutID);
		btn.setOnClickListener(new menu_clicker());
		label.setOnClickListener(new menu_clicker());

		btn = findViewById(R.id.imageSetting);
		label = findViewById(R.id.textSetting);
		btn.setTag(SettingID);
		label.setTag(SettingID);
		btn.setOnClickListener(new menu_clicker());
		label.setOnClickListener(new menu_clicker());
	}

	@Override
	public void reloadLanguageReg() {
		// The inherited language reload runs first, then the word rows are loaded; GetWordAll does
		// nothing if they are already loaded.
		super.reloadLanguageReg();
		Global.GetWordAll(this);
	};

	@Override
	public void showProgram() {
		super.showProgram();
		IsDoubleClose = true;
		findViewById(R.id.include_splash).setVisibility(View.GONE);
		findViewById(R.id.include_main).setVisibility(View.VISIBLE);

		// The games menu is shown only for English.
		if (TypeApp.indexLang != TLanguage.English) {
			findViewById(R.id.linear_funs).setVisibility(View.GONE);
		}
		// Counts this launch and may open the more-apps page before the interstitial ad is
		// requested.
		Setting.StartApp();
		startAdmobInterstitial(Global.getAdmobInterstitial(), true);

	}

	/**
	 * ** start event handler **
	 * */

	public void showExams() {
		// A new dialog is built on each call and kept in dialogExams so exams_clicker can close
		// the one currently shown.
		dialogExams = new Dialog(this);
		dialogExams.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogExams.setContentView(R.layout.dialog_exams);
		dialogExams.setTitle("Exams");
		dialogExams.setCanceledOnTouchOutside(true);

		ImageView btn = dialogExams.findViewById(R.id.imageExam1);
		TextView label = dialogExams.findViewById(R.id.textExam1);
		btn.setTag(Exam1ID);
		label.setTag(Exam1ID);
		label.setText("Exam 1");
		btn.setOnClickListener(new exams_clicker());
		label.setOnClickListener(new exams_clicker());

		btn = dialogExams.findViewById(R.id.imageExam2);
		label = dialogExams.findViewById(R.id.textExam2);
		btn.setTag(Exam2ID);
		label.setTag(Exam2ID);
		label.setText("Exam 2");
		btn.setOnClickListener(new exams_clicker());
		label.setOnClickListener(new exams_clicker());

		btn = dialogExams.findViewById(R.id.imageCancel);
		label = dialogExams.findViewById(R.id.textCancel);
		btn.setTag(CancelExamID);
		label.setTag(CancelExamID);
		label.setText("Cancel");
		btn.setOnClickListener(new exams_clicker());
		label.setOnClickListener(new exams_clicker());

		dialogExams.show();

	}

	public void ShowFuns() {
		// Built afresh on each call like the exams dialog; funs_clicker closes it through
		// dialogFuns.
		dialogFuns = new Dialog(this);
		dialogFuns.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogFuns.setContentView(R.layout.dialog_funs);
		dialogFuns.setTitle("Funs");
		dialogFuns.setCanceledOnTouchOutside(true);

		ImageView btn = dialogFuns.findViewById(R.id.imageFun1);
		TextView label = dialogFuns.findViewById(R.id.textFun1);
		btn.setTag(Fun1ID);
		label.setTag(Fun1ID);
		label.setText("Fun 1");
		btn.setOnClickListener(new funs_clicker());
		label.setOnClickListener(new funs_clicker());
		btn = dialogFuns.findViewById(R.id.imageFun2);
		label = dialogFuns.findViewById(R.id.textFun2);
		btn.setTag(Fun2ID);
		label.setTag(Fun2ID);
		label.setText("Fun 2");
		btn.setOnClickListener(new funs_clicker());
		label.setOnClickListener(new funs_clicker());
		btn = dialogFuns.findViewById(R.id.imageCancel);
		label = dialogFuns.findViewById(R.id.textCancel);
		btn.setTag(CancelFunID);
		label.setTag(CancelFunID);
		label.setText("Cancel");
		btn.setOnClickListener(new funs_clicker());
		label.setOnClickListener(new funs_clicker());

		dialogFuns.show();

	}

	private class exams_clicker implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Tags were set as int values and boxed to Integer, so this cast holds for all three
			// entries.
			int id = (Integer) v.getTag();
			if (id == Exam1ID) {
				dialogExams.cancel();
				startActivity(new Intent(Main.this, Exam1.class));
			} else if (id == Exam2ID) {
				dialogExams.cancel();
				startActivity(new Intent(Main.this, Exam2.class));
			} else if (id == CancelExamID) {
				dialogExams.cancel();
			}
		}
	}

	private class funs_clicker implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			int id = (Integer) v.getTag();
			if (id == Fun1ID) {
				dialogFuns.cancel();
				// Both game entries start Fun1 and differ only in this static flag, which has to
				// be set before the activity starts.
				Fun1.IsViewImage = true;
				startActivity(new Intent(Main.this, Fun1.class));
			} else if (id == Fun2ID) {
				dialogFuns.cancel();
				Fun1.IsViewImage = false;
				startActivity(new Intent(Main.this, Fun1.class));
			} else if (id == CancelFunID) {
				dialogFuns.cancel();
			}
		}
	}

	private class menu_clicker implements android.view.View.OnClickListener {
		@Override
		public void onClick(View v) {
			int id = (Integer) v.getTag();
			if (id == ExitID) {
				// Exit is handled by the inherited closeAll.
				closeAll();
			} else if (id == AboutID) {
				ArwAbout aboutUs = new ArwAbout();
				aboutUs.Execute(Main.this);
			} else if (id == LearnID) {
				startActivity(new Intent(Main.this, Parts.class));
			} else if (id == ExamID) {
				showExams();
			} else if (id == FunID) {
				ShowFuns();
			} else if (id == SettingID) {
				startActivity(new Intent(Main.this, Setting.class));
			}
		}
	}

}
