/*
 * Shows a product help web page chosen from the country and language saved in the default shared
 * preferences, and sends options-menu choices to the app's other screens. onCreate reads both
 * preference values once, sets the title and layout, configures the web view with JavaScript, DOM
 * storage and a custom client, loads exactly one URL, and then styles the action bar. The client
 * decides how links are opened and stops any page that raises a certificate error.
 * onOptionsItemSelected reads the country again on every tap, so a change made in a settings
 * screen affects menu routing at once, while the page already loaded stays as it is. Several menu
 * items first ask isNetworkAvailable.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * The only field is the web client; the country and language are read from preferences each time
 * they are needed rather than kept in fields.
 */
public class HelpLibraryLGActivity extends Activity {

	/**
	 * Order matters here: setContentView must run before findViewById, or the lookup returns null
	 * and every web view call below throws. setupActionBar runs last, once the layout and the page
	 * load are in place.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		// Setting the title for this activity
		String str1=getResources().getString(R.string.search);
		// The title joins two localized strings with a single space; for strings A and B the bar
		// would read "A B". No spans are applied, so the SpannableString only wraps the plain
		// text.
		SpannableString title2=new SpannableString(str1+" "+getResources().getString(R.string.bymodel));
		setTitle(title2);
		
		// Setting the layout for this activity
		setContentView(R.layout.activity_help_librarylg);
		
		// The defaults apply until the user saves a choice: the country reads as U.A.E and the
		// language as English, and together they select the English Gulf page further down.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String countryNm = sharedprefs.getString("countryNm", "U.A.E");
        String languageNm = sharedprefs.getString("languageNm", "English");
        
        //Loading the product help page for the selected country into the webview
		WebView helplibrarywebView = (WebView) findViewById(R.id.helplibrarylgView); 
		// Both settings are applied before any load, so the first page can already run its scripts
		// and use local storage.
		helplibrarywebView.getSettings().setJavaScriptEnabled(true);
		helplibrarywebView.getSettings().setDomStorageEnabled(true); 
		// The client is attached before loadUrl, so link handling and the certificate check
		// already apply to the first page and to every navigation from it.
		helplibrarywebView.setWebViewClient(mWebClient);
		// Each test is an exact, case-sensitive string match, and the first match wins. A saved
		// name spelled differently from every branch falls through to the final else. Where a
		// country has two pages, only a language of exactly "Arabic" selects the Arabic one; any
		// other value, including the English default, selects the English page.
		if(countryNm.equals("Saudi Arabia")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/sa/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/sa_en/support/product-help");
		}
		else if (countryNm.equals("Syria")){
			// Syria, Iraq, Jordan and Lebanon all map to the same pair of regional pages, so
			// changing that pair means editing all four branches.
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/levant_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/levant_en/support/product-help");
		}
		else if (countryNm.equals("Iraq")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/levant_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/levant_en/support/product-help");
		}
		else if (countryNm.equals("Jordan")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/levant_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/levant_en/support/product-help");
		}
		else if (countryNm.equals("Lebanon")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/levant_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/levant_en/support/product-help");
		}
		//EastAfrica
		else if (countryNm.equals("Zambia")){
			// The East African branches load a single regional page and never look at the
			// language, so switching to Arabic changes nothing for these countries.
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		else if (countryNm.equals("Kenya")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		//Egypt
		else if (countryNm.equals("Egypt")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/eg_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/eg_en/support/product-help");
		}
		//Palestine
		else if (countryNm.equals("Palestine")){
			// Palestine always gets the Arabic regional page, whatever the language setting says.
			helplibrarywebView.loadUrl("https://www.vendor.example/levant_ar/support/product-help");
		}
		//Sudan
		else if (countryNm.equals("Sudan")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		//Ethiopia
		else if (countryNm.equals("Ethiopia")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		//Seychelles
		else if (countryNm.equals("Seychelles")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		//Djibouti
		else if (countryNm.equals("Djibouti")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		//Uganda
		else if (countryNm.equals("Uganda")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		//Tanzania
		else if (countryNm.equals("Tanzania")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		//Rwanda
		else if (countryNm.equals("Rwanda")){
			helplibrarywebView.loadUrl("https://www.vendor.example/eastafrica/support/product-help");
		}
		else if (countryNm.equals("Angola")){
			// West and Central African countries, from Angola to Togo, share one page and ignore
			// the language setting.
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Cote d Ivoire")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Nigeria")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Senegal")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Benin")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Cameroon")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("DR Congo")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Gabon")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Gambia")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Ghana")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Guinea Conakry")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Liberia")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Mali")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Mauritania")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("RP Congo")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}
		else if (countryNm.equals("Togo")){
			helplibrarywebView.loadUrl("https://www.vendor.example/africa/support/product-help");
		}//South Africa
		else if (countryNm.equals("South Africa")){
				// South Africa has a page of its own and no language choice.
				helplibrarywebView.loadUrl("https://www.vendor.example/za/support/product-help");
		}//Tunisia
		else if (countryNm.equals("Tunisia")){
				// Tunisia and the Libya branch below load the same page and ignore the language
				// setting.
				helplibrarywebView.loadUrl("https://www.vendor.example/tn/support/aide-produit");
		}	
		//Libya
		
		else if (countryNm.equals("Libya")){
					helplibrarywebView.loadUrl("https://www.vendor.example/tn/support/aide-produit");
		}//Bahrain	
		
		
		else if (countryNm.equals("Bahrain")){
			// Bahrain, Kuwait, Oman, Qatar, U.A.E and Yemen all share the same Arabic and English
			// pair.
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/ae_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/ae/support/product-help");
		}//Kuwait
		else if (countryNm.equals("Kuwait")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/ae_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/ae/support/product-help");
		}//Oman
		else if (countryNm.equals("Oman")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/ae_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/ae/support/product-help");
		}//Qatar
		else if (countryNm.equals("Qatar")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/ae_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/ae/support/product-help");
		}//UAE
		else if (countryNm.equals("U.A.E")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/ae_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/ae/support/product-help");
		}//Yemen
		else if (countryNm.equals("Yemen")){
			if(languageNm.equals("Arabic"))helplibrarywebView.loadUrl("https://www.vendor.example/ae_ar/support/product-help");
			else helplibrarywebView.loadUrl("https://www.vendor.example/ae/support/product-help");
		}
		else {
			// Any other country gets the English Gulf page, the same page the default preferences
			// give, so the view is never left blank.
			helplibrarywebView.loadUrl("https://www.vendor.example/ae/support/product-help");
			}
		
		//Set up the action bar.
		setupActionBar();		
	}

		/**
		 * Built when the activity is created and used by its single web view. As an anonymous
		 * inner class it keeps a reference to this activity.
		 */
		private WebViewClient mWebClient = new WebViewClient() {

		// Returning true tells the WebView that the app has handled the URL itself.
		// ExternalLinks.open is asked first, and when it reports true this method stops there.
		// Otherwise the URL is loaded again into the same view that raised the callback.
		@Override
		
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the link here and returning true keeps every web navigation inside this WebView
		// instead of handing it to an external browser.
		if (ExternalLinks.open(view, url)) {
			return true;
		}
		view.loadUrl(url);
		return true;
		}

