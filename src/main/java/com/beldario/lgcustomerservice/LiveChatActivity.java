/*
 * Shows a live-chat web page inside a WebView, picking the page from the country saved in the
 * default SharedPreferences and from the "product" extra of the launching intent. For one
 * country/product combination it opens a product-selection screen instead. The action bar gets a
 * custom view that leads home. The options menu routes to other screens. Several menu branches
 * depend on the saved country, which is read again on every selection, and some depend on
 * isNetworkAvailable(). For most countries, the chat item opens a WhatsApp conversation with a
 * number chosen by country group, or the WhatsApp store listing if WhatsApp is not installed.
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

public class LiveChatActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);	
		SpannableString spanstring = new SpannableString(getResources().getString(R.string.talk)+ " " +getResources().getString(R.string.tous));
		
		
				// The title is the "talk" and "tous" strings joined by one space. The custom
				// action bar set up later hides it, so it shows only where that setup is skipped
				// (below Honeycomb).
				setTitle(getResources().getString(R.string.talk)+ " " +getResources().getString(R.string.tous));
		
		setContentView(R.layout.activity_livechat);
		Intent intent = getIntent();
	    // This is only read in the Saudi Arabia branch, which expects the extra to be present,
	    // because equals() is called on it directly.
	    String productNm = intent.getStringExtra("product");
	    SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    // When no country has been saved, "U.A.E" is used. That value matches no branch below, so
	    // it takes the final else.
	    String countryNm = sharedprefs.getString("countryNm", "U.A.E");		

		
		final WebView livechatwebView = (WebView) findViewById(R.id.livechatView);
		
		// Both settings are applied before any loadUrl call, so the first chat page already loads
		// with JavaScript and DOM storage on.
		livechatwebView.getSettings().setJavaScriptEnabled(true);
		
		livechatwebView.getSettings().setDomStorageEnabled(true);
		// The client is installed before loading, so link clicks and SSL errors on the very first
		// page already go through mWebClient.
		livechatwebView.setWebViewClient(mWebClient);
		// Worked cases: "Saudi Arabia" with "he" or "ha" loads the first URL; with "mc" or "ac" it
		// loads the second; with any other code, e.g. "tv", it starts
		// LiveChatSelectProductActivity. Every other country loads the same page as the "mc"/"ac"
		// case.
		if(countryNm.equals("Saudi Arabia"))
		{
			if(productNm.equals("he") || productNm.equals("ha"))
			{
				livechatwebView.loadUrl("https://c1.websitealive.com/YOUR_GROUP_ID/rRouter.asp?groupid=YOUR_GROUP_ID&websiteid=0&departmentid=&dl=");
			}
			else if(productNm.equals("mc") || productNm.equals("ac"))
			{
				livechatwebView.loadUrl("https://livechat.boldchat.com/aid/YOUR_ACCOUNT_ID/bc.chat?resize=true&cbdid=YOUR_CHAT_BUTTON_ID&wdid=YOUR_WINDOW_DEF_ID&vr=&vn=&vi=&ve=&vp=&iq=&curl=");
			}
			else
			{
				// Nothing is loaded into the WebView on this path, and this activity is not
				// finished, so it stays beneath the selection screen on the back stack.
				Intent intent1 = new Intent(this, LiveChatSelectProductActivity.class);
				startActivity(intent1);
			}			
		}
		else
		{
			livechatwebView.loadUrl("https://livechat.boldchat.com/aid/YOUR_ACCOUNT_ID/bc.chat?resize=true&cbdid=YOUR_CHAT_BUTTON_ID&wdid=YOUR_WINDOW_DEF_ID&vr=&vn=&vi=&ve=&vp=&iq=&curl=");
		}
		
	    // Runs after setContentView, when the window and its action bar exist.
	    setupActionBar();
	}
	
	// Custom WebViewClient to display URLs in webview
			private WebViewClient mWebClient = new WebViewClient() {
				// Called on every URL click
				@Override
	            public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Every web link loads inside this WebView, and returning true tells WebView the
					// host has handled the navigation, so no browser app is opened.
					if (ExternalLinks.open(view, url)) {
						// When ExternalLinks.open reports the URL as handled, returning true stops
						// the WebView from loading it itself.
						return true;
					}
					// Otherwise the URL is loaded explicitly into the same view. The return of
					// true then stops the WebView from also running its default handling for the
					// same URL.
					view.loadUrl(url);
	                return true;
					
				}
				
				
				// called when error occurs for url with invalid SSL
				@Override
				public void onReceivedSslError(WebView view, SslErrorHandler handler,
						SslError error) {
					// Any certificate error cancels the request, so a page with an invalid
					// certificate is not shown at all.
					handler.cancel();
				}
			};
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() 
	{
		// Make sure we're running on Honeycomb or higher to use ActionBar APIs
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				
				
			// The action bar background is the fixed colour #A40033.
			getActionBar().setBackgroundDrawable(new ColorDrawable(
					Color.parseColor("#A40033")));

			// Custom view display must be enabled for the view set at setCustomView to appear.
			getActionBar().setDisplayShowCustomEnabled(true);

			// Inflate the custom layout
			final View cView = getLayoutInflater().inflate(
					R.drawable.actionbar_center, null);

			getActionBar().setCustomView(cView);

			// The up affordance produces android.R.id.home, which onOptionsItemSelected sends to
			// NavUtils.navigateUpFromSameTask. That relies on a parent activity being declared for
			// this activity.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// The title and logo are hidden, so the inflated custom view is the only content shown
			// in the bar.
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);

			// Tapping the custom view opens the home screen
			cView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Each tap starts a new HomeDisplayActivity with no intent flags, so repeated
					// taps stack instances.
					Intent homeintent = new Intent(LiveChatActivity.this , HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}
	
	

	//populate the action bar buttons

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);

		// The superclass result decides whether the menu is shown.
		return super.onCreateOptionsMenu(menu);
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    // The country is read again on every selection, so a change made in the settings screens
	    // takes effect without recreating this activity.
	    String countryNm = sharedprefs.getString("countryNm", "U.A.E");	  	    
		// Handle item selection
		switch (item.getItemId()) {          
		case R.id.homeitem: 
			Intent intenthome = new Intent(this , HomeDisplayActivity.class);
			startActivity(intenthome);
			return (true);
		case R.id.prodregitem: 
			// Only some items check connectivity first. When offline, they show the
			// validation_connection toast and start nothing.
			if(isNetworkAvailable()==true){
				Intent intentprodreg = new Intent(this , ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			}
			else {
				Toast.makeText(this,
						getResources().getString(R.string.validation_connection)
						,
						Toast.LENGTH_LONG).show();

			}
			return (true);
		case R.id.helpitem: 
			Intent intenthelp = new Intent(this , HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return (true);
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this , ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return (true);
		case R.id.selfdiagnosisitem: 
			if(isNetworkAvailable()==true){
				Intent intentselfdiagnosis = new Intent(this , SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			}
			else {
				Toast.makeText(this,
						getResources().getString(R.string.validation_connection)
						,
						Toast.LENGTH_LONG).show();

			}
			return (true);
		case R.id.chatitem: 
			// For the chat item, Saudi Arabia goes to the contact screen, and Sudan, Tunisia and
			// Libya go to WebsiteLinkActivity; each of these is gated on connectivity. All other
			// countries take the WhatsApp path below without a connectivity check.
			if(countryNm.equals("Saudi Arabia"))
			{
				if(isNetworkAvailable()==true){
				
				Intent intentcall = new Intent(this , ContactInfoActivity.class);
				startActivity(intentcall);
				
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			
			else if(countryNm.equals("Sudan"))
			{
				if(isNetworkAvailable()==true){
					
					Intent intent = new Intent(this , WebsiteLinkActivity.class);
						startActivity(intent);	
					
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else if(countryNm.equals("Tunisia"))
			{
				if(isNetworkAvailable()==true){
					
					Intent intent = new Intent(this , WebsiteLinkActivity.class);
						startActivity(intent);	
					
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else if(countryNm.equals("Libya"))
			{
				if(isNetworkAvailable()==true){
					
					Intent intent = new Intent(this , WebsiteLinkActivity.class);
						startActivity(intent);	
					
				}
				else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else
			{try {
		        // The outer try covers both number selection and the WhatsApp launch. Any
		        // exception not caught inside ends in the "Unable to open WhatsApp" toast.
		        PackageManager pm = getPackageManager();					        
		        String smsNumber;
		        // Countries are grouped onto shared numbers (Syria, Lebanon, Jordan and Iraq share
		        // one). Any country not listed, including the default "U.A.E", gets the number in
		        // the final else.
		        if(countryNm.equals("Syria"))
						{
							smsNumber = "10000000001";
						}
						else if(countryNm.equals("Lebanon"))
						{
							smsNumber = "10000000001";
						}
						else if(countryNm.equals("Jordan"))
						{
							smsNumber = "10000000001";
						}
						else if(countryNm.equals("Iraq"))
						{
							smsNumber = "10000000001";
						}
						else if(countryNm.equals("Egypt"))
						{
							smsNumber = "10000000002";
						}
						else if(countryNm.equals("South Africa"))
						{
							smsNumber = "10000000003";
						}
						else if (countryNm.equals("Zambia")|| countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania"))
						{
							smsNumber = "10000000004";
						}
						else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia") || countryNm.equals("Ghana")  || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo")  || countryNm.equals("Togo"))
						{
							smsNumber = "10000000005";
						}
						else
						{
							smsNumber = "10000000006";
						}
       
		        try {
			    // getPackageInfo throws NameNotFoundException when the package is absent, so this
			    // call serves as the installed check that chooses between the two paths.
			    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
				        Intent sendIntent = new Intent( Intent.ACTION_MAIN );
				        // The explicit component targets the conversation activity directly rather
				        // than letting the system pick a handler.
				        sendIntent.setComponent( new ComponentName( "com.whatsapp", "com.whatsapp.Conversation" ) );
				         			        
				                    		        
				        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");				       
				        
				        startActivity( sendIntent );

		        } 
		        catch (PackageManager.NameNotFoundException e) {
		        
		        	// The market: URI opens the store listing. If no app handles it, startActivity
		        	// throws, and the outer catch shows "Unable to open WhatsApp" after the "not
		        	// Installed" toast.
		        	Uri uri = Uri.parse("market://details?id=com.whatsapp");
		        	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		        	Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
		        	startActivity(goToMarket);

		        }         

		    } 
		    catch (Exception e) {	
		    		e.printStackTrace();
		    		Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show(); 
		    }
		}
			// Every chat branch, including the failure paths, reports the item as handled.
			return (true);
		
		// This case and country_settings both open AppPreferencesActivity.
		case R.id.countrysettings: 
			Intent intentsettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentsettings);
			return (true);
		case R.id.trackitem: 

			// Each listed country opens TrackServiceLGActivity, and any other country opens
			// TrackServiceActivity. For example, "Kenya" or the default "U.A.E" reaches the final
			// else.
			if(countryNm.equals("Syria"))
			{
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}

			else if(countryNm.equals("Iraq"))
			{
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Lebanon"))
			{
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Jordan"))
			{
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Palestine"))
			{
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Egypt"))
			{
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Angola"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Senegal"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Benin"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Cameroon"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("DR Congo"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Gabon"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Gambia"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Ghana"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Liberia"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Mali"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Mauritania"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("RP Congo"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Togo"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}	
			
			else if(countryNm.equals("South Africa"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}	
			
			else if(countryNm.equals("Tunisia"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}	
			
			else if(countryNm.equals("Libya"))
			{
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
					startActivity(intent);				
			}
											
			else 
			{
				Intent intenttrack = new Intent(this , TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			
			return (true);
		case R.id.requestitem: 
			// Same pattern as tracking, with RequestServiceLGActivity for the listed countries.
			// Tunisia and Libya are not listed here, so they get RequestServiceActivity.
			if(countryNm.equals("Syria"))
			{
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Iraq"))
			{
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Lebanon"))
			{
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Jordan"))
			{
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Palestine"))
			{
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Egypt"))
			{
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Angola"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Senegal"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Benin"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Cameroon"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("DR Congo"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Gabon"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Gambia"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Ghana"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Liberia"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Mali"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Mauritania"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("RP Congo"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}
			else if(countryNm.equals("Togo"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}	
			else if(countryNm.equals("South Africa"))
			{
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
					startActivity(intent);				
			}	
			else 
			{
				Intent intentrequest = new Intent(this , RequestServiceActivity.class);
				startActivity(intentrequest);
			}

			return (true);
		case R.id.dealeritem: 
			Intent intentdealer = new Intent(this , DealerLocationActivity.class);
			startActivity(intentdealer);
			return (true);  	    	    	    	    
		case R.id.exititem: 
			// finish() closes only this activity. The HOME intent then brings the launcher
			// forward, and FLAG_ACTIVITY_NEW_TASK lets it start in its own task.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);			
			return (true);

		case R.id.language_settings: 
			Intent intentlanguagesettings = new Intent(this,LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return (true);

		case R.id.country_settings: 
			Intent intentcountrysettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return (true);

		case R.id.callitem: 
			Intent intentcall = new Intent(this , ContactInfoActivity.class);
			startActivity(intentcall);
			return (true);  	    	    	    	    
		case android.R.id.home:
			// Navigates to the declared parent activity, clearing activities above it in this
			// task.
			NavUtils.navigateUpFromSameTask(this);
			return (true);			
		}
		// Ids not matched above fall back to the default Activity handling.
		return super.onOptionsItemSelected(item);
	}
	
	//Method to check whether Internet is available on the mobile device
		public boolean isNetworkAvailable() {
		    // The system connectivity service is queried fresh on each call, and nothing is cached
		    // between calls.
		    ConnectivityManager cm = (ConnectivityManager) 
				getSystemService(Context.CONNECTIVITY_SERVICE);
		    // getActiveNetworkInfo returns null when there is no default network, which the null
		    // check below treats as offline.
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		    // if no network is available networkInfo will be null, otherwise check if we are connected
		    if (networkInfo != null && networkInfo.isConnected()) {
		        // True only when an active network exists and reports itself connected; a network
		        // that is present but still connecting counts as unavailable.
		        return true;
		    } 
		    return false;
		}

}
