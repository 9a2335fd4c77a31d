/*
 * Shows a map page in a WebView and hosts the options menu inflated from R.menu.items. onCreate
 * sets the title, styles the action bar through setupActionBar, then loads the URL passed in the
 * "gmapurl" extra with JavaScript enabled. On each menu tap, onOptionsItemSelected reads the saved
 * "countryNm" preference and uses it to choose between two versions of the track and request
 * screens, or, for chat, between a contact screen, a website screen and a WhatsApp conversation.
 * isNetworkAvailable gates the items that need a connection; when it returns false, a long toast
 * is shown instead of starting the screen.
 */
package com.beldario.lgcustomerservice;

import android.annotation.SuppressLint;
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
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

public class LocateMapActivity extends Activity {
	
	/**
	 * Builds the screen in a fixed order: title, layout, action bar, then the WebView. The title
	 * text is set even though setupActionBar hides it from API 11 up, so it still shows on older
	 * versions, where the action bar code is skipped.
	 */
	@SuppressLint({ "SetJavaScriptEnabled", "SetJavaScriptEnabled",
		"SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SpannableString s = new SpannableString(getResources().getString(R.string.svccenter) + " " + getResources().getString(R.string.locations));
		setTitle(getResources().getString(R.string.svccenter) + " " + getResources().getString(R.string.locations));
		
		// The layout must be set before findViewById below, which returns null for the map view
		// until this content view is in place.
		setContentView(R.layout.activity_gmap);
		setupActionBar();
		// The caller must supply this extra: getStringExtra returns null when the key is absent,
		// and the value goes to loadUrl unchanged.
		final String gmapurl = getIntent().getStringExtra("gmapurl");
		
		final WebView gmapwebView = (WebView)findViewById(R.id.gmapView);
		// JavaScript is turned on before loadUrl so the page's scripts run from the first load;
		// the SetJavaScriptEnabled lint warning is silenced by the annotation on onCreate.
		gmapwebView.getSettings().setJavaScriptEnabled(true); 
		// A plain WebChromeClient gives the page a handler for browser UI events such as
		// JavaScript dialogs and progress updates.
		gmapwebView.setWebChromeClient(new WebChromeClient());
		gmapwebView.loadUrl(gmapurl);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// getActionBar exists only from API 11, so the whole body is skipped below that level; the
		// @TargetApi annotation tells lint that these calls are guarded.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			
			// parseColor turns the hex string into an ARGB int; a malformed string would throw
			// IllegalArgumentException here, during onCreate.
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
		    // The custom view is inflated with no parent and then installed in the bar; because
		    // title and logo are turned off below, this view takes their place.
		    View cView =  getLayoutInflater().inflate(R.drawable.actionbar_center,null);
		    getActionBar().setCustomView(cView);
		    // Home-as-up makes the bar's arrow report android.R.id.home to onOptionsItemSelected,
		    // where it navigates up to the parent screen.
		    getActionBar().setDisplayHomeAsUpEnabled(true);
		    getActionBar().setDisplayShowTitleEnabled(false);
		    getActionBar().setDisplayUseLogoEnabled(false);
		    
		    // Tapping the custom view starts HomeDisplayActivity on top of this one; unlike the up
		    // arrow, it does not finish this activity, so Back returns here.
		    cView.setOnClickListener(new View.OnClickListener(){
		    	@Override
		    	public void onClick(View v) {
		    		Intent homeintent = new Intent(LocateMapActivity.this,HomeDisplayActivity.class);
		    		startActivity(homeintent);
		    	}
		    });
	    }
	}
	
