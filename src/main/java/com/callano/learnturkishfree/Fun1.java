/*
 * Runs a hangman game over the Global rows. Each game picks a random word and shows its image and
 * a masked form of it, and the player taps letter buttons. A tapped letter is hidden and stored in
 * the letter array; it then either reveals matching positions through SetTextView or adds an error
 * that SetErrorView draws. Revealing every letter wins and seven errors lose; both outcomes speak
 * the word, show it through Global.ShowWord and start a new game, while one timer counts seconds
 * across all games.
 */
package com.callano.learnturkishfree;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevex.arbactivity.ArbBaseAdmob;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class Fun1 extends ArbBaseAdmob { 

/**
 * Static, so it applies to every later Fun1 screen; when false, the word's picture is hidden.
 */
public static boolean IsViewImage = true;

private int timer = 0;
private TextView textWord;
private ImageView imageFun;
private Button buttonA;
private Button buttonB;
private Button buttonC;
private Button buttonD;
private Button buttonE;
private Button buttonF;
private Button buttonG;
private Button buttonH;
private Button buttonI;
private Button buttonJ;
private Button buttonK;
private Button buttonL;
private Button buttonM;
private Button buttonN;
private Button buttonO;
private Button buttonP;
private Button buttonQ;
private Button buttonR;
private Button buttonS;
private Button buttonT;
private Button buttonU;
private Button buttonV;
private Button buttonW;
private Button buttonX;
private Button buttonY;
private Button buttonZ;
private TextView textNumber;
private TextView textTimer;
private ImageView imageView;
private int indexFun = 0;
private int countPuzzle = 0;
private int countCorrect = 0;
private int countError = 0;
/**
 * Holds the guessed letters, packed from index 0. An empty string marks the first free slot, so
 * NewGame fills every slot with an empty string before the first guess.
 */
private String[] letter = new String[100];

private class word_clicker implements View.OnClickListener {
	public void onClick(View v) {
		try {
			// Tapping the masked word shows the full answer in a toast.
			Toast.makeText(Global.act,  Global.Row[indexFun].Name, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Global.MesErro(AwMessage.Mes000, e.getMessage());
		}
	}
}

private class menu_clicker implements View.OnClickListener {
	public void onClick(View v) {
		try {
			Button buttonLetter = (Button) v;
			// Hiding the button stops a letter from being guessed twice in one game; SettingButton
			// makes it visible again.
			buttonLetter.setVisibility(View.INVISIBLE);
			String s = buttonLetter.getText().toString();
			int index = 0;
			while (!letter[index].equals(""))
			{
				index++;
			}
			// The letter is recorded before the check, so SetTextView already counts it as
			// guessed.
			letter[index] = s;
			// The word is upper-cased with Locale.ROOT, so a letter matches only in its upper-case
			// form.
			String word = Global.Row[indexFun].Name.toUpperCase(Locale.ROOT);
			if (word.indexOf(s) >= 0) 
			{
				SetTextView();
			}
			else
			{
				countError++;
				SetErrorView();
			}
		} catch (Exception e) {
			Global.MesErro(AwMessage.Mes000, e.getMessage());
		}
    }
}

public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fun1);
    
	startAdmob(Global.getAdmob(), R.id.layoutADS, true);
	
	imageFun = findViewById(R.id.imageFun);
	imageView = findViewById(R.id.imageView);
	if (!IsViewImage) imageView.setVisibility(View.GONE);
	textNumber = findViewById(R.id.textNumber);
	textTimer = findViewById(R.id.textTimer);
	textTimer.setText("");

	textWord = findViewById(R.id.textWord);
	textWord.setOnClickListener(new word_clicker());

	if (Global.RowCount > 0) {
		NewGame();
		StartTimer();
	}
}

public void NewGame()
{
	SettingButton();
	try
	{
		// Guesses and errors are cleared before SetTextView and SetErrorView run, so the new word
		// starts fully masked with the first hangman image.
		for (int i = 0; i < letter.length; i++)
		{
			letter[i] = "";
		}
		countError = 0;
		indexFun = Global.GetRandom();
		
		// Count
		countPuzzle++;
		textNumber.setText(Integer.toString(countPuzzle) + "/" + Integer.toString(countCorrect));

		int ID = Global.Row[indexFun].ID;
		if (ID > 0) imageView.setImageResource(ID);
		SetTextView();
		SetErrorView();
	}
	catch (Exception e)
	{
		Global.MesErro(AwMessage.Mes004, e.getMessage());
	}
}

