/*
 * Shows a regional email-support web page in a WebView, picking the page from the country and
 * language stored in default shared preferences. onCreate reads those two values and sets up the
 * WebView with JavaScript, DOM storage and the shared client. It loads exactly one page from a
 * long country chain, then styles the action bar. The options menu reads the stored country again
 * on every tap and routes to other screens. Some countries get alternative request, track and chat
 * screens, and several entries check connectivity through isNetworkAvailable, showing a toast
 * instead when offline.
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

public class EmailSupportLGActivity extends Activity {

	/**
	 * One client instance, attached in onCreate, that decides how followed links and certificate
	 * errors are handled for the support page.
	 */
	private WebViewClient mWebClient = new WebViewClient() {

		// Both branches return true, so the WebView never falls back to its default navigation.
		// The only difference is whether ExternalLinks.open handled the URL or this view loads it
		// itself.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true after loading the URL here keeps every followed web link inside this
			// WebView instead of handing it to an external browser.
			if (ExternalLinks.open(view, url)) {
				return true;
			}
			view.loadUrl(url);
			return true;
		}
		
		// Cancelling the handler stops the load on any certificate error without asking the user,
		// so a page whose certificate fails stays unloaded and the view keeps whatever it showed
		// before.
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { 
			handler.cancel();
		} 
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	SpannableString s = new SpannableString(getResources().getString(R.string.email)+" "+getResources().getString(R.string.support));
		
		// The title joins two string resources with one space; with "Email" and "Support" it reads
		// "Email Support". On API 11 and above setupActionBar later hides the title from the
		// action bar, so there it is not shown in the bar.
		setTitle(getResources().getString(R.string.email)+" "+getResources().getString(R.string.support));
		setContentView(R.layout.activity_email_supportlg);
		
		// Both keys may be absent, for example before any preference screen has saved them. In
		// that case the defaults U.A.E and English lead the chain below to the English Gulf page.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	String countryNm = sharedprefs.getString("countryNm", "U.A.E");
    	String languageNm = sharedprefs.getString("languageNm", "English");
		
		final WebView emailsupportwebView = (WebView) findViewById(R.id.emailsupportlgView);
		// Enable Javascript:
		emailsupportwebView.getSettings().setJavaScriptEnabled(true);
		// DOM storage lets the loaded support pages use localStorage and sessionStorage in
		// addition to the JavaScript enabled above.
		emailsupportwebView.getSettings().setDomStorageEnabled(true);
		// The client is attached before any loadUrl call, so links followed from the first page
		// and any certificate error on it already go through mWebClient.
		emailsupportwebView.setWebViewClient(mWebClient);
		// Matching is exact and case-sensitive, and the first equal name wins. Where a country has
		// a language split, the Arabic page is loaded only when languageNm is exactly "Arabic";
		// any other value gets the English page. For example, Jordan with Arabic loads the shared
		// Levant Arabic page, while Jordan with French loads the Levant English one.
		if(countryNm.equals("Saudi Arabia")){
		if(languageNm.equals("Arabic")){
		emailsupportwebView.loadUrl("https://www.vendor.example/sa/support/contact/chat-email/email");
		}else{
			emailsupportwebView.loadUrl("https://www.vendor.example/sa_en/support/contact/chat-email/email");
		}
		}else if(countryNm.equals("Syria")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/levant_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/levant_en/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Iraq")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/levant_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/levant_en/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Jordan")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/levant_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/levant_en/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Lebanon")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/levant_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/levant_en/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Zambia")){
			// Zambia and the East African countries further down all load one shared page and
			// ignore the language setting.
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Egypt")){
			if(languageNm.equals("Arabic")){
			emailsupportwebView.loadUrl("https://www.vendor.example/eg_ar/support/contact/chat-email/email");
			}else{
				emailsupportwebView.loadUrl("https://www.vendor.example/eg_en/support/contact/chat-email/email");
			}
		}else if(countryNm.equals("Palestine")){			
			// Palestine always loads the Levant Arabic page whatever the language, unlike Syria,
			// Iraq, Jordan and Lebanon, which switch on languageNm.
			emailsupportwebView.loadUrl("https://www.vendor.example/levant_ar/support/contact/chat-email/email");
		}else if(countryNm.equals("Kenya")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Ethiopia")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Seychelles")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Djibouti")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Uganda")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Tanzania")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Rwanda")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/eastafrica/support/contact/chat-email/email");
		}else if(countryNm.equals("Angola")){			
			// Angola through Togo share a single page with no language split; South Africa, just
			// below, has its own page.
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Cote d Ivoire")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Nigeria")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Senegal")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Benin")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Cameroon")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("DR Congo")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Gabon")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Gambia")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Ghana")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Guinea Conakry")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Liberia")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Mali")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Mauritania")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("RP Congo")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("Togo")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/africa/support/contact/chat-email/email");
		}else if(countryNm.equals("South Africa")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/za/support/contact/chat-email/email");
		}else if(countryNm.equals("Tunisia")){			
			// Tunisia and Libya share one page and ignore the language setting.
			emailsupportwebView.loadUrl("https://www.vendor.example/tn/support/contact/email-chat/email");
		}else if(countryNm.equals("Libya")){			
			emailsupportwebView.loadUrl("https://www.vendor.example/tn/support/contact/email-chat/email");
		}else if(countryNm.equals("Bahrain")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Kuwait")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Oman")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Qatar")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("U.A.E")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email/email");
				}
		}else if(countryNm.equals("Yemen")){
			if(languageNm.equals("Arabic")){
				emailsupportwebView.loadUrl("https://www.vendor.example/ae_ar/support/contact/chat-email/email");
				}else{
					emailsupportwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email/email");
				}
		}else{
			// Any country not named above, Sudan for example, gets the English Gulf page
			// regardless of language. So Sudan with Arabic still loads the English page.
			emailsupportwebView.loadUrl("https://www.vendor.example/ae/support/contact/chat-email/email");
		}
		// Runs after setContentView, once the window and its action bar exist.
		setupActionBar();

	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setupActionBar(){
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));        	
        	getActionBar().setDisplayShowCustomEnabled(true);
        	View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
        	getActionBar().setCustomView(cView);
        	
        	getActionBar().setDisplayHomeAsUpEnabled(true);
        	getActionBar().setDisplayShowTitleEnabled(false);
        	getActionBar().setDisplayUseLogoEnabled(false);
        	
        	// Tapping the custom view starts the home screen as a new activity with no flags, so
        	// this screen stays on the back stack beneath it.
        	cView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {	
					Intent homeintent = new Intent(EmailSupportLGActivity.this,HomeDisplayActivity.class);
					startActivity(homeintent);					
				}
			});
        }
    }
	/**
	 * Every item in the shared menu resource is handled, or passed to super, in
	 * onOptionsItemSelected. Returning the super result keeps the platform default for whether the
	 * menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The country is read fresh on each tap, so a change saved in the preference screens affects
	 * menu routing right away. The web page loaded in onCreate is not reloaded. Every handled id
	 * returns true; unknown ids fall through to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:				
	        // NavUtils looks up the parent activity declared for this activity in the manifest. It
	        // throws IllegalArgumentException when none is declared.
	        NavUtils.navigateUpFromSameTask(this);
	        return true;
		// This id and countrysettings further down both open the same preferences screen.
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;
		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this,LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		case R.id.homeitem:
			Intent intenthome = new Intent(this,HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		case R.id.selfdiagnosisitem:
			// When offline this shows the long connection toast and still returns true, so the tap
			// counts as handled without opening anything.
			if(isNetworkAvailable()){
			Intent i = new Intent(this,SelfDiagnosisLGActivity.class);
			startActivity(i);
			}else{
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(this,HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		case R.id.requestitem:
			// Syria, Iraq, Lebanon, Jordan, Palestine, Egypt, the West and Central African
			// countries and South Africa open RequestServiceLGActivity. Every other country opens
			// RequestServiceActivity. For example, Nigeria, Tunisia and every Gulf country take
			// the RequestServiceActivity path.
			Intent intentrequestservice;
			if(countryNm.equals("Syria")){
				intentrequestservice = new Intent(this,RequestServiceLGActivity.class);
				startActivity(intentrequestservice);
				}else if(countryNm.equals("Iraq")){
					intentrequestservice = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intentrequestservice);					
				}else if(countryNm.equals("Lebanon")){
					intentrequestservice = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intentrequestservice);					
				}else if(countryNm.equals("Jordan")){
					intentrequestservice = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intentrequestservice);					
				}else if(countryNm.equals("Palestine")){
					intentrequestservice = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intentrequestservice);					
				}else if(countryNm.equals("Egypt")){
					intentrequestservice = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intentrequestservice);					
				}else if(countryNm.equals("Angola")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Cote d Ivoire")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Senegal")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Benin")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Cameroon")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("DR Congo")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Gabon")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Gambia")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Ghana")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Guinea Conakry")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Liberia")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Mali")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Mauritania")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("RP Congo")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Togo")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("South Africa")){
					Intent intent = new Intent(this,RequestServiceLGActivity.class);
					startActivity(intent);
				}else {
			
				 intentrequestservice = new Intent(this,RequestServiceActivity.class);
				startActivity(intentrequestservice);
				}
			return true;
		case R.id.trackitem:
			// The list matches the request case plus Tunisia and Libya. So Tunisia opens
			// RequestServiceActivity for requests but TrackServiceLGActivity for tracking, while
			// Nigeria still falls to TrackServiceActivity.
			Intent intenttrack;
			if(countryNm.equals("Syria")){
				intenttrack = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
				}else if(countryNm.equals("Iraq")){
					intenttrack = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intenttrack);
				}else if(countryNm.equals("Lebanon")){
					intenttrack = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intenttrack);
				}else if(countryNm.equals("Jordan")){
					intenttrack = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intenttrack);
				}else if(countryNm.equals("Palestine")){
					intenttrack = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intenttrack);
				}else if(countryNm.equals("Egypt")){
					intenttrack = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intenttrack);
				}else if(countryNm.equals("Angola")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Cote d Ivoire")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Senegal")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Benin")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Cameroon")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("DR Congo")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Gabon")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Gambia")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Ghana")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Guinea Conakry")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Liberia")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Mali")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Mauritania")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("RP Congo")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Togo")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("South Africa")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Tunisia")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else if(countryNm.equals("Libya")){
					Intent intent = new Intent(this,TrackServiceLGActivity.class);
					startActivity(intent);
				}else {
				intenttrack = new Intent(this,TrackServiceActivity.class);
				startActivity(intenttrack);
				}
			return true;
		case R.id.svccenteritem:
			Intent intentlocation = new Intent(this,ServiceLocationActivity.class);
			startActivity(intentlocation);
			return true;
		case R.id.dealeritem:
			Intent intentdealer = new Intent(this,DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		case R.id.chatitem:
			// Saudi Arabia opens the contact screen, and Sudan, Tunisia and Libya open the website
			// screen, each only when isNetworkAvailable is true. Every other country goes straight
			// to the WhatsApp branch below with no connectivity check.
			if(countryNm.equals("Saudi Arabia")){
				if(isNetworkAvailable()){
				Intent intentcontact = new Intent(this,ContactInfoActivity.class);
				startActivity(intentcontact);
				}else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Sudan")){
				if(isNetworkAvailable()){
				Intent intentweb = new Intent(this,WebsiteLinkActivity.class);
				startActivity(intentweb);
				}else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				}else if(countryNm.equals("Tunisia")){				
				if(isNetworkAvailable()){
				Intent intentweb = new Intent(this,WebsiteLinkActivity.class);
				startActivity(intentweb);
				}else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				}else if(countryNm.equals("Libya")){				
				if(isNetworkAvailable()){
				Intent intentweb = new Intent(this,WebsiteLinkActivity.class);
				startActivity(intentweb);
				}else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				}
			else
			{
				// Open a WhatsApp conversation with the regional support number, or the store page if WhatsApp is missing
				try
				{
					PackageManager pm = getPackageManager();
					// Countries are grouped onto shared numbers: the four Levant countries, Egypt,
					// South Africa, the East African group and the West and Central African group
					// each have their own. Anything unmatched, including Palestine and the Gulf
					// countries, gets the last default number.
					String smsNumber="";
					if(countryNm.equals("Syria")){
						smsNumber = "15550100001";
						}else if(countryNm.equals("Lebanon")){
							smsNumber = "15550100001";
							}else if(countryNm.equals("Jordan")){
								smsNumber = "15550100001";
								}else if(countryNm.equals("Iraq")){
									smsNumber = "15550100001";
									}
					else if(countryNm.equals("Egypt")){
						smsNumber = "15550100002";
					}else if(countryNm.equals("South Africa")){
						smsNumber = "15550100003";
					}else if(countryNm.equals("Zambia")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Uganda")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Kenya")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Sudan")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Seychelles")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Ethiopia")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Djibouti")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Rwanda")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Tanzania")){
						smsNumber = "15550100004";
					}else if(countryNm.equals("Angola")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Cote d Ivoire")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Nigeria")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Senegal")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Benin")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Cameroon")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("DR Congo")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Gabon")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Gambia")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Ghana")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Guinea Conakry")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Liberia")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Mali")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Mauritania")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("RP Congo")){
					smsNumber = "15550100005";
					}else if(countryNm.equals("Togo")){
					smsNumber = "15550100005";
					}
					else{
						smsNumber = "15550100006";
					}
					try {
					// Used only as a presence test and its return value is discarded.
					// NameNotFoundException, thrown when the package is not installed, moves
					// control to the store fallback below.
					pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
					Intent sendIntent = new Intent(Intent.ACTION_MAIN);
					// The conversation screen is addressed by explicit class name. If WhatsApp is
					// installed but that activity cannot be started, startActivity throws and the
					// outer catch shows the "Unable to open WhatsApp" toast.
					sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
					sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
					startActivity(sendIntent);
					} catch (PackageManager.NameNotFoundException e) {
					// The market scheme needs a store app to handle it. If none is installed,
					// startActivity throws ActivityNotFoundException, the outer catch runs, and
					// the user sees both the not-installed toast and the unable-to-open toast.
					Uri uri = Uri.parse("market://details?id=com.whatsapp");
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
					startActivity(goToMarket); 
					}
				}
				catch(Exception e)
				{
					// This catch handles any exception from either startActivity call or from
					// building the intents; the stack trace goes to the log and a short toast is
					// shown.
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
				}
				}
			return true;
		case R.id.prodregitem:
			if(isNetworkAvailable()){
			Intent intentprodreg = new Intent(this,ProductRegistrationLGActivity.class);
			startActivity(intentprodreg);
			}else{
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.countrysettings:
			Intent intentsettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		// Opens the same contact screen the chat item uses for Saudi Arabia, but with no
		// connectivity check.
		case R.id.callitem:
			Intent intentcall = new Intent(this,ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		case R.id.exititem:
			// finish removes only this activity. The ACTION_MAIN and CATEGORY_HOME intent then
			// brings up the launcher, and NEW_TASK is set so the home screen starts in its own
			// task.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Public, and shared by every connectivity-gated menu entry above. It reports the state of the
	 * active network only and makes no request to the support sites. A null result and a present
	 * but unconnected network both return false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}
	
	
}