	/**
	 * Activity's default implementation returns true, so the inflated items are shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		
		getMenuInflater().inflate(R.menu.items, menu);
			return super.onCreateOptionsMenu(menu);
	}
	
	
	
	/**
	 * Every matched item returns true to mark the tap as consumed, including the cases that only
	 * show a toast; an id that is not listed falls through to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences sharedprefs	=	PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The country is read again on every tap, so a change made in the settings screens applies
		// from the next tap. When the key was never saved, the default "U.A.E" matches none of the
		// names below: track and request then open the plain screens, and chat takes the WhatsApp
		// path with the final fallback number.
		String countryNm	=	sharedprefs.getString("countryNm", "U.A.E");
		
		switch(item.getItemId()) {
		
			case R.id.country_settings:
									Intent intentcountrysettings	=	new Intent(LocateMapActivity.this,AppPreferencesActivity.class);
									startActivity(intentcountrysettings);
									return true;
			case R.id.language_settings:
									Intent intentlanguagesettings	=	new Intent(LocateMapActivity.this,LangPreferencesActivity.class);
									startActivity(intentlanguagesettings);
									return true;
			case R.id.homeitem:
						Intent intenthome	=	new Intent(LocateMapActivity.this,HomeDisplayActivity.class);
						startActivity(intenthome);
						return true;
			case R.id.prodregitem:
									// Product registration, and self diagnosis below, start only
									// while isNetworkAvailable returns true; otherwise the
									// validation_connection toast is the only effect.
									if(isNetworkAvailable() == true){
										Intent intentprodreg	=	new Intent(LocateMapActivity.this,ProductRegistrationLGActivity.class);
										startActivity(intentprodreg);
									}
									else{
										Toast.makeText(LocateMapActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
									}
									return true;
			case R.id.selfdiagnosisitem:
									if(isNetworkAvailable() == true){
										Intent intentselfdiagnosis	=	new Intent(LocateMapActivity.this,SelfDiagnosisLGActivity.class);
										startActivity(intentselfdiagnosis);
									}
									else{
										Toast.makeText(LocateMapActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
									}
										return true;
			// This id and country_settings both open AppPreferencesActivity.
			case R.id.countrysettings:
							Intent intentsettings	=	new Intent(LocateMapActivity.this,AppPreferencesActivity.class);
							startActivity(intentsettings);
							return true;
			case R.id.helpitem:
						Intent intenthelp	=	new Intent(LocateMapActivity.this,HelpLibraryMenuActivity.class);
						startActivity(intenthelp);
						return true;
			case R.id.trackitem:
								// Twenty-four country names open TrackServiceLGActivity, and any
								// other value opens TrackServiceActivity. The match is an exact,
								// case-sensitive equals, so "syria" would get the plain screen.
								if(countryNm.equals("Syria")){
										Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
										startActivity(intenttrack);
									}
									else if(countryNm.equals("Iraq")){
										Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
										startActivity(intenttrack);
									}
									else if(countryNm.equals("Lebanon")){
										Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
										startActivity(intenttrack);
									}
									else if(countryNm.equals("Jordan")){
										Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
										startActivity(intenttrack);
									}
									else if(countryNm.equals("Palestine")){
										Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
										startActivity(intenttrack);
									}
									else if(countryNm.equals("Egypt")){
										Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
										startActivity(intenttrack);
									}
									else if(countryNm.equals("Angola")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Cote d Ivoire")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Senegal")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Benin")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Cameroon")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("DR Congo")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Gabon")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Gambia")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Ghana")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Guinea Conakry")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Liberia")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Mali")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Mauritania")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("RP Congo")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Togo")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("South Africa")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Tunisia")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else if(countryNm.equals("Libya")){
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceLGActivity.class);
											startActivity(intenttrack);
									}
									else{
											Intent intenttrack	=	new Intent(LocateMapActivity.this,TrackServiceActivity.class);
											startActivity(intenttrack);
									}
								return true;
		
			case R.id.requestitem:
									// This uses the same exact-match rule as trackitem, but the
									// list ends at South Africa. Tunisia and Libya are not in it,
									// so those countries get RequestServiceActivity here while
									// their track item opens TrackServiceLGActivity.
									if(countryNm.equals("Syria")){
												Intent intentrequest	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intentrequest);
											}
											else if(countryNm.equals("Iraq")){
												Intent intentrequest	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intentrequest);
											}
											else if(countryNm.equals("Lebanon")){
												Intent intentrequest	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intentrequest);
											}
											else if(countryNm.equals("Jordan")){
												Intent intentrequest	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intentrequest);
											}
											else if(countryNm.equals("Palestine")){
												Intent intentrequest	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intentrequest);
											}
											else if(countryNm.equals("Egypt")){
												Intent intentrequest	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intentrequest);
											}
											else if(countryNm.equals("Angola")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Cote d Ivoire")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Senegal")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Benin")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Cameroon")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("DR Congo")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Gabon")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Gambia")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Ghana")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Guinea Conakry")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Liberia")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Mali")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Mauritania")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("RP Congo")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("Togo")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else if(countryNm.equals("South Africa")){
												Intent intent	=	new Intent(LocateMapActivity.this,RequestServiceLGActivity.class);
												startActivity(intent);
											}
											else{
												Intent intentrequest	=	new Intent(LocateMapActivity.this,RequestServiceActivity.class);
												startActivity(intentrequest);
											}
									return true;
			case R.id.svccenteritem:
									Intent intentsvccenter	=	new Intent(LocateMapActivity.this,ServiceLocationActivity.class);
									startActivity(intentsvccenter);
									return true;
			case R.id.dealeritem:
								Intent intentdealer	=	new Intent(LocateMapActivity.this,DealerLocationActivity.class);
								startActivity(intentdealer);
								return true;
			case R.id.chatitem:
				// Chat chooses by country. Saudi Arabia opens ContactInfoActivity, and Sudan,
				// Tunisia and Libya open WebsiteLinkActivity, each only when isNetworkAvailable is
				// true. Every other country goes to the WhatsApp branch, which does not call
				// isNetworkAvailable.
				if(countryNm.equals("Saudi Arabia")){
					if(isNetworkAvailable() == true){
						Intent intentcall	=	new Intent(LocateMapActivity.this,ContactInfoActivity.class);
						startActivity(intentcall);
					}else{
						Toast.makeText(LocateMapActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
				}
				else if(countryNm.equals("Sudan")){
					if(isNetworkAvailable() == true){
						Intent intentweblink	=	new Intent(LocateMapActivity.this,WebsiteLinkActivity.class);
						startActivity(intentweblink);
					}else{
						Toast.makeText(LocateMapActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
				}
				else if(countryNm.equals("Tunisia")){
					if(isNetworkAvailable() == true){
						Intent intentweblink	=	new Intent(LocateMapActivity.this,WebsiteLinkActivity.class);
						startActivity(intentweblink);
					}else{
						Toast.makeText(LocateMapActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
				}
				else if(countryNm.equals("Libya")){
					if(isNetworkAvailable() == true){
						Intent intentweblink	=	new Intent(LocateMapActivity.this,WebsiteLinkActivity.class);
						startActivity(intentweblink);
					}else{
						Toast.makeText(LocateMapActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
				}
				else{
					//"smsNumber" is the WhatsApp number the conversation is opened with,
					//given in international format without the + sign
					try
					{
						  // smsNumber is chosen by exact country match, and several countries
						  // share one number. Any name that is not listed, including the "U.A.E"
						  // default, takes the final else value, so smsNumber is always set before
						  // it is used.
						  String smsNumber = null;
						  PackageManager pm = getPackageManager();
						  if(countryNm.equals("Syria"))
							  smsNumber = "15550100001";
						  else if(countryNm.equals("Lebanon"))
							  smsNumber = "15550100001";
						  else if(countryNm.equals("Jordan"))
							  smsNumber = "15550100001";
						  else if(countryNm.equals("Iraq"))
							  smsNumber = "15550100001";
						  else if(countryNm.equals("Egypt"))
							  smsNumber = "15550100002";
						  else if(countryNm.equals("South Africa"))
							  smsNumber = "15550100003";
						  else if(countryNm.equals("Zambia"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Uganda"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Kenya"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Sudan"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Seychelles"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Ethiopia"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Djibouti"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Rwanda"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Tanzania"))
							  smsNumber = "15550100004";
						  else if(countryNm.equals("Angola"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Cote d Ivoire"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Nigeria"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Senegal"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Benin"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Cameroon"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("DR Congo"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Gabon"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Gambia"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Ghana"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Guinea Conakry"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Liberia"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Mali"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Mauritania"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("RP Congo"))
							  smsNumber = "15550100005";
						  else if(countryNm.equals("Togo"))
							  smsNumber = "15550100005";
						  else
							  smsNumber = "15550100006";
						  try
						  {
						   // getPackageInfo throws NameNotFoundException when com.whatsapp is not
						   // installed. That skips building the conversation intent and runs the
						   // store fallback in the inner catch.
						   pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
						   //Check if package exists or not. If not then code 
						   //in catch block will be called
						   Intent sendIntent = new Intent("android.intent.action.MAIN");
						   // The explicit ComponentName sends the MAIN intent straight to that
						   // package's Conversation activity, rather than letting the system
						   // resolve which app handles it.
						   sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));  
						   // The "jid" extra is the number with separators removed, followed by
						   // the "@s.whatsapp.net" suffix. A number that is already digits only
						   // passes through stripSeparators unchanged.
						   sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net"); 
						   // If the component cannot be started, startActivity throws a runtime
						   // exception such as ActivityNotFoundException. The inner catch does not
						   // handle it, so the outer catch shows "Unable to open WhatsApp".
						   startActivity(sendIntent);
						  }
						  catch(PackageManager.NameNotFoundException e)
						  {
							  // The market: URI needs a store app to handle it. If none is
							  // present, startActivity throws ActivityNotFoundException, and the
							  // outer catch reports it with its own toast.
							  Uri uri = Uri.parse("market://details?id=com.whatsapp");
							  //if whatsapp does not exist then open whatsapp page in google play store
							  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
							  // The toast is shown before the store intent starts. If that start
							  // then throws, the outer catch adds a second toast, so the user sees
							  // both messages.
							  Toast.makeText(LocateMapActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
							  startActivity(goToMarket); 
						  }
					}
					catch(Exception e)
					{
						// Every other failure on this path ends in this message.
						e.printStackTrace();
						Toast.makeText(LocateMapActivity.this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
					}
				}
				// Chat always reports the tap as handled, whether a screen opened, a toast was
				// shown or an exception was caught.
				return true;
		
			// Unlike the Saudi Arabia chat branch, this opens ContactInfoActivity for every
			// country, with no network check.
			case R.id.callitem:
						Intent intentcall	=	new Intent(LocateMapActivity.this,ContactInfoActivity.class);
						startActivity(intentcall);
						return true;
			// Reached when the up arrow enabled in setupActionBar is tapped.
			// navigateUpFromSameTask needs a parent activity declared for this activity; it
			// returns to that parent and finishes this one.
			case android.R.id.home:
						// This ID represents the Home or Up button. In the case of this
						// activity, the Up button is shown. Use NavUtils to allow users
						// to navigate up one level in the application structure.
						NavUtils.navigateUpFromSameTask(this);
						return true;
			case R.id.exititem:
						// finish comes first, so this screen leaves the back stack. The
						// ACTION_MAIN and CATEGORY_HOME intent brings up the launcher, and
						// FLAG_ACTIVITY_NEW_TASK lets the launcher start outside this app's task.
						this.finish();
						Intent intentexit = new Intent(Intent.ACTION_MAIN);
						intentexit.addCategory(Intent.CATEGORY_HOME);
						intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intentexit);
						return true;
		}
		// Ids not matched above are passed to the default handling, so this activity does not
		// consume them itself.
		return super.onOptionsItemSelected(item);
	}
	
/**
 * Returns true only when an active network exists and reports itself connected. A null
 * NetworkInfo, as when no network is active, gives false. It checks the connection state only, not
 * whether a server can be reached, and getActiveNetworkInfo requires the ACCESS_NETWORK_STATE
 * permission.
 */
public boolean isNetworkAvailable() {
		
	    ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	        return true;
	    }
	    return false;
	}
}