public void SetTextView()
{
	String word = Global.Row[indexFun].Name.toUpperCase(Locale.ROOT);
	// Hyphens become spaces, so they show as gaps and need no guess.
	word = word.replace("-", " ");

	String hold = "";
	String s;
	boolean isEnd = true;
	boolean isEnable = false;
	// Each non-space character shows if it has been guessed and shows as - otherwise. For example,
	// SU YU with S and U guessed becomes SU -U, and isEnd stays false.
	for (int w = 0; w < word.length(); w++)
	{
		s = word.substring(w, w+1);
		if (!s.equals(" "))
		{
			isEnable = false;
			for (int i = 0; i < letter.length; i++)
			{
				if (letter[i].equals(s)) isEnable = true;
			}
			if (isEnable)
			{
				hold += s;
			}
			else
			{
				hold += "-";
				isEnd = false;
			}
		}
		else
		{
			hold += " ";
		}
	}
	textWord.setText(hold);

	// isEnd stays true only when no character was masked. The word is then complete, so the win is
	// scored and a new game replaces this one.
	if (isEnd)
	{
		Global.act.speakOut(Global.Row[indexFun].Name.replace("-", " "));
		Global.ShowWord(this, indexFun);
		countCorrect++;
		Toast.makeText(Global.act, "Winner", Toast.LENGTH_SHORT).show();
		NewGame();
	}
}

public void SetErrorView()
{
	// Errors 0 to 6 select the matching hangman image; the seventh error ends the game as a loss
	// without adding to countCorrect.
	if (countError == 0) { imageFun.setImageResource(R.drawable.hangman_0); }
	else if (countError == 1) { imageFun.setImageResource(R.drawable.hangman_1); }
	else if (countError == 2) { imageFun.setImageResource(R.drawable.hangman_2); }
	else if (countError == 3) { imageFun.setImageResource(R.drawable.hangman_3); }
	else if (countError == 4) { imageFun.setImageResource(R.drawable.hangman_4); }
	else if (countError == 5) { imageFun.setImageResource(R.drawable.hangman_5); }
	else if (countError == 6) { imageFun.setImageResource(R.drawable.hangman_6); }
	else if (countError == 7) {
		Global.act.speakOut(Global.Row[indexFun].Name.replace("-", " "));
		Global.ShowWord(this, indexFun);
		Toast.makeText(Global.act, "Loser", Toast.LENGTH_SHORT).show();
		NewGame();
	}
}

public void SetButton(Button button, int id)
{
	// Finds the button by its layout id, makes it visible and attaches a new letter listener.
	Button buttonCtl = findViewById(id);
	buttonCtl.setVisibility(View.VISIBLE);
	buttonCtl.setOnClickListener(new menu_clicker());
}

public void SettingButton()
{
	// Re-enables all 26 letter buttons, A to Z, undoing the hiding done by earlier guesses.
	SetButton(buttonA, R.id.buttonA);
	SetButton(buttonB, R.id.buttonB);
	SetButton(buttonC, R.id.buttonC);
	SetButton(buttonD, R.id.buttonD);
	SetButton(buttonE, R.id.buttonE);
	SetButton(buttonF, R.id.buttonF);
	SetButton(buttonG, R.id.buttonG);
	SetButton(buttonH, R.id.buttonH);
	SetButton(buttonI, R.id.buttonI);
	SetButton(buttonJ, R.id.buttonJ);
	SetButton(buttonK, R.id.buttonK);
	SetButton(buttonL, R.id.buttonL);
	SetButton(buttonM, R.id.buttonM);
	SetButton(buttonN, R.id.buttonN);
	SetButton(buttonO, R.id.buttonO);
	SetButton(buttonP, R.id.buttonP);
	SetButton(buttonQ, R.id.buttonQ);
	SetButton(buttonR, R.id.buttonR);
	SetButton(buttonS, R.id.buttonS);
	SetButton(buttonT, R.id.buttonT);
	SetButton(buttonU, R.id.buttonU);
	SetButton(buttonV, R.id.buttonV);
	SetButton(buttonW, R.id.buttonW);
	SetButton(buttonX, R.id.buttonX);
	SetButton(buttonY, R.id.buttonY);
	SetButton(buttonZ, R.id.buttonZ);
}

public void StartTimer()
{
	// Uses the same re-arming one-second tick as Exam1. NewGame never resets timer, so it counts
	// time across games.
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