		// Cancelling the handler ends the load whenever a certificate error occurs, so such a page
		// never displays. Nothing tells the user why the page stayed empty.
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
		}
	};

	//Actionbar set up method
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// Action bar calls exist only from Honeycomb on; on older versions the method does nothing
		// and the default title bar remains.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			// parseColor reads the string as #RRGGBB and the bar gets a solid colour drawable.
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));			
			getActionBar().setDisplayShowCustomEnabled(true);
			// The layout is inflated with no parent, so it takes its layout parameters from
			// setCustomView rather than from a container.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
            getActionBar().setCustomView(cView);
			// Turning on the Up arrow is what routes android.R.id.home into onOptionsItemSelected.
			// Hiding the title and logo leaves the custom view as the only content of the bar.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			
			// Tapping the custom view starts the home activity with a plain intent and does not
			// finish this one, unlike the exit item below.
			cView.setOnClickListener(new View.OnClickListener() {

	             @Override
	             public void onClick(View v) {
	                     // on tap go to Home activty
	                     Intent homeintent = new Intent(HelpLibraryLGActivity.this,HomeDisplayActivity.class);
	                     startActivity(homeintent);
	                  }
	             });
		}
	}

	/**
	 * The items come from a shared menu resource. Any id that the switch below does not handle
	 * falls to its default case.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The preference is read fresh on each selection, not carried over from onCreate, so a
		// country picked in the settings screen meanwhile decides the routing below.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		// Every handled case returns true to mark the event consumed. Unknown ids go to the
		// superclass, which returns false for them.
		switch (item.getItemId()) {
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;
		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		case R.id.selfdiagnosisitem:
			// Self-diagnosis opens only when a connected network exists. Otherwise a long toast
			// shows the connection message, and the tap still counts as handled.
			if(isNetworkAvailable()){
			Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
			startActivity(intentselfdiagnosis);
			}
			else{
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.requestitem:
			// RequestServiceLGActivity serves Syria, Iraq, Lebanon, Jordan, Palestine, Egypt,
			// South Africa and the West and Central African countries listed here. Any country not
			// named, including the default U.A.E, opens RequestServiceActivity. Routing a new
			// country here means adding one more exact-match branch.
			if (countryNm.equals("Syria")) {
			Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
			startActivity(intentrequest); }
			else if (countryNm.equals("Iraq")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest); }
			else if (countryNm.equals("Lebanon")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest); }
			else if (countryNm.equals("Jordan")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest); }
			else if (countryNm.equals("Palestine")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest); }
			else if (countryNm.equals("Egypt")) {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest); }
			else if(countryNm.equals("Angola")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cote d Ivoire")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Senegal")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Benin")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cameroon")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("DR Congo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gabon")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gambia")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Ghana")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Guinea Conakry")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Liberia")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mali")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mauritania")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("RP Congo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Togo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent); }
			else{
				Intent intentrequest = new Intent(this, RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			// Whichever screen opens, the event is consumed.
			return true;
		case R.id.trackitem:
			// Tracking uses the same country set as the request item plus Tunisia and Libya, which
			// open TrackServiceLGActivity. All other countries open TrackServiceActivity.
			if (countryNm.equals("Syria")) {
			Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
			startActivity(intenttrack); }
			else if (countryNm.equals("Iraq")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack); }
			else if (countryNm.equals("Lebanon")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack); }
			else if (countryNm.equals("Jordan")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack); }
			else if (countryNm.equals("Palestine")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack); }
			else if (countryNm.equals("Egypt")) {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack); }
			else if(countryNm.equals("Angola")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cote d Ivoire")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Senegal")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Benin")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cameroon")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("DR Congo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gabon")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gambia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Ghana")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Guinea Conakry")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Liberia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mali")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mauritania")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("RP Congo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Togo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
				
			}
			else if (countryNm.equals("Tunisia")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
				
			}
			else if (countryNm.equals("Libya")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
				
			}
			else{
			Intent intenttrack = new Intent(this, TrackServiceActivity.class);
			startActivity(intenttrack);
			}
			return true;
		case R.id.svccenteritem:
			// Service centres, dealers and help open the same screens for every country, with no
			// network check.
			Intent intentsvccenter = new Intent(this, ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		case R.id.dealeritem:
			Intent intentdealer = new Intent(this, DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		// The braces give intentcall its own scope, which lets the chat case below declare a
		// variable with the same name without a compile error.
		case R.id.callitem: {
			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		}
			
		case R.id.homeitem:
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;			
		// This id leads to the same screen as country_settings above, since both open
		// AppPreferencesActivity.
		case R.id.countrysettings:
			Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		
		// NavUtils finds this activity's parent from its manifest entry and throws if none is
		// declared there.
		case android.R.id.home: 
			android.support.v4.app.NavUtils.navigateUpFromSameTask(this);
			return true;
		
		// Exit finishes this activity first and then brings up the device home screen in a new
		// task. Other activities of the app that are still on the back stack are not finished by
		// this.
		case R.id.exititem:
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			return true;
			
		case R.id.chatitem:
			// Chat depends on the country. Saudi Arabia opens the contact screen, while Sudan,
			// Tunisia and Libya open WebsiteLinkActivity, each only when a network is connected.
			// Every other country goes to the WhatsApp path.
			if(countryNm.equals("Saudi Arabia")){
				if(isNetworkAvailable()){
				Intent intentcall = new Intent(this, ContactInfoActivity.class);
				startActivity(intentcall);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}}
			else if(countryNm.equals("Sudan")){
				if(isNetworkAvailable()){
				Intent intent = new Intent(this, WebsiteLinkActivity.class);
				startActivity(intent);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}}
				else if(countryNm.equals("Tunisia")){
					if(isNetworkAvailable()){
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
					}
					else{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}}	
			else if(countryNm.equals("Libya")){
				if(isNetworkAvailable()){
				Intent intent = new Intent(this, WebsiteLinkActivity.class);
				startActivity(intent);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}}
			else{
			// The outer try turns any failure in the WhatsApp path, including a missing app to
			// open the store link, into a short toast, so the menu tap never crashes the activity.
			try {
				PackageManager pm = getPackageManager();
				String smsNumber;
				// The number is chosen by region group, with each group of countries sharing one
				// value. An unmatched country, including the default U.A.E, gets the last number.
				if(countryNm.equals("Syria"))smsNumber="10000000001";
				else if(countryNm.equals("Lebanon"))smsNumber="10000000001";
				else if(countryNm.equals("Jordan"))smsNumber="10000000001";
				else if(countryNm.equals("Iraq"))smsNumber="10000000001";
				else if(countryNm.equals("Egypt"))smsNumber="10000000002";
				//South Africa
				else if(countryNm.equals("South Africa"))smsNumber="10000000003";
				//East Africa
				else if(countryNm.equals("Zambia"))smsNumber="10000000004";
				else if(countryNm.equals("Uganda"))smsNumber="10000000004";
				else if(countryNm.equals("Kenya"))smsNumber="10000000004";
				else if(countryNm.equals("Sudan"))smsNumber="10000000004";
				else if(countryNm.equals("Seychelles"))smsNumber="10000000004";
				else if(countryNm.equals("Ethiopia"))smsNumber="10000000004";
				else if(countryNm.equals("Djibouti"))smsNumber="10000000004";
				else if(countryNm.equals("Rwanda"))smsNumber="10000000004";
				else if(countryNm.equals("Tanzania"))smsNumber="10000000004";
				else if(countryNm.equals("Angola"))smsNumber="10000000005";
				else if(countryNm.equals("Cote d Ivoire"))smsNumber="10000000005";
				else if(countryNm.equals("Nigeria"))smsNumber="10000000005";
				else if(countryNm.equals("Senegal"))smsNumber="10000000005";
				else if(countryNm.equals("Benin"))smsNumber="10000000005";
				else if(countryNm.equals("Cameroon"))smsNumber="10000000005";
				else if(countryNm.equals("DR Congo"))smsNumber="10000000005";
				else if(countryNm.equals("Gabon"))smsNumber="10000000005";
				else if(countryNm.equals("Gambia"))smsNumber="10000000005";
				else if(countryNm.equals("Ghana"))smsNumber="10000000005";
				else if(countryNm.equals("Guinea Conakry"))smsNumber="10000000005";
				else if(countryNm.equals("Liberia"))smsNumber="10000000005";
				else if(countryNm.equals("Mali"))smsNumber="10000000005";
				else if(countryNm.equals("Mauritania"))smsNumber="10000000005";
				else if(countryNm.equals("RP Congo"))smsNumber="10000000005";
				else if(countryNm.equals("Togo"))smsNumber="10000000005";
				else smsNumber="10000000006";
				try {
					// throws NameNotFoundException when WhatsApp is not installed
					pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

					Intent sendIntent = new Intent("android.intent.action.MAIN");
					sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
					sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");//phone number without "+" prefix
					startActivity(sendIntent);
				} catch (PackageManager.NameNotFoundException e) {
					// When the package is missing, a short toast is shown and the store page for
					// it is opened through the market: scheme. If no app can handle that scheme,
					// the outer catch takes over.
					Uri uri = Uri.parse("market://details?id=com.whatsapp");
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

					Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
					startActivity(goToMarket);
				}
			} catch (Exception e) {
				// Only the stack trace is logged; the user sees just the short toast below.
				e.printStackTrace();
				Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
			} }
			// True is returned on every chat path, including the toasts for a missing network or a
			// failure.
			return true;	
			
			case R.id.prodregitem:
				// Product registration is gated on connectivity in the same way as self-diagnosis,
				// with the same long toast when no network is connected.
				if(isNetworkAvailable()){
				Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				return true;
		
		default: return super.onOptionsItemSelected(item);
		}	   
	}
	
	/**
	 * getActiveNetworkInfo describes the default network and needs the network-state permission.
	 * The check only asks whether that network exists and reports itself connected; it does not
	 * prove that any server can be reached.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	        return true;
	    }
	    return false;
	} 
}
