/*
 * Shows a service-request web page in a WebView, picking its address from the country and language
 * saved in the default shared preferences, and offers an options menu that leads to the app's
 * other screens. onCreate reads the two preference keys, sets up the WebView with the mWebClient
 * field, loads one URL and then styles the action bar. onOptionsItemSelected reads the country key
 * again on every tap. For several menu items it uses that country to choose between two target
 * activities, and it checks isNetworkAvailable before some launches. The chat item picks a contact
 * number for the country and opens a conversation in the com.whatsapp package, or that package's
 * store page if it is not installed.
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

/**
 * Apart from mWebClient, the activity keeps no fields. Country and language are read from
 * preferences inside each method that needs them, so nothing is carried between onCreate and menu
 * taps.
 */
public class RequestServiceLGActivity extends Activity {
	
	/**
	 * Every web link the pages open is loaded back into this same WebView instead of being handed to
	 * an outside browser, while other schemes go to the app that handles them. Any certificate
	 * error stops the load.
	 */
	private WebViewClient mWebClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links that are not http or https (phone, mail, store) are handed to the app that
            // handles them. Returning true after loadUrl tells WebView the navigation was handled
            // here, so web redirects and link taps never leave the screen.
            if (ExternalLinks.open(view, url)) {
                return true;
            }
            view.loadUrl(url);
            return true;
        } 
        
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Nothing else happens on a certificate error. The failed load is abandoned without a
            // message to the user and without calling super.
            handler.cancel();
        }
    };
        
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// super.onCreate has to run before the window is used by setTitle and setContentView
		// below.
		super.onCreate(savedInstanceState);
		
		SpannableString s = new SpannableString(getResources().getString(R.string.request) +" "+ getResources().getString(R.string.service));

		// Below Honeycomb, this joined request-and-service title is what the user sees. On newer
		// versions setupActionBar turns title display off and shows its custom view in its place.
		setTitle(getResources().getString(R.string.request) +" "+ getResources().getString(R.string.service));
		// The layout must be set before findViewById runs. Otherwise the lookup returns null and
		// the settings calls that follow throw a NullPointerException.
		setContentView(R.layout.activity_request_servicelg);
		
		// This is the same default preference store that onOptionsItemSelected reads, so the page
		// and the menu routing agree on the country.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	// When nothing has been saved, the defaults are "U.A.E" and "English". These reach the
    	// U.A.E branch and load the English ae chat-email page.
    	String countryNm = sharedprefs.getString("countryNm", "U.A.E");
    	String languageNm = sharedprefs.getString("languageNm", "English");
    	
    	WebView requestsvcwebView = (WebView) findViewById(R.id.requestsvclgView);
    	// JavaScript and DOM storage are enabled before any loadUrl call, so even the first page
    	// loads with them available.
    	requestsvcwebView.getSettings().setJavaScriptEnabled(true);
    	// Setting a WebChromeClient, even the default one, is what lets the WebView show
    	// JavaScript dialogs such as alert. Without any chrome client those calls are dropped.
    	requestsvcwebView.setWebChromeClient(new WebChromeClient());
    	requestsvcwebView.getSettings().setDomStorageEnabled(true);
    	requestsvcwebView.getSettings().setAllowFileAccess(true);
    	// The client is attached before the first loadUrl, so redirects on that first load already
    	// go through shouldOverrideUrlLoading.
    	requestsvcwebView.setWebViewClient(mWebClient);
    	
    	// The countries are tested in order with equals, which is exact and case-sensitive, and
    	// the first match wins. Within a branch, only a language of exactly "Arabic" picks the _ar
    	// page; any other value, such as "English", "French" or "arabic", picks the _en page. For
    	// example, Syria with Arabic loads levant_ar, while Iraq with French loads levant_en.
    	if(countryNm.equals("Syria"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/request-repair-sign-in");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/request-repair-sign-in");
    		}
    	}
    	else if(countryNm.equals("Iraq"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/request-repair-sign-in");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/request-repair-sign-in");
    		}
    	}
    	else if(countryNm.equals("Jordan"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/request-repair-sign-in");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/request-repair-sign-in");
    		}
    	}
    	else if(countryNm.equals("Lebanon"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/request-repair-sign-in");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/levant_en/support/repair-warranty/request-repair-sign-in");
    		}
    	}
    	else if(countryNm.equals("Palestine"))
    	{
    		// Palestine has no language test and always loads the levant_ar page, even when the
    		// saved language is English.
    		requestsvcwebView.loadUrl("https://www.vendor.example/levant_ar/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Egypt"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			// Egypt is the only country with its own eg_ pair of pages. It still follows the
    			// same rule of exactly "Arabic" or everything else.
    			requestsvcwebView.loadUrl("https://www.vendor.example/eg_ar/support/repair-warranty/request-repair-sign-in");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/eg_en/support/repair-warranty/request-repair-sign-in");
    		}
    	}
    	else if(countryNm.equals("Angola"))
    	{
    		// This branch and the other African branches that follow, up to Togo, all load the
    		// same africa page and ignore the language.
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Cote d Ivoire"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Nigeria"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Senegal"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Benin"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Cameroon"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("DR Congo"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Gabon"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Gambia"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Ghana"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Guinea Conakry"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Liberia"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Mali"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Mauritania"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("RP Congo"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Togo"))
    	{
    		requestsvcwebView.loadUrl("https://www.vendor.example/africa/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("South Africa"))
    	{
    		// South Africa has a page of its own under za, also without a language test.
    		requestsvcwebView.loadUrl("https://www.vendor.example/za/support/repair-warranty/request-repair-sign-in");
    	}
    	else if(countryNm.equals("Bahrain"))
    	{
    		// Bahrain, Kuwait, Oman, Qatar, U.A.E and Yemen load the ae chat-email contact pages
    		// instead of a repair sign-in page, using ae_ar for Arabic and ae for anything else.
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
    		}
    	}
    	else if(countryNm.equals("Kuwait"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
    		}
    	}
    	else if(countryNm.equals("Oman"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
    		}
    	}
    	else if(countryNm.equals("Qatar"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
    		}
    	}
    	else if(countryNm.equals("U.A.E"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
    		}
    	}
    	else if(countryNm.equals("Yemen"))
    	{
    		if(languageNm.equals("Arabic"))
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email");
    		}
    		else
    		{
    			requestsvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
    		}
    	}
    	else
    	{
    		// Any country not named above lands here and gets the English ae page even when the
    		// language is Arabic. Examples are "Saudi Arabia", "Tunisia" or an empty string.
    		requestsvcwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email");
    	}
		
		// The action bar is styled last, after the content view exists.
		setupActionBar();
	}

	/**
	 * The annotation only silences API-level lint warnings. The runtime check on the next line is
	 * what keeps older devices from calling getActionBar, which does not exist before Honeycomb.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// This assumes the activity's theme gives it an action bar. getActionBar returns null
			// when it does not, and this line would then throw.
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// The view is inflated with no parent, so its root layout parameters are not applied.
			// setCustomView then gives it the action bar's default custom-view layout.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center,null);
			getActionBar().setCustomView(cView);
			// Taps on the Up arrow arrive in onOptionsItemSelected as android.R.id.home.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			// Tapping the custom view starts HomeDisplayActivity with a plain intent that has no
			// flags. It is the same launch the homeitem menu entry performs.
			cView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(RequestServiceLGActivity.this , HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Menu items come from the items menu resource. Every id handled in onOptionsItemSelected
		// must be declared there to be reachable.
		getMenuInflater().inflate(R.menu.items, menu);	
		// Activity's default implementation returns true, so the menu is shown.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Reading the country again on each tap means a change made in the settings screens opened
		// from this menu affects routing on the next tap. The page already loaded stays the same
		// until onCreate runs again.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
      	String countryNm = sharedprefs.getString("countryNm", "U.A.E");
      		
		// Each handled id returns true to consume the tap. Ids not listed fall through to super at
		// the end.
		switch (item.getItemId()) {
			case android.R.id.home:
				// navigateUpFromSameTask needs a parent activity declared for this activity in the
				// manifest. It throws IllegalArgumentException when none is set.
				NavUtils.navigateUpFromSameTask(this);
				return true;
				
			case R.id.language_settings:
				Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
				startActivity(intentlanguagesettings);
				return true;
				
			// Both this id and countrysettings open AppPreferencesActivity.
			case R.id.country_settings:
				Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
				startActivity(intentcountrysettings);
				return true;
			case R.id.homeitem:
				Intent intenthome = new Intent(this , HomeDisplayActivity.class);
				startActivity(intenthome);
				return true;
			case R.id.selfdiagnosisitem:
				// Self-diagnosis opens only when the active network reports connected. Otherwise a
				// long toast with the validation_connection string is shown and nothing is
				// started.
				if(isNetworkAvailable())
				{
					Intent intentselfdiagnosis = new Intent(this , SelfDiagnosisLGActivity.class);
					startActivity(intentselfdiagnosis);
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				return true;
			case R.id.helpitem:
				Intent intenthelp = new Intent(this , HelpLibraryMenuActivity.class);
				startActivity(intenthelp);
				return true;
			case R.id.requestitem:
		      		// The countries listed in this chain start RequestServiceLGActivity again with
		      		// a plain intent, which loads the page fresh from the current preferences.
		      		// Every other country, including "U.A.E", goes to RequestServiceActivity.
		      		if(countryNm.equals("Syria"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Iraq"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Lebanon"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Jordan"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Palestine"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Egypt"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Angola"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Cote d Ivoire"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Senegal"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Benin"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Cameroon"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("DR Congo"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Gabon"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Gambia"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Ghana"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Guinea Conakry"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Liberia"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Mali"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Mauritania"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("RP Congo"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("Togo"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		      		else if(countryNm.equals("South Africa"))
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	        			startActivity(intentrequest);
		            }
		            else
		            {
		            	Intent intentrequest = new Intent(this, RequestServiceActivity.class);
			      		startActivity(intentrequest);
		            }
				
				return true;
			case R.id.trackitem:
		      		// Tracking uses the same country list as the request item plus Tunisia and
		      		// Libya, which open TrackServiceLGActivity. Everything else goes to
		      		// TrackServiceActivity.
		      		if(countryNm.equals("Syria"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Iraq"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Lebanon"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Jordan"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Palestine"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Egypt"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Angola"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Cote d Ivoire"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Senegal"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Benin"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Cameroon"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("DR Congo"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Gabon"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Gambia"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Ghana"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Guinea Conakry"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Liberia"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Mali"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Mauritania"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("RP Congo"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("Togo"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else if(countryNm.equals("South Africa"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		            else if(countryNm.equals("Tunisia"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		            else if(countryNm.equals("Libya"))
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		      			startActivity(intenttrack);
		            }
		      		else
		            {
		            	Intent intenttrack = new Intent(this, TrackServiceActivity.class);
		      			startActivity(intenttrack);
		            }
				
				return true;
			case R.id.svccenteritem:
				Intent intentsvccenter = new Intent(this, ServiceLocationActivity.class);
				startActivity(intentsvccenter);
				return true;
			case R.id.dealeritem:
				Intent intentdealer = new Intent(this, DealerLocationActivity.class);
				startActivity(intentdealer);
				return true;
			case R.id.chatitem:
				// Chat routing has three paths. Saudi Arabia opens ContactInfoActivity, and Sudan,
				// Tunisia and Libya open WebsiteLinkActivity; each of these first needs a
				// connected network. All other countries go to the messaging branch without a
				// network check.
				if(countryNm.equals("Saudi Arabia"))
				{
					if(isNetworkAvailable())
					{
						Intent intentcall = new Intent(this, ContactInfoActivity.class);
						startActivity(intentcall);
					}
					else
					{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
				}
				else if(countryNm.equals("Sudan"))
		        {
		        	if(isNetworkAvailable())
					{
		        		Intent intent = new Intent(this, WebsiteLinkActivity.class);
						startActivity(intent);
					}
					else
					{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
		        }
				else if(countryNm.equals("Tunisia"))
		        {
		        	if(isNetworkAvailable())
					{
		        		Intent intent = new Intent(this, WebsiteLinkActivity.class);
						startActivity(intent);
					}
					else
					{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
		        }
				else if(countryNm.equals("Libya"))
		        {
		        	if(isNetworkAvailable())
					{
		        		Intent intent = new Intent(this, WebsiteLinkActivity.class);
						startActivity(intent);
					}
					else
					{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
		        }
				else
				{
					try
					{
						// The outer try catches any exception from choosing the number or starting
						// an activity and turns it into a short toast. Because of this, a failed
						// launch does not crash the menu handler.
						PackageManager pm = getPackageManager();
						// The number starts empty and always receives a value below, because the
						// final else supplies a default.
						String smsNumber = "";
						
						// Countries map to numbers in groups: Syria, Lebanon, Jordan and Iraq
						// share one number; Egypt and South Africa each have their own; there is
						// one East African group and one West and Central African group; and every
						// other country gets the default. For example, "Ghana" takes the West and
						// Central African number, and "Bahrain" takes the default.
						if(countryNm.equals("Syria"))
						{
							smsNumber = "15550100001";
						}
						else if(countryNm.equals("Lebanon"))
						{
							smsNumber = "15550100001";
						}
						else if(countryNm.equals("Jordan"))
						{
							smsNumber = "15550100001";
						}
						else if(countryNm.equals("Iraq"))
						{
							smsNumber = "15550100001";
						}
						else if(countryNm.equals("Egypt"))
						{
							smsNumber = "15550100002";
						}
						else if(countryNm.equals("South Africa"))
						{
							smsNumber = "15550100003";
						}
						else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya")
								|| countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia")
								|| countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania"))
						{
							smsNumber = "15550100004";
						}
						else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria")
								|| countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon")
								|| countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia")
								|| countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia")
								|| countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo")
								|| countryNm.equals("Togo"))
						{
							smsNumber = "15550100005";
						}
						else
						{
							smsNumber = "15550100006";
						}
						          
						try 
						{
						    // getPackageInfo is used only as a presence test and its result is
						    // discarded. It throws NameNotFoundException when the com.whatsapp
						    // package is not installed, which sends control to the store fallback.
						    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
						    
						    // An explicit component with the MAIN action opens the Conversation
						    // activity directly. The jid extra is the number with separators
						    // stripped plus the s.whatsapp.net suffix. The numbers here are
						    // already plain digits, so stripping leaves them unchanged.
						    Intent sendIntent = new Intent("android.intent.action.MAIN");
						    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
						    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");//phone number without "+" prefix
			
							startActivity(sendIntent);
						}
						catch (PackageManager.NameNotFoundException e) 
						{
							// The market URI is handled by whichever store app is installed. If
							// none is installed, startActivity throws ActivityNotFoundException
							// and the outer catch shows its toast after this one.
							Uri uri = Uri.parse("market://details?id=com.whatsapp");  
							Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
							Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();  
							startActivity(goToMarket);
						}	
					}
					catch(Exception e)
			        {
			        	// The outer catch also covers startActivity at the Conversation launch. So
			        	// if that component cannot be started, the user sees the failure toast
			        	// instead of a crash.
			        	e.printStackTrace();
			        	Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
			        }
				}	
				
				return true;
			case R.id.prodregitem:
				// Product registration uses the same connectivity gate and message as
				// self-diagnosis.
				if(isNetworkAvailable())
				{
					Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
					startActivity(intentprodreg);
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				
				return true;
			case R.id.countrysettings:
				Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
				startActivity(intentsettings);
				return true;
			case R.id.callitem:
					// This item opens ContactInfoActivity for every country with no network check.
					// That differs from the chat item's Saudi Arabia path, which checks the
					// network first.
					Intent intentcall = new Intent(this, ContactInfoActivity.class);
					startActivity(intentcall);
				
				return true;
			case R.id.exititem:
				// finish closes only this activity. The HOME intent then brings the launcher
				// forward, and any other activities of the app stay in their task.
				finish();
				Intent intentexit = new Intent(Intent.ACTION_MAIN);
		        intentexit.addCategory(Intent.CATEGORY_HOME);
		        intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(intentexit);
				
				return true;
		}
		// Ids not handled above get Activity's default handling.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Used before opening self-diagnosis, product registration and the network-gated chat targets.
	 * It checks only the active network's state, not whether any site is reachable, and a network
	 * that is still connecting counts as unavailable. getActiveNetworkInfo needs the
	 * ACCESS_NETWORK_STATE permission.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(
	          Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null
	    // otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) 
	    {
	      return true;
	    }
	    return false;
	} 

}
