/*
 * Shows a tips page inside a WebView and turns this screen's options menu into a router to the
 * app's other screens. onCreate sets the title, inflates the layout and loads one fixed page with
 * scripts enabled. onOptionsItemSelected reads the saved country name from default shared
 * preferences on every tap, and for some items that name chooses between two target screens or
 * picks a chat number. isNetworkAvailable gates the items that need a live connection and shows a
 * long toast instead when offline. The class keeps no fields, so a country changed in the
 * preferences screen applies on the next menu tap.
 */
package com.beldario.lgcustomerservice;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * Every menu action reads its inputs fresh from preferences or system services, so nothing here
 * must be restored after the activity is recreated.
 */
public class TipsTricksActivity extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Activity subclasses must call through to super.onCreate, or the framework throws
		// SuperNotCalledException once onCreate returns.
		super.onCreate(savedInstanceState);
		
        SpannableString  helplibrary = new SpannableString(getResources().getString(R.string.help) + " " + getResources().getString(R.string.library));
		
		// The title is built from two string resources joined by a space, so it follows whichever
		// language the resources resolve to.
		setTitle(getResources().getString(R.string.tips) + " " + getResources().getString(R.string.tricks));

		// The layout must be set before findViewById below; without it the lookup returns null and
		// the settings call on the next line throws NullPointerException.
		setContentView(R.layout.activity_tipstricks);
		String tipstricksurl = "http://tips.vendor-support.example/axis/tips_tricks.html";
		WebView tipstricksview = (WebView) findViewById(R.id.tipstricksView);
		// WebView leaves JavaScript off by default, so without this the page's scripts would not
		// run.
		tipstricksview.getSettings().setJavaScriptEnabled(true); 
		// A WebChromeClient lets the WebView handle page-level UI such as JavaScript alert
		// dialogs, which are otherwise silently dropped.
		tipstricksview.setWebChromeClient(new WebChromeClient());
		// The page is fetched on every onCreate, so a rotation that recreates the activity loads
		// it again from the start.
		tipstricksview.loadUrl(tipstricksurl);

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);
		// The superclass result is returned, so the items inflated from R.menu.items are shown.
		return super.onCreateOptionsMenu(menu);
	}	
	
	// this method is called when any item under the option menu is selected.
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Reading the country selected by the user.
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// The comparisons below are exact and case-sensitive. The default "U.A.E" matches none of
		// the named branches, so a user who never picked a country gets RequestServiceActivity,
		// TrackServiceActivity and, for chat, the final fallback number.
		String countrynm = sharedprefs.getString("countryNm", "U.A.E");
		
		// Handle item selection
		switch (item.getItemId()) {
		// Navigating to the Country Selection Menu from the Items Selection Menu.
		case R.id.countrysettings:
			// Both this id and R.id.country_settings lead to the same preferences screen.
			Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		// Navigating to the Home Menu from the Items Selection Menu.
		case R.id.homeitem:
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		// Navigating to the Self Diangosis Menu from the Items Selection Menu.
		case R.id.selfdiagnosisitem:
			// When offline the user stays here and only sees the toast, yet true is still
			// returned, so the tap counts as handled either way.
			if (isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(this,
						SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(
						this,
						getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;
		// Navigating to the Request Service Menu from the Items Selection Menu.
		case R.id.requestitem:
			// Each listed country opens RequestServiceLGActivity. Any other value, including the
			// default, falls to RequestServiceActivity at the end. For example, "Ghana" gets the
			// first screen and "Kenya" the second.
			if (countrynm.equals("Syria")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("Iraq")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("Lebanon")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("Jordan")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("Palestine")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("Egypt")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("Angola")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Cote d Ivoire")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Senegal")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Benin")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Cameroon")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("DR Congo")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Gabon")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("Gambia")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Ghana")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Guinea Conakry")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Liberia")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Mali")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Mauritania")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("RP Congo")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);	
			} else if (countrynm.equals("Togo")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countrynm.equals("South Africa")) {
			Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
			startActivity(intentrequest);																						
			} else {
				Intent intentrequest = new Intent(this, RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;
		// Navigating to the Track Service Menu from the Items Selection Menu.
		case R.id.trackitem:
			// The track list matches the request list plus Tunisia and Libya. So "Tunisia" opens
			// TrackServiceLGActivity here but RequestServiceActivity for a request.
			if (countrynm.equals("Syria")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countrynm.equals("Iraq")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countrynm.equals("Lebanon")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countrynm.equals("Jordan")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countrynm.equals("Palestine")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countrynm.equals("Egypt")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countrynm.equals("Angola")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Cote d Ivoire")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Senegal")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Benin")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Cameroon")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("DR Congo")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Gabon")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Gambia")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Ghana")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Guinea Conakry")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Liberia")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Mali")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Mauritania")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("RP Congo")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);	
			} else if (countrynm.equals("Togo")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countrynm.equals("South Africa")) {
			Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
			startActivity(intenttrack);
			} else if (countrynm.equals("Tunisia")) {
			Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
			startActivity(intenttrack);				
			} else if (countrynm.equals("Libya")) {
			Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
			startActivity(intenttrack);				
			} else {
				Intent intenttrack = new Intent(this,
						TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;
		// Navigating to the Service Center Menu from the Item Selection Menu.
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		// Navigating to the Dealer Menu from the Item Selection Menu.
		case R.id.dealeritem:
			Intent intentdealer = new Intent(this, DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		// Navigating to the IM Menu from the Item Selection Menu.
		case R.id.chatitem:
			// Four countries are settled first, each behind a network check: Saudi Arabia opens
			// ContactInfoActivity, while Sudan, Tunisia and Libya open WebsiteLinkActivity. Every
			// other value goes on to the messaging-app path, which has no network check.
			if (countrynm.equals("Saudi Arabia")) {
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(this,
							ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(
							this,
							getResources().getString(R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countrynm.equals("Sudan")) {
				if (isNetworkAvailable()) {

					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countrynm.equals("Tunisia")) {
				if (isNetworkAvailable()) {

					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countrynm.equals("Libya")) {
			if (isNetworkAvailable()) {
	
				Intent intent = new Intent(this, WebsiteLinkActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(
						this,
						getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			} else {
				try {

					PackageManager pm = getPackageManager();

					// The number is chosen by country in groups that share one value. Any country
					// not listed, including the default, takes the last one.
					String smsNumber = null;

					if (countrynm.equals("Syria")) {
						smsNumber = "15550100001";
					} else if (countrynm.equals("Lebanon")) {
						smsNumber = "15550100001";
					} else if (countrynm.equals("Jordan")) {
						smsNumber = "15550100001";
					} else if (countrynm.equals("Iraq")) {
						smsNumber = "15550100001";
					} else if (countrynm.equals("Egypt")) {
						smsNumber = "15550100002";
					} else if (countrynm.equals("South Africa")) {
						smsNumber = "15550100003";
					} else if (countrynm.equals("Zambia")) {
					smsNumber = "15550100004";
                    } else if (countrynm.equals("Uganda")) {
					smsNumber = "15550100004";
					} else if (countrynm.equals("Kenya")) {
					smsNumber = "15550100004";
                    } else if (countrynm.equals("Sudan")) {
					smsNumber = "15550100004";
					} else if (countrynm.equals("Seychelles")) {
					smsNumber = "15550100004";
					} else if (countrynm.equals("Ethiopia")) {
					smsNumber = "15550100004";
					} else if (countrynm.equals("Djibouti")) {
					smsNumber = "15550100004";
					} else if (countrynm.equals("Rwanda")) {
					smsNumber = "15550100004";
					} else if (countrynm.equals("Tanzania")) {
					smsNumber = "15550100004";
					} else if (countrynm.equals("Angola")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Cote d Ivoire")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Nigeria")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Senegal")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Benin")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Cameroon")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("DR Congo")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Gabon")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Gambia")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Ghana")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Guinea Conakry")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Liberia")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Mali")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Mauritania")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("RP Congo")) {
					smsNumber = "15550100005";
					} else if (countrynm.equals("Togo")) {
					smsNumber = "15550100005";
					} else {
						smsNumber = "15550100006";
					}

					// The package lookup serves only as an installed-or-not test; its returned
					// info is discarded.
					try {
						// Throws NameNotFoundException when WhatsApp is not installed.
						pm.getPackageInfo(
								"com.whatsapp",
								PackageManager.GET_ACTIVITIES);
						// An explicit component opens the app's conversation screen directly,
						// without a chooser. The jid extra is the number with separators removed,
						// followed by the service's account suffix. A number that is already only
						// digits, like these, passes through unchanged.
						Intent sendIntent = new Intent(
								Intent.ACTION_MAIN);
						sendIntent
								.setComponent(new ComponentName(
										"com.whatsapp",
										"com.whatsapp.Conversation"));
						sendIntent.putExtra("jid", PhoneNumberUtils
								.stripSeparators(smsNumber)
								+ "@s.whatsapp.net");
						startActivity(sendIntent);
					} catch (PackageManager.NameNotFoundException e) {
						// When the app is missing, the user first sees a short toast and is then
						// sent to its store listing through the market URI scheme.
						Uri uri = Uri
								.parse("market://details?id=com.whatsapp");
						Intent goToMarket = new Intent(
								Intent.ACTION_VIEW, uri);
						Toast.makeText(this, "WhatsApp not Installed",
								Toast.LENGTH_SHORT).show();
						// If no installed app handles the market URI, startActivity throws
						// ActivityNotFoundException, which the outer catch turns into the "Unable
						// to open" toast.
						startActivity(goToMarket);
					}
				} catch (Exception e) {
					// This outer catch also covers a failed explicit launch, for example when the
					// conversation component cannot be started, so the menu tap never crashes the
					// activity.
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp",
							Toast.LENGTH_SHORT).show();
				}

			}
			return true;
		// Navigating to the Product Registration Menu from the Item Selection Menu.
		case R.id.prodregitem:
			// Product registration needs a connection, like self-diagnosis: offline it shows the
			// same long toast and starts nothing.
			if (isNetworkAvailable()) {
				Intent intentprodreg = new Intent(this,
						ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(
						this,
						getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;
		// This id behaves the same as R.id.countrysettings and opens the same preferences screen.
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;
		// Navigating to the Languages Menu from the Item Selection Menu.
		case R.id.language_settings:
			// Language choice has its own preferences screen, separate from the country one that
			// the other branches read.
			Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;			
		// Navigating to the Call Center Menu from the Item Selection Menu.
		case R.id.callitem:
			// Unlike the Saudi Arabia chat branch, which reaches the same ContactInfoActivity,
			// this path runs without any network check.
			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		// Navigating to the Help Library Menu from the Item Selection Menu.
		case R.id.helpitem:
        Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
	    startActivity(intenthelp);
	    return true;
	   // Exiting from the Application
		case R.id.exititem:
			
			// finish removes only this screen from the back stack. The home intent then sends the
			// user to the launcher, so any activities below this one stay in the task and reappear
			// when the app is reopened.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			// NEW_TASK makes the launcher come up in its own task rather than being stacked on
			// this app's task.
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			
			
			return true;

		case android.R.id.home:

			// The action bar's Up button goes to the parent activity declared for this one,
			// clearing the activities above it in the same task.
			NavUtils.navigateUpFromSameTask(this);

			return true;

		default:
			// Ids not handled above go to the superclass, which returns false for items it does
			// not handle, so the system keeps looking for a handler.
			return super.onOptionsItemSelected(item);
		}
	
	}


	// Checking network availability and status.
	public boolean isNetworkAvailable() {
		// The manager is fetched on every call, so each menu tap sees the current connection state
		// instead of a cached one.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, so the null check
		// must come first to avoid a NullPointerException on isConnected.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		// otherwise check if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			// True only means the active network is connected. It does not prove a server can be
			// reached, so screens started after this check may still fail to load.
			return true;
		}
		return false;
	}

}
