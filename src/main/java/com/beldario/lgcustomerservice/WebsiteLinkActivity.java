/*
 * Shows a country-specific web page in a WebView and offers an options menu that routes to the
 * app's other screens. onCreate reads the "countryNm" string from the default shared preferences,
 * falling back to "U.A.E", picks one of four URLs from it and loads it through mWebClient. Each
 * country-dependent menu item reads the same preference again when tapped, so a change made in
 * AppPreferencesActivity takes effect on the next tap without recreating this activity. Several
 * items first call isNetworkAvailable and show the validation_connection toast instead of
 * navigating when it returns false.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebsiteLinkActivity extends Activity {
	
	/**
	 * Shared by the single WebView set up in onCreate; it decides which navigations stay in the
	 * page and how certificate problems are handled.
	 */
	private WebViewClient mWebClient = new WebViewClient() {
		
		// Loads every navigated web link in this same WebView and returns true, so taps on the page
		// stay inside the activity instead of going to an external browser.
		@Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// When ExternalLinks.open returns true, this client skips loading the URL here and
			// still returns true, so the WebView does not load it either.
			if (ExternalLinks.open(view, url)) {
				return true;
			}
			// Loading the URL here and then returning true keeps any link not taken by
			// ExternalLinks.open in this same WebView.
			view.loadUrl(url);
	        return true;
	    }
		
		// Calling cancel on the handler stops the load that hit the certificate error, so such a
		// page is not shown in the WebView.
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		    handler.cancel();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView and findViewById, as the Activity contract requires.
		super.onCreate(savedInstanceState);
		
		SpannableString s = new SpannableString(getResources().getString(R.string.talk) + " " + getResources().getString(R.string.tous));
		// The title is built from two string resources joined by a space; the custom action bar
		// view hides it on API 11 and later, because setupActionBar turns off the title display.
		setTitle(getResources().getString(R.string.talk) + " " + getResources().getString(R.string.tous));
		
		setContentView(R.layout.activity_websitelink);
		
		// "countryNm" is the key the settings screens share with this class; every country branch
		// below compares against exact, case-sensitive names.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// When no country was ever saved, "U.A.E" is used, which matches none of the three named
		// branches and so loads the generic URL.
		String countryNm = settings.getString("countryNm", "U.A.E");
		
		WebView websitelinkwebView = (WebView) findViewById(R.id.websitelinkView);
		// JavaScript and DOM storage are both switched on for the pages loaded below.
		websitelinkwebView.getSettings().setJavaScriptEnabled(true);
		websitelinkwebView.getSettings().setDomStorageEnabled(true);
		// The client must be attached before loadUrl so that the first page and later navigations
		// go through mWebClient.
		websitelinkwebView.setWebViewClient(mWebClient);		
		
		// Only "Sudan", "Tunisia" and "Libya" get their own page; for example "Egypt" or the
		// "U.A.E" default reaches the final else branch.
		if (countryNm.equals("Sudan"))
		{
			websitelinkwebView.loadUrl("https://www.facebook.com/vendorpage1/");
		}
		else if (countryNm.equals("Tunisia"))
		{
			websitelinkwebView.loadUrl("https://www.facebook.com/vendorpage2/");
		}
		else if (countryNm.equals("Libya"))
		{
			websitelinkwebView.loadUrl("https://www.facebook.com/vendorpage3/");
		}
		else
		{	
			// The fallback page uses plain http, unlike the three https pages above.
			websitelinkwebView.loadUrl("http://www.vendor.example/region");
		}
		
		// Runs after setContentView so the action bar exists when it is styled.
		setupActionBar();
	}
	
	/**
	 * The annotation lets the API 11 action bar calls compile, while the runtime check inside
	 * keeps them off older devices, where the default title bar is left unchanged.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() 
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			// The color string is parsed on each call; parseColor accepts the "#RRGGBB" form used
			// here.
			ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#A40033"));
			getActionBar().setBackgroundDrawable(colorDrawable);			
			
			getActionBar().setDisplayShowCustomEnabled(true);
						
			// The custom view comes from the actionbar_center resource and replaces the title,
			// which is switched off a few lines below.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			
			// Tapping the custom centered view starts HomeDisplayActivity as a new entry on the
			// back stack rather than navigating up.
			cView.setOnClickListener(new View.OnClickListener() {
		        @Override
		            public void onClick(View v) {
		                Intent homeintent = new Intent(WebsiteLinkActivity.this,HomeDisplayActivity.class);
		                startActivity(homeintent);
		        }
			});
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) 
	{
		MenuInflater inflator = getMenuInflater();
		// Builds the menu from the R.menu.items resource; the ids handled in onOptionsItemSelected
		// are expected to come from it.
		inflator.inflate(R.menu.items, menu);
		
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Every branch handled here returns true to mark the tap as consumed; unknown ids fall through
	 * to the default case.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	// Up navigation goes to the parent activity declared for this activity, unlike the
	        	// homeitem case, which starts HomeDisplayActivity directly.
	        	NavUtils.navigateUpFromSameTask(this);
	            return true;
	        // This id and countrysettings below both open the same preferences screen.
	        case R.id.country_settings:
	        	Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
	            startActivity(intentcountrysettings);
	            return true;
	        case R.id.countrysettings:
	        	Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
	            startActivity(intentsettings);
	            return true;        
	        case R.id.trackitem:
	        	// The country is read again at tap time, not taken from onCreate, so a setting
	        	// changed meanwhile is honored.
	        	SharedPreferences trackprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	        	String trackcountryNm = trackprefs.getString("countryNm", "U.A.E");	        	
	        	// The named countries, through "Libya", all open TrackServiceLGActivity; any other
	        	// value, including the "U.A.E" default, goes to TrackServiceActivity.
	        	if (trackcountryNm.equals("Syria"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Iraq"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Lebanon"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Jordan"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Palestine"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Egypt"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Angola"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Cote d Ivoire"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Senegal"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Benin"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Cameroon"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("DR Congo"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Gabon"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Gambia"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Ghana"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Guinea Conakry"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Liberia"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Mali"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Mauritania"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("RP Congo"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Togo"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("South Africa"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Tunisia"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else if (trackcountryNm.equals("Libya"))
	        	{
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);			
	            	startActivity(intenttrack);
	        	}
	        	else 
	        	{
	        		// Reached by any country not in the list above; for example "Saudi Arabia"
	        		// lands here.
	        		Intent intenttrack = new Intent(this, TrackServiceActivity.class);
		    		startActivity(intenttrack);
	        	}
				return true;
	        case R.id.dealeritem:
	        	Intent intentdealer = new Intent(this, DealerLocationActivity.class);
	            startActivity(intentdealer);
	            return true;
	        case R.id.selfdiagnosisitem:
	        	// Self diagnosis opens only when a connected network exists; otherwise a long
	        	// toast is shown and the tap still counts as handled.
	        	if (isNetworkAvailable()==true)
				{
	        		Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
	        		startActivity(intentselfdiagnosis);
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	        	} 
	        	
	        	return true;
	        case R.id.helpitem:
	        	Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
	        	startActivity(intenthelp);
	        	
	        	return true;
	        case R.id.prodregitem:
	        	
	        	// Product registration follows the same online check as self diagnosis.
	        	if (isNetworkAvailable()==true)
				{
	        		Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
	        		startActivity(intentprodreg);
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	        	}        		         	
	        	
	        	return true;
	        case R.id.callitem:
	        	Intent intentcall = new Intent(this, ContactInfoActivity.class);
                startActivity(intentcall);
	        	
	        	return true;
	        case R.id.svccenteritem:
	        	Intent intentsvccenter = new Intent(this, ServiceLocationActivity.class);
                startActivity(intentsvccenter);
                
                return true;
	        case R.id.requestitem:	        	
	        	SharedPreferences requestprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	        	// Read at tap time with the same key and default as in onCreate.
	        	String requestcountryNm = requestprefs.getString("countryNm", "U.A.E");
	        	
	        	// This list matches the tracking list except that "Tunisia" and "Libya" are
	        	// missing, so those two open TrackServiceLGActivity for tracking but
	        	// RequestServiceActivity here.
	        	if (requestcountryNm.equals("Syria"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Iraq"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Lebanon"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Jordan"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Palestine"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Egypt"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Angola"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Cote d Ivoire"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Senegal"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Benin"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Cameroon"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("DR Congo"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Gabon"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Gambia"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Ghana"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Guinea Conakry"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Liberia"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Mali"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Mauritania"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("RP Congo"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("Togo"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else if (requestcountryNm.equals("South Africa"))
	        	{
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);			
	            	startActivity(intentrequest);
	        	}
	        	else 
	        	{	        		
					// Default target for every other country, including the "U.A.E" fallback.
					Intent intentrequest = new Intent(this, RequestServiceActivity.class);
	            	startActivity(intentrequest);
	        	}	        	
	        	
	            return true;
	        case R.id.homeitem:
	        	Intent intenthome = new Intent(this, HomeDisplayActivity.class);
	            startActivity(intenthome);
	            
	            return true;	
	        case R.id.language_settings:
	        	Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
	            startActivity(intentlanguagesettings);
	            return true;			
	        case R.id.exititem:
	        	// finish closes this activity first, and then the launcher home screen is brought
	        	// up; other activities of the app are not finished here.
	        	finish();
	            Intent intentexit = new Intent(Intent.ACTION_MAIN);
	            intentexit.addCategory(Intent.CATEGORY_HOME);
	            // FLAG_ACTIVITY_NEW_TASK lets the home intent start outside this app's task.
	            intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            startActivity(intentexit);
	            
	            return true;
	        case R.id.chatitem:
	        	// The chat target depends on the country read at tap time: one name goes to the
	        	// contact screen, three reopen this web page, and all others go to WhatsApp.
	        	SharedPreferences chatsettings = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    		String chatcountryNm = chatsettings.getString("countryNm", "U.A.E");

	    		// For "Saudi Arabia" the contact screen opens only while online.
	    		if (chatcountryNm.equals("Saudi Arabia"))
	    		{
	    			if (isNetworkAvailable()==true)
					{	
						Intent intentcontact = new Intent(this, ContactInfoActivity.class);
	                	startActivity(intentcontact);
	                }
					else
					{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	                }
				}
	    		else if (chatcountryNm.equals("Sudan"))
	    		{
	    			if (isNetworkAvailable()==true)
					{	
						// For Sudan, Tunisia and Libya another copy of this activity is started,
						// which loads that country's page again from onCreate.
						Intent intent = new Intent(this, WebsiteLinkActivity.class);			
	                	startActivity(intent);	                	
	                }
					else
					{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	                }
				}
	    		else if (chatcountryNm.equals("Tunisia"))
	    		{
	    			if (isNetworkAvailable()==true)
					{	
						Intent intent = new Intent(this, WebsiteLinkActivity.class);			
	                	startActivity(intent);	                	
	                }
					else
					{
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	                }
				}
	    		else if (chatcountryNm.equals("Libya"))
	    		{
	    			if (isNetworkAvailable()==true)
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
		    		// The outer catch turns any other failure into its own toast. This includes
		    		// the Conversation activity being absent, or no store app handling the market
		    		// link.
		    		try 
					{
		    			// Starts empty and is always replaced by the if/else chain below before it
		    			// is used.
		    			String smsNumber = "";

		    			PackageManager pm = this.getPackageManager();
				        
		    			// "Syria", "Lebanon", "Jordan" and "Iraq" share one number; "Egypt" and
		    			// "South Africa" each have their own.
		    			if (chatcountryNm.equals("Syria"))
			            {			            	
			            	smsNumber = "15550100001";
			            }
			            else if (chatcountryNm.equals("Lebanon"))
			            {			            	
			            	smsNumber = "15550100001";
			            }
			            else if (chatcountryNm.equals("Jordan"))
			            {			            	
			            	smsNumber = "15550100001";
			            }
			            else if (chatcountryNm.equals("Iraq"))
			            {			            	
			            	smsNumber = "15550100001";
			            }
			            else if (chatcountryNm.equals("Egypt"))
			            {			            	
			            	smsNumber = "15550100002";
			            }
			            else if (chatcountryNm.equals("South Africa"))
			            {			            	
			            	smsNumber = "15550100003";
			            }
				        else if (chatcountryNm.equals("Zambia") || chatcountryNm.equals("Uganda") || 
									chatcountryNm.equals("Kenya") || chatcountryNm.equals("Sudan") || 
									chatcountryNm.equals("Seychelles") || chatcountryNm.equals("Ethiopia") || 
									chatcountryNm.equals("Djibouti") || chatcountryNm.equals("Rwanda") ||
									chatcountryNm.equals("Tanzania"))
				        {
				        	// Used for the nine names in this group; "Sudan" in this group is
				        	// taken earlier by the web page branch.
				        	smsNumber = "15550100005";
						}
						else if (chatcountryNm.equals("Angola") || chatcountryNm.equals("Cote d Ivoire") || 
									chatcountryNm.equals("Nigeria") || chatcountryNm.equals("Senegal") ||
									chatcountryNm.equals("Benin") || chatcountryNm.equals("Cameroon") ||
									chatcountryNm.equals("DR Congo") || chatcountryNm.equals("Gabon") ||
									chatcountryNm.equals("Gambia") || chatcountryNm.equals("Ghana") ||
									chatcountryNm.equals("Guinea Conakry") || chatcountryNm.equals("Liberia") ||
									chatcountryNm.equals("Mali") || chatcountryNm.equals("Mauritania") ||
									chatcountryNm.equals("RP Congo") || chatcountryNm.equals("Togo"))
				        {
							// Used for the sixteen names listed in this condition, for example
							// "Ghana" or "Togo".
							smsNumber = "15550100004";
						}
						else
				        {			            	
			            	// Fallback for every country not named above, including the "U.A.E"
			            	// default.
			            	smsNumber = "15550100006";			            
				        }
				        
		    			try 
						{
		    				// Throws NameNotFoundException when WhatsApp is not installed
				        	pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
				        	// Reached only when the package lookup above did not throw; the intent
				        	// targets the Conversation component explicitly instead of relying on
				        	// intent resolution.
				        	Intent sendIntent = new Intent("android.intent.action.MAIN");
				            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
				            // stripSeparators drops separator characters such as spaces or dashes,
				            // and the "@s.whatsapp.net" suffix turns the digits into the jid
				            // extra.
				            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
				            startActivity(sendIntent);
				            
						} 
						catch (PackageManager.NameNotFoundException e) 
						{				
							// The market URI asks a store app to show the details page for the
							// missing package.
							Uri uri = Uri.parse("market://details?id=com.whatsapp");
						    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		            		
		            		// The toast is shown before the store is opened, so it appears even
		            		// when starting the store fails and the outer catch shows its own
		            		// toast as well.
		            		Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
		            		startActivity(goToMarket);						    
						}
					} 
					catch (Exception e) 
					{
						// Any failure in the WhatsApp branch is logged and turned into one short
						// toast; the method still returns true below.
						e.printStackTrace();
						Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();	        			
					}	    		
	    		}
	    		
	    		return true;
	        default:
	            // Ids this activity does not handle are passed to the framework's default
	            // handling.
	            return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Reports only whether an active network reports itself as connected; it does not check that
	 * any server can be reached.
	 */
	public boolean isNetworkAvailable()
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo returns null when there is no active network, which the null check
		// below turns into false.
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
}
