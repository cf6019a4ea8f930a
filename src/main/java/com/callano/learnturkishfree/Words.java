/*
 * Shows the lines of a raw text resource named by PartName one word at a time, each with an image
 * and optional speech. onCreate tags three image buttons so one shared click listener can tell
 * them apart, then loads the resource. The loader fills Row and RowCount and resets Index, and
 * ShowWord() renders Row[Index] and updates the arrows after each load or arrow click.
 */
package com.callano.learnturkishfree;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvevex.arbactivity.ArbBaseAdmob;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Words extends ArbBaseAdmob
{
 public static String PartName="";
 /**
  * Capacity is fixed at 1000 entries, and only the first RowCount entries are filled by the
  * loader.
  */
 public Global.TRow[] Row=new Global.TRow[1000];
 public int RowCount=0;
 public int Index=0;
 private ImageView ImageArrowLeft,ImageArrowRight;

 private final int LeftID=0,RightID=1,SpeakID=2;   
	
 @Override
 public void onCreate(Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.words);
  
  startAdmob(Global.getAdmob(),R.id.layoutADS,true);
  
  ImageArrowLeft=findViewById(R.id.imageArrowLeft);
  ImageArrowLeft.setTag(LeftID);
  ImageArrowLeft.setOnClickListener(new menu_clicker());
  
  ImageArrowRight=findViewById(R.id.imageArrowRight);
  ImageArrowRight.setTag(RightID);
  ImageArrowRight.setOnClickListener(new menu_clicker());
  
  ImageView pSpeak=findViewById(R.id.imageSpeak);
  pSpeak.setTag(SpeakID);
  pSpeak.setOnClickListener(new menu_clicker());
  
  // A zero id means no raw resource matched PartName, so the name is shown as a toast instead.
  int id=Global.TextToID(this,"",PartName,"raw");
  if (id!=0)
  ShowWord(PartName,id);
  else
  Toast.makeText(this, PartName, Toast.LENGTH_SHORT).show();
  
 }	

 public void ShowWord(String strPart,int id)
 { 
  InputStream inputStream = getResources().openRawResource(id);   
  BufferedReader buffere=new BufferedReader(new InputStreamReader(inputStream));  
  String line;
  // Starts at -1 so the first kept line lands in Row[0]. With three kept lines, i ends at 2 and
  // RowCount becomes 3.
  int i=-1;
  try 
  {
   while((line=buffere.readLine())!=null)
   {
	line=line.trim();
	// Blank lines and lines rejected by Global.CheckShow take no slot in Row.
	if (!line.equals("") && Global.CheckShow(line))
	{
     i++;
     Row[i]=new Global.TRow(this,strPart,line);
	}
   }
   buffere.close();
  
   RowCount=i+1;
   Index=0;
   ShowWord();
  } catch (Exception e) { e.printStackTrace();}
 }
 
 public void ShowWord()
 { 
  ImageView pImage=findViewById(R.id.imageView);
  TextView pText=findViewById(R.id.textName);
  
  if (Row[Index].ID!=0)
  pImage.setImageResource(Row[Index].ID);
  else
  pImage.setImageResource(R.drawable.learn);
  
  pText.setText(Row[Index].Name);
  
  if (Setting.IsAutoSpeak)
  Speak();
  
  StateArraw();
 }
 
 public void StateArraw()
 {
  // The left arrow hides on the first row and the right arrow on the last. With RowCount 3 and
  // Index 2, only the left one shows.
  if (Index!=0)
  ImageArrowLeft.setVisibility(View.VISIBLE);
  else
  ImageArrowLeft.setVisibility(View.INVISIBLE);
  
  if (RowCount>Index+1)
  ImageArrowRight.setVisibility(View.VISIBLE);
  else
  ImageArrowRight.setVisibility(View.INVISIBLE);
 }
 
 public void Speak()
 {
  Global.act.speakOut(Row[Index].Name);
 }

 private class menu_clicker implements View.OnClickListener 
 {
  @Override
  public void onClick(View view) 
  {
   int tag=(Integer)view.getTag();
   if (tag==LeftID)
   {
    // These bounds checks keep Index between 0 and RowCount-1.
    if (Index>0)
    {
     Index--;
     ShowWord();
    }
   }
   else if (tag==RightID)
   {
    if (Index<RowCount-1)
    {
     Index++;
     ShowWord();
    }
   }
   else if (tag==SpeakID)
   {
    Speak();
   }
  }
 }
}
