/*
 * Shows the app's preference screen and preselects the entry of the list preference keyed
 * "countryNm". On creation it reads the saved "countryNm" from the default shared preferences. If
 * nothing is saved, it maps the SIM's two-letter country code to a country name, using "U.A.E" for
 * any code it does not list. Back always opens HomeDisplayActivity instead of returning to the
 * previous screen.
 */
package com.beldario.lgcustomerservice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

public class AppPreferencesActivity extends PreferenceActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
    	
		// The preference hierarchy must be loaded before findPreference is called below, or the
		// lookup has nothing to find.
		addPreferencesFromResource(R.xml.preferences);
		 
    	// The "" default means a missing key and an empty stored value are handled the same way:
    	// both lead to deriving the country from the SIM.
    	SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedPref.getString("countryNm", ""); 
		// No saved country yet: derive it from the SIM's country code
		if (countryNm.equals(""))
		{
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// This code is compared against lowercase two-letter codes, so an empty result or an
			// unlisted code reaches the final else.
			String countryCode = tm.getSimCountryIso();
		    // Each branch is an exact, case-sensitive match. For example, "kw" gives "Kuwait" and
		    // "KW" falls through to the default.
		    if (countryCode.equals("ae"))
	  		{
		    	countryNm = "U.A.E";
	  		}
		    else if (countryCode.equals("sa"))
	  		{
		    	countryNm = "Saudi Arabia";
	  		}
		    else if (countryCode.equals("am"))
	  		{
		    	countryNm = "Armenia";
	  		}
		    else if (countryCode.equals("az"))
	  		{
		    	countryNm = "Azerbaijan";
	  		}
		    else if (countryCode.equals("bh"))
	  		{
		    	countryNm = "Bahrain";
	  		}
		    else if (countryCode.equals("ge"))
	  		{
		    	countryNm = "Georgia";
	  		}
		    else if (countryCode.equals("kw"))
	  		{
		    	countryNm = "Kuwait";
	  		}
		    else if (countryCode.equals("om"))
	  		{
		    	countryNm = "Oman";
	  		}
		    else if (countryCode.equals("pk"))
	  		{
		    	countryNm = "Pakistan";
	  		}
		    else if (countryCode.equals("qa"))
	  		{
		    	countryNm = "Qatar";
	  		}
		    else if (countryCode.equals("ye"))
	  		{
		    	countryNm = "Yemen";
	  		}
		    else if (countryCode.equals("sy"))
	  		{
		    	countryNm = "Syria";
	  		}
		    else if (countryCode.equals("iq"))
	  		{
		    	countryNm = "Iraq";
	  		}
		    else if (countryCode.equals("jo"))
	  		{
		    	countryNm = "Jordan";
	  		}
		    else if (countryCode.equals("lb"))
	  		{
		    	countryNm = "Lebanon";
	  		}
		    else if (countryCode.equals("zm"))
	  		{
		    	countryNm = "Zambia";
	  		}
		    else if (countryCode.equals("eg"))
	  		{
		    	countryNm = "Egypt";
	  		}
		    else if (countryCode.equals("ps"))
	  		{
		    	countryNm = "Palestine";
	  		}
		    else if (countryCode.equals("ke"))
	  		{
		    	countryNm = "Kenya";
	  		}
		    else if (countryCode.equals("sd"))
	  		{
		    	countryNm = "Sudan";
	  		}
		    else if (countryCode.equals("tz"))
	  		{
		    	countryNm = "Tanzania";
	  		}
		    else if (countryCode.equals("et"))
	  		{
		    	countryNm = "Ethiopia";
	  		}
		    else if (countryCode.equals("ug"))
	  		{
		    	countryNm = "Uganda";
	  		}
		    else if (countryCode.equals("rw"))
	  		{
		    	countryNm = "Rwanda";
	  		}
		    else if (countryCode.equals("sc"))
	  		{
		    	countryNm = "Seychelles";
	  		}
		    else if (countryCode.equals("dj"))
	  		{
		    	countryNm = "Djibouti";
	  		}
		    else if (countryCode.equals("ao"))
	  		{
		    	countryNm = "Angola";
	  		}
		    else if (countryCode.equals("ci"))
	  		{
		    	countryNm = "Cote d Ivoire";
	  		}
		    else if (countryCode.equals("ng"))
	  		{
		    	countryNm = "Nigeria";
	  		}
		    else if (countryCode.equals("sn"))
	  		{
		    	countryNm = "Senegal";
	  		}
		    else if (countryCode.equals("bj"))
	  		{
		    	countryNm = "Benin";
	  		}
		    else if (countryCode.equals("cm"))
	  		{
		    	countryNm = "Cameroon";
	  		}
		    else if (countryCode.equals("cd"))
	  		{
		    	countryNm = "DR Congo";
	  		}
		    else if (countryCode.equals("ga"))
	  		{
		    	countryNm = "Gabon";
	  		}
		    else if (countryCode.equals("gm"))
	  		{
		    	countryNm = "Gambia";
	  		}
		    else if (countryCode.equals("gh"))
	  		{
		    	countryNm = "Ghana";
	  		}
		    else if (countryCode.equals("lr"))
	  		{
		    	countryNm = "Liberia";
	  		}
		    else if (countryCode.equals("ml"))
	  		{
		    	countryNm = "Mali";
	  		}
		    else if (countryCode.equals("mr"))
	  		{
		    	countryNm = "Mauritania";
	  		}
		    else if (countryCode.equals("cg"))
	  		{
		    	countryNm = "RP Congo";
	  		}
		    else if (countryCode.equals("tg"))
	  		{
		    	countryNm = "Togo";
	  		}
		    else if (countryCode.equals("za"))
	  		{
		    	countryNm = "South Africa";
	  		}
		    else if (countryCode.equals("gn"))
	  		{
		    	countryNm = "Guinea Conakry";
	  		}
		    else if (countryCode.equals("tn"))
	  		{
		    	countryNm = "Tunisia";
	  		}
		    else if (countryCode.equals("ly"))
	  		{
		    	countryNm = "Libya";
	  		}
		    else{
		    	// The fallback is the same name that "ae" maps to, so devices without a matched
		    	// SIM country start with that entry selected.
		    	countryNm = "U.A.E";
		    }
		}
		
		// The cast assumes the preference with key "countryNm" in the preferences XML is a
		// ListPreference. Any other type throws ClassCastException.
		ListPreference listPref = (ListPreference) findPreference("countryNm");
		// Runs on every creation, for both a stored name and a SIM-derived one.
		// ListPreference.setValue also persists the value when the preference is persistent, so a
		// derived name is stored from then on and the SIM lookup is skipped next time.
		listPref.setValue(countryNm);
	}
	
	@Override
	public void onBackPressed() 
	{
	    // super.onBackPressed() is not called: back starts HomeDisplayActivity, and this activity
	    // finishes so it does not stay on the back stack under home.
	    Intent intent = new Intent(AppPreferencesActivity.this, HomeDisplayActivity.class);
	    startActivity(intent);
	    finish();
	}
}
