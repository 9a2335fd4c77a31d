/*
 * Shows a repair-tracking or inquiry-status web page inside a WebView, picking the page from the
 * country and language saved in default shared preferences, and offers an options menu that routes
 * to the app's other screens. onCreate reads the "countryNm" and "languageNm" keys, configures the
 * WebView with mWebClient, loads one URL, and then styles the action bar through setupActionBar.
 * onOptionsItemSelected reads "countryNm" again on each tap, so a country changed in a settings
 * screen affects the next menu choice without recreating this screen. Several menu entries call
 * isNetworkAvailable first and show a long toast instead of navigating when the device is offline.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class TrackServiceLGActivity extends Activity {
 
	/**
	 * Single client shared by the WebView for its whole life; it is attached in onCreate before
	 * the first loadUrl, so even the initial page and its redirects pass through these callbacks.
	 */
	private WebViewClient mWebClient = new WebViewClient(){
		  @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        // Every web link is loaded back into this same WebView. Returning true stops the platform
	        // from handing the URL to another app, so all web navigation stays here under this client.
	        if (ExternalLinks.open(view, url)) {
	            return true;
	        }
	        view.loadUrl(url);
	        return true;
	    }
		  
		  @Override
		  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		      // Cancelling aborts the load of the page whose certificate failed, so the WebView
		      // shows no content for it rather than continuing.
		      handler.cancel();
		  }  
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SpannableString s = new SpannableString(getResources().getString(R.string.request)+" "+getResources().getString(R.string.service));
		// The title joins the two string resources with one space; on API 11 and above
		// setupActionBar later hides the title, so it is only visible on older platforms.
		setTitle(getResources().getString(R.string.request)+" "+getResources().getString(R.string.service));
		setContentView(R.layout.activity_track_servicelg);

		// Both keys fall back to defaults when never saved: a fresh install behaves as country
		// "U.A.E" with language "English", which lands in the final else branch below.
		SharedPreferences sharedprefs  =	PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		String languageNm = sharedprefs.getString("languageNm", "English");
		
		WebView tracksvcwebView = (WebView) findViewById(R.id.tracksvclgView);
		// JavaScript, DOM storage, the chrome client and file access are all set before any
		// loadUrl so the first page already runs with them.
		tracksvcwebView.getSettings().setJavaScriptEnabled(true);
		tracksvcwebView.setWebChromeClient(new WebChromeClient());
		tracksvcwebView.getSettings().setDomStorageEnabled(true);
		tracksvcwebView.getSettings().setAllowFileAccess(true);
		tracksvcwebView.setWebViewClient(mWebClient);
		// Country names are matched exactly and case-sensitively. Syria, Iraq, Jordan and Lebanon
		// pick the levant path, and any language other than exactly "Arabic" (for example
		// "French") gets the English variant; Egypt does the same with its own path.
		if (countryNm.equals("Syria")) {
			if (languageNm.equals("Arabic")) {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/track-repair");
			} else {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/track-repair");
			}
		} else if (countryNm.equals("Iraq")) {
			if (languageNm.equals("Arabic")) {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/track-repair");
			} else {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/track-repair");
			}
		} else if (countryNm.equals("Jordan")) {
			if (languageNm.equals("Arabic")) {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/track-repair");
			} else {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/track-repair");
			}
		} else if (countryNm.equals("Lebanon")) {
			if (languageNm.equals("Arabic")) {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/track-repair");
			} else {
				tracksvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/track-repair");
			}
		} else if (countryNm.equals("Palestine")) {
			// Palestine has no language test, so it always gets the Arabic levant page.
			tracksvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/track-repair");
		} else if (countryNm.equals("Egypt")) {
			if (languageNm.equals("Arabic")) {
				tracksvcwebView.loadUrl("https://www.vendor.example/eg_ar/support/repair-warranty/track-repair");
			} else {
				tracksvcwebView.loadUrl("https://www.vendor.example/eg_en/support/repair-warranty/track-repair");
			}
		} else if (countryNm.equals("Angola")) {
			// Angola through Togo all share one inquiry-status page, whatever the language.
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Cote d Ivoire")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Nigeria")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Senegal")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Benin")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Cameroon")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("DR Congo")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Gabon")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Gambia")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Ghana")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Guinea Conakry")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Liberia")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Mali")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Mauritania")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("RP Congo")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		} else if (countryNm.equals("Togo")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/africa/support/contact/inquiry-status");
		}else if (countryNm.equals("South Africa")) {
			// South Africa, Tunisia and Libya each get their own page, again with no language
			// test; Tunisia and Libya share one.
			tracksvcwebView.loadUrl("https://www.vendor.example/za/support/contact/inquiry-status");
		} else if (countryNm.equals("Tunisia")) {
			tracksvcwebView.loadUrl("https://www.vendor.example/tn/support/contact/etat-demande");
		} else if (countryNm.equals("Libya")){
			tracksvcwebView.loadUrl("https://www.vendor.example/tn/support/contact/etat-demande");
		} else {
			// Reached by the default "U.A.E" and by any country not listed above, such as "Saudi
			// Arabia" or "Sudan".
			tracksvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
		}
		
		// Runs after setContentView so the action bar already exists when it is styled.
		setupActionBar();
	}

	/**
	 * Set up the {@link android.app.ActionBar}. Only available on API 11 and
	 * above.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// On platforms below API 11 nothing is done and the default title bar stays as it is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// The inflated view is passed no parent, so it takes the action bar's custom-view
			// layout once setCustomView attaches it.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// Hiding the title and logo leaves the custom view as the only header content beside
			// the up arrow.
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			cView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// A plain intent with no flags: this screen is not finished, so Back from the
					// home screen returns here.
					Intent homeintent = new Intent(TrackServiceLGActivity.this,HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Every entry handled in onOptionsItemSelected comes from R.menu.items; the result of the
		// superclass call decides whether the menu is shown.
		getMenuInflater().inflate(R.menu.items, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Read on every selection rather than cached from onCreate, so the request, track and chat
		// branches follow the latest saved country, with the same "U.A.E" default.
		SharedPreferences sharedprefs  =	PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");

		switch (item.getItemId()) {

		case android.R.id.home:
			// Navigates to the parent activity declared for this screen in the manifest, clearing
			// this screen from the task instead of starting a fresh copy.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		case R.id.homeitem:
			Intent intenthome = new Intent(this,HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;

		case R.id.callitem:
			Intent intentcall = new Intent(this,ContactInfoActivity.class);
			startActivity(intentcall);
			return true;

		// Countries in this chain open RequestServiceLGActivity, all others
		// RequestServiceActivity. Nigeria, Tunisia and Libya are not in it, so they take the else
		// branch even though onCreate gives them their own tracking page.
		case R.id.requestitem:
			if (countryNm.equals("Syria")) {
			Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
			startActivity(intentrequest);
			} else if (countryNm.equals("Iraq")) {
				Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Lebanon")) {
				Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Jordan")) {
				Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Palestine")) {
				Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Egypt")) {
				Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intent);
			} else {
				Intent intentrequest = new Intent(this,RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;

		// Same split as the request entry plus Tunisia and Libya. For a listed country this starts
		// another instance of this activity on top of the current one, and Back returns to the
		// earlier instance.
		case R.id.trackitem:
			if (countryNm.equals("Syria")) {
			Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
			startActivity(intenttrack);
			} else if (countryNm.equals("Iraq")) {
				Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Lebanon")) {
				Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Jordan")) {
				Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Palestine")) {
				Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Egypt")) {
				Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Tunisia")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Libya")) {
				Intent intent = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intent);
			} else {
				// Nigeria is not in the chain above, so it lands here along with "U.A.E" and every
				// other unlisted country.
				Intent intenttrack = new Intent(this,TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;

		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this,ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;

		case R.id.dealeritem:
			Intent intentdealer = new Intent(this,DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;

		case R.id.exititem:
			// finish removes this screen; the launcher home intent then brings the device home
			// screen forward. Other activities of the app are not finished by this entry.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			return true;

		case R.id.helpitem:
			Intent intenthelp = new Intent(this,HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;

		case R.id.chatitem:
			// Saudi Arabia, Sudan, Tunisia and Libya open in-app screens only when a network is
			// connected; every other country goes to the WhatsApp branch below, which does no
			// network check.
			if (countryNm.equals("Saudi Arabia")){
				if(isNetworkAvailable()) {
					// intentcall is the variable declared in the callitem case; all cases of a
					// switch share one scope, so it is reassigned here rather than redeclared.
					intentcall = new Intent(this,ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Sudan")) {
				if(isNetworkAvailable()) {
					Intent intent = new Intent(this,WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Tunisia")) {
				if(isNetworkAvailable()) {
					Intent intent = new Intent(this,WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Libya")) {
				if(isNetworkAvailable()) {
					Intent intent = new Intent(this,WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
				}
			} else {

			// The outer try protects the whole WhatsApp path, including the number lookup and the
			// store fallback.
			try {
			    PackageManager pm = getPackageManager();
			    String smsNumber ;	
			    // Picks a fixed digit string by country group; any country not matched, including
			    // the "U.A.E" default, gets the final number.
			    if (countryNm.equals("Syria")){
					smsNumber = "962700000001";
				} else if (countryNm.equals("Lebanon")) {
					smsNumber = "962700000001";
				} else if (countryNm.equals("Jordan")) {
					smsNumber = "962700000001";
				} else if (countryNm.equals("Iraq")) { //Iraq
					smsNumber = "962700000001";
				} 	else if (countryNm.equals("Egypt")){ 
					smsNumber = "201000000002";
				} else if (countryNm.equals("South Africa")) {
					smsNumber = "27800000003";
				} else if (countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")) {
					smsNumber = "254700000004";
				} else if (countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia") || countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") || countryNm.equals("Togo")) {
					smsNumber = "2348000000005";
				} else {
					smsNumber = "971500000006";
				}			    
			    // The inner catch only handles the messaging app being absent: it shows a toast
			    // and opens its store listing. Any other exception, including one thrown while
			    // starting the store intent, reaches the outer catch and shows its own toast.
			    try {
			    // Throws NameNotFoundException when WhatsApp is not installed
			    pm.getPackageInfo("com.whatsapp" , PackageManager.GET_ACTIVITIES);
			    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
			    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
			    // stripSeparators keeps only dialable characters, so any spaces or dashes added to
			    // a number later would be removed before the "@s.whatsapp.net" suffix is appended.
			    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
			    // Reached only when getPackageInfo succeeded; if the conversation component cannot
			    // be started, the exception goes to the outer catch.
			    startActivity(sendIntent);
			    } catch (PackageManager.NameNotFoundException e) {
			            // Opens the store listing through the market scheme; the toast is shown
			            // first so it appears over the store screen.
			            Uri uri = Uri.parse("market://details?id=com.whatsapp");
			            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
			            startActivity(goToMarket);

			        }
			  } catch (Exception e1) {
				  // Logs the failure and tells the user with a short toast; the menu still reports
				  // the item as handled by returning true.
				  e1.printStackTrace();
				  Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
			        }
			  
			}

			return true;

		case R.id.prodregitem:
			// Product registration needs a connection; when offline the user gets the
			// validation_connection message as a long toast and stays on this screen.
			if(isNetworkAvailable()) {
				Intent intentprodreg = new Intent(this,ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
			}
			return true;


		case R.id.countrysettings:
			// Two menu ids, countrysettings and country_settings, both open the same preferences
			// screen; changes saved there are seen by the next onOptionsItemSelected call but not
			// by the page already loaded here.
			Intent intentsettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;

		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;

		case R.id.language_settings:
			// Language choice lives in its own screen; only a fresh onCreate reads "languageNm"
			// again and picks a different page.
			Intent intentlanguagesettings = new Intent(this,LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;

		case R.id.selfdiagnosisitem:
			// Same offline guard as product registration, with the same long toast.
			if(isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(this,SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
			}
			return true;
			
		default:
			// Unrecognised ids fall back to the superclass, which returns false so the item is not
			// treated as handled.
			return super.onOptionsItemSelected(item);

		}

	}

	/**
	 * Used by the chat, product registration and self-diagnosis entries before they start a
	 * networked screen.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network, as in airplane mode,
		// so the null test must come before isConnected to avoid a NullPointerException.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			// True only for a network that is actually connected; one that is still connecting
			// reports false.
			return true;
		}
		return false;
	}
}
