/*
 * Runs a timed picture quiz. Each round shows three random word names and the image of one of
 * them, and the player taps the name that matches the image. NewPuzzle picks the rows and the
 * target, ClickPuzzle scores a tap and starts the next round, and StartTimer advances an on-screen
 * seconds counter. The quiz and the timer start only when Global holds at least one row.
 */
package com.callano.learnturkishfree;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevex.arbactivity.ArbBaseAdmob;

import java.util.Timer;
import java.util.TimerTask;

public class Exam1 extends ArbBaseAdmob
{

private TextView textNumber;
private TextView textName1;
private TextView textName2;
private TextView textName3;
private TextView textTimer;
private int countPuzzle = 0;
private int countCorrect = 0;
private ImageView imageView;

private class menu_clicker implements View.OnClickListener {
	public void onClick(View v) {
		try {
			// The tags set in onCreate are 0, 1 and 2, and they map here to the 1-based slot
			// numbers that rowCurrent uses.
			int id = (Integer) v.getTag();
			if (id == Text1ID) ClickPuzzle(1);
	        else if(id == Text2ID) ClickPuzzle(2);
	        else if(id == Text3ID) ClickPuzzle(3);
		} catch (Exception e) {
			Global.MesErro(AwMessage.Mes000, e.getMessage());
		}
    }
}

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.exam1);

	startAdmob(Global.getAdmob(), R.id.layoutADS, true);
	
	imageView = findViewById(R.id.imageView);
	textNumber = findViewById(R.id.textNumber);
	textTimer = findViewById(R.id.textTimer);
	textTimer.setText("");
	
	textName1 = findViewById(R.id.textName1);
	textName1.setOnClickListener(new menu_clicker());
	textName2 = findViewById(R.id.textName2);
	textName2.setOnClickListener(new menu_clicker());
	textName3 = findViewById(R.id.textName3);
	textName3.setOnClickListener(new menu_clicker());
	
	textName1.setTag(Text1ID);
	textName2.setTag(Text2ID);
	textName3.setTag(Text3ID);
	
	if (Global.RowCount > 0)
	{
		StartTimer();
		NewPuzzle(); 
	}
}

public void ClickPuzzle(int current)
{
	// A correct tap adds to the score and speaks the target name; right or wrong, a new puzzle
	// follows.
	if (rowCurrent == current)
	{
		countCorrect++;
		try {
			Global.act.speakOut(Global.Row[indexCurrent].Name);
		}
		catch(Exception e) { Global.MesErro(AwMessage.Mes001, e.getMessage()); }
	}
	NewPuzzle();
}

public void NewPuzzle()
{
	try
	{
		int index1 = Global.GetRandom();
		int index2 = Global.GetRandom();
		int index3 = Global.GetRandom();
		textName1.setText(Global.Row[index1].Name);
		textName2.setText(Global.Row[index2].Name);
		textName3.setText(Global.Row[index3].Name);
		
		// The target slot decides which of the three indexes supplies the image; any value other
		// than 1 or 2 falls through to the third slot.
		rowCurrent = Global.GetRandom3();
		if (rowCurrent == 1) indexCurrent = index1;
    	else if(rowCurrent == 2) indexCurrent = index2;
    	else indexCurrent = index3;
		
		int ID = Global.Row[indexCurrent].ID;
		if (ID > 0) imageView.setImageResource(ID);
		
		// Count
		countPuzzle++;
		// Shown as puzzles/correct. A round is counted when it is shown, so a right answer on the
		// first round displays 2/1.
		textNumber.setText(Integer.toString(countPuzzle) + "/" + Integer.toString(countCorrect));
	}
	catch (Exception e)
	{
		 Global.MesErro(AwMessage.Mes002, e.getMessage());
	}
}

private final int Text1ID = 0;
private final int Text2ID = 1;
private final int Text3ID = 2;
private int indexCurrent = 0;
private int rowCurrent = 0;
private int timer = 0;

public void StartTimer()
{
	// Each call arms a one-shot timer for one second. Its task cancels its own Timer and posts to
	// the Handler made on the calling thread, where the counter advances and StartTimer arms the
	// next tick. The chain stops once the activity is destroyed.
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
