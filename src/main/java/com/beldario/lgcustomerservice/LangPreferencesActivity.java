/*
 * Shows the language list from R.xml.langpreferences and applies the saved choice as the locale:
 * "Arabic" maps to "ar", every other value to "en". onCreate applies it when the screen opens;
 * back re-reads the value, which may have changed.
 */
package com.beldario.lgcustomerservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LangPreferencesActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.langpreferences);

	    SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

    
	    String languageNm = sharedprefs.getString("languageNm", "");
 
	   // A missing or empty value becomes "English", and setValue selects and saves it, so the
	   // list always shows a choice.
	   if(languageNm.equals("")){
		   languageNm = "English";
	    }
		
	   ListPreference listPref = (ListPreference) findPreference("languageNm");
	   listPref.setValue(languageNm);
	   
	   String langcode = "";
	   
	   if(languageNm.equals("Arabic"))
	   {
		   langcode = "ar";
	   }else
	   {
		   langcode = "en";
	   }
	   setLocale(langcode);
	}	
	
	/**
	 * super is not called; this screen finishes itself once home is started. Home is started after
	 * the locale change so it loads in that language.
	 */
	@Override
public void onBackPressed() 
    {
	   SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    
	   String languageNm = sharedprefs.getString("languageNm", "English");
	   
	   String langcode = "";
	   if(languageNm.equals("Arabic"))
	   {
		   langcode = "ar";
	   }else
	   {
		   langcode = "en";
	   }
	   setLocale(langcode);
		   
	   Intent intent = new Intent(this, HomeDisplayActivity.class);
       startActivity(intent);		
       finish();
    }
	
	/**
	 * Builds a Locale from the code, changes the resources' configuration in place and pushes it
	 * with updateConfiguration. Views that are already drawn keep their old text.
	 */
	public void setLocale(String lang) {

	    Locale myLocale = new Locale(lang);
	    Resources res = getResources();
	    DisplayMetrics dm = res.getDisplayMetrics();
	    Configuration conf = res.getConfiguration();
	    conf.locale = myLocale;
	    res.updateConfiguration(conf, dm);
	}
}
