/*
 * Holds the banner ad id, the interstitial ad id and the speech language as static fields, which
 * StartTypeApp fills by matching the running package name. It has to run before other code reads
 * these fields.
 */
package com.callano.learnturkishfree;

import android.app.Activity;

import com.dalvevex.arbspeech.ArbSpeechActivity;

public class TypeApp
{
 public static String adsID="";							//Ads id
 public static String adsInterstitialID="";					//Ads interstitial id
 public static ArbSpeechActivity.TLanguage indexLang=ArbSpeechActivity.TLanguage.English;		//default language
 
 //Picks the ad ids and speech language from the package name
 public static void StartTypeApp(Activity ac)
 {
  String p=ac.getPackageName();
  
  
  // Only exact package-name matches count. An unlisted package leaves all three fields at their
  // previous values, which start as empty ids and English.
  if (p.equals("com.callano.learnenglishfree"))
  {
	// Each branch sets all three fields together for one language, so the ids and the speech
	// language stay paired.
	adsID="YOUR_ENGLISH_BANNER_AD_UNIT_ID";
	adsInterstitialID="YOUR_ENGLISH_INTERSTITIAL_AD_UNIT_ID";

	indexLang=ArbSpeechActivity.TLanguage.English;
  }
  else if (p.equals("com.callano.learngermanfree"))
  {
	adsID="YOUR_GERMAN_BANNER_AD_UNIT_ID";
	adsInterstitialID="YOUR_GERMAN_INTERSTITIAL_AD_UNIT_ID";

	indexLang=ArbSpeechActivity.TLanguage.German; 
  }
  else if (p.equals("com.callano.learnfrenchfree"))
  {
	adsID="YOUR_FRENCH_BANNER_AD_UNIT_ID";
	adsInterstitialID="YOUR_FRENCH_INTERSTITIAL_AD_UNIT_ID";

	indexLang=ArbSpeechActivity.TLanguage.French;
  }
  else if (p.equals("com.callano.learnswedishfree"))
  {
	adsID="YOUR_SWEDISH_BANNER_AD_UNIT_ID";
	adsInterstitialID="YOUR_SWEDISH_INTERSTITIAL_AD_UNIT_ID";

	indexLang=ArbSpeechActivity.TLanguage.Swedish;
  }
  else if (p.equals("com.callano.learnturkishfree"))
  {
	adsID="YOUR_TURKISH_BANNER_AD_UNIT_ID";
	adsInterstitialID="YOUR_TURKISH_INTERSTITIAL_AD_UNIT_ID";

	indexLang=ArbSpeechActivity.TLanguage.Turkish;
  }
  else if (p.equals("com.callano.learnspanishfree"))
  {
	adsID="YOUR_SPANISH_BANNER_AD_UNIT_ID";
	adsInterstitialID="YOUR_SPANISH_INTERSTITIAL_AD_UNIT_ID";

	indexLang=ArbSpeechActivity.TLanguage.Spanish;
  }
  else if (p.equals("com.callano.learnitalianfree"))
  {
	adsID="YOUR_ITALIAN_BANNER_AD_UNIT_ID";
	adsInterstitialID="YOUR_ITALIAN_INTERSTITIAL_AD_UNIT_ID";
	indexLang=ArbSpeechActivity.TLanguage.Italian;}
 }

}
