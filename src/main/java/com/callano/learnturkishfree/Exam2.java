/*
 * Runs a timed spelling quiz. NewPuzzle shows the image of a random row and clears the input.
 * Tapping the arrow calls ClickPuzzle, which compares the typed text with that row's name, scores
 * the answer and moves on. A timer chain updates the seconds display each second while the
 * activity lives.
 */
package com.callano.learnturkishfree;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevex.arbactivity.ArbBaseAdmob;

import java.util.Timer;
import java.util.TimerTask;

public class Exam2 extends ArbBaseAdmob
{
private int countPuzzle = 0;
private int countCorrect = 0;
private TextView textNumber;
private TextView textTimer;
private ImageView imageView;
private EditText editName;
private int indexPuzzle = 0;

private class menu_clicker implements View.OnClickListener {
	public void onClick(View v) {
		ClickPuzzle();
    }
}

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.exam2);

	startAdmob(Global.getAdmob(), R.id.layoutADS, true);
	
	imageView = findViewById(R.id.imageView);
	textNumber = findViewById(R.id.textNumber);
	textTimer = findViewById(R.id.textTimer);
	textTimer.setText("");
	
	editName = findViewById(R.id.editName);
	
	ImageView image = findViewById(R.id.imageArrowRight);
	image.setOnClickListener(new menu_clicker());
	
	if (Global.RowCount > 0) {
		StartTimer();
		NewPuzzle(); 
	}
}

public void ClickPuzzle()
{
	try
	{
		// Both sides are upper-cased with the same default locale, so case is ignored; for
		// example, typing elma matches Elma.
		if (Global.Row[indexPuzzle].Name.toUpperCase().equals(editName.getText().toString().toUpperCase())) {
			countCorrect++;
			Global.act.speakOut(Global.Row[indexPuzzle].Name);
		}
		NewPuzzle();
	}
	catch (Exception e)
	{
		Global.MesErro(AwMessage.Mes003, e.getMessage());
	}
}

public void NewPuzzle()
{
	try
	{
		editName.setText("");
		// The index is kept in indexPuzzle so the next ClickPuzzle checks against the word whose
		// image is currently shown.
		indexPuzzle = Global.GetRandom();
		int ID = Global.Row[indexPuzzle].ID;
		if (ID > 0) imageView.setImageResource(ID);
		
		// Count
		countPuzzle++;
		textNumber.setText(Integer.toString(countPuzzle) + "/" + Integer.toString(countCorrect));
	}
	catch (Exception e)
	{
		 Global.MesErro(AwMessage.Mes005, e.getMessage());
	}
}

private int timer = 0;

public void StartTimer()
{
	// Uses the same one-second re-arming tick as Exam1: each tick cancels its Timer and posts to
	// the Handler, which increments the count and calls StartTimer again unless the activity is
	// destroyed.
	final Handler handler = new Handler();
    final Timer tickTimer = new Timer();
    TimerTask tickTask = new TimerTask() {
        @Override
        public void run() {
            tickTimer.cancel();
            handler.post(new Runnable() {
                public void run() {
                    if (isDestroyed()) return;
                    timer++;
                    textTimer.setText(Global.ConverIntToTimer(timer));
                    StartTimer();
                }
            });
        }
    };
    tickTimer.schedule(tickTask,1000);
}

@Override
public void finish() {
	super.finish();
    Global.act.showAdmobThread();
}

}
