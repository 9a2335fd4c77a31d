/*
 * Shows a fixed video-channel page in a web view and gives the action bar and options menu
 * navigation to the rest of the app. onCreate configures the web view with the mWebClient field,
 * which keeps ordinary links in the view and cancels pages with SSL errors. onOptionsItemSelected
 * rereads the stored country name on every tap and uses it to choose between screen variants, or
 * to pick the number for a WhatsApp chat. Several menu actions first call isNetworkAvailable and
 * only show a toast when there is no connected network.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class SelfDiagnosisLGActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The same two resource strings joined with a space are also passed to setTitle below;
		// this spannable copy is built but not passed on.
		SpannableString s = new SpannableString(getResources().getString(R.string.self) + " " +getResources().getString(R.string.diagnosis));
		// The title is set here, but setupActionBar later turns off title display on API 11 and
		// up, so it only shows on older devices without that action bar.
		setTitle(getResources().getString(R.string.self) + " " +getResources().getString(R.string.diagnosis));
		
		setContentView(R.layout.activity_self_diagnosislg);
		
		// The stored country defaults to "U.A.E" when the key has never been written, matching the
		// default read in onOptionsItemSelected.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
				
		// The view must exist in activity_self_diagnosislg, so this lookup has to come after
		// setContentView.
		WebView selfdiagnosiswebView =(WebView) findViewById(R.id.selfdiagnosislgView);
	    WebSettings selfdiagnosiswebSettings = selfdiagnosiswebView.getSettings();
	    // The loaded page needs script and DOM storage enabled to run in this view; both are off
	    // by default in a WebView.
	    selfdiagnosiswebSettings.setJavaScriptEnabled(true);
	    selfdiagnosiswebSettings.setDomStorageEnabled(true);
	    // mWebClient is an instance field initialised at construction, so it is already non-null
	    // here; attaching it before loadUrl means links and redirects from the first page already
	    // pass through it.
	    selfdiagnosiswebView.setWebViewClient(mWebClient);
	    
	    selfdiagnosiswebView.loadUrl("https://www.youtube.com/c/ExampleChannel/videos");

	    // Runs after setContentView so the action bar belongs to the window this activity has just
	    // filled.
	    setupActionBar();
	}
	
	/**
	 * The annotation lets the ActionBar calls compile against API 11, and the runtime check below
	 * keeps older devices from reaching them.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		// On devices below API 11 this method does nothing, and the default title bar with the
		// setTitle text stays.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// parseColor takes the "#RRGGBB" form, so this fixed string gives an opaque colour
			// drawable for the bar background.
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));

			// Set the actionbar custom view.
			getActionBar().setDisplayShowCustomEnabled(true);
			
			// Set the actionbar view to be the custom view.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			// The custom view replaces the title area; it is inflated with no parent, so its own
			// root layout parameters are not applied from a container.
			getActionBar().setCustomView(cView);

			// Showing the up affordance makes taps on it arrive in onOptionsItemSelected as
			// android.R.id.home.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// Title and logo are both hidden so that only the custom view fills the bar.
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			
			// Tapping the custom view starts HomeDisplayActivity with no flags, so a new instance
			// is stacked on top of this screen rather than returning to an existing one.
			cView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Go to the home screen
				Intent homeintent =new Intent(SelfDiagnosisLGActivity.this, HomeDisplayActivity.class);
				startActivity(homeintent);
				}
				});
		}
}

	/**
	 * Every item in R.menu.items is handled, or passed on, by onOptionsItemSelected below.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);
		// The base Activity implementation returns true, which lets the inflated menu be shown.
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Each handled branch returns true to mark the tap as consumed; only ids outside the switch
	 * reach the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		Intent intenthome;
		Intent intentselfdiagnosis;
		Intent intenthelp;
		Intent intentrequest;
		Intent intentsvccenter;
		Intent intentprodreg;
		Intent intentsettings;
		Intent intentdealer;
		Intent intenttrack;
		Intent intentcall;
		Intent intentcountrysettings;
		Intent intentlanguagesettings;
		Intent intentexit;
		String smsNumber;

		// The country is read again on every tap rather than cached, so a change made in
		// AppPreferencesActivity applies to the next menu selection without recreating this
		// screen.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");

		// Country checks below use equals, which is exact and case-sensitive; "syria", for
		// example, matches none of them and takes the final else of each chain.
		switch (item.getItemId()) 
		{
		// Sent by the up arrow enabled in setupActionBar; NavUtils returns to the parent activity
		// declared for this one.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		// Both this id and countrysettings further down open the same preferences screen.
		case R.id.country_settings:
			intentcountrysettings =new Intent(SelfDiagnosisLGActivity.this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;
		case R.id.language_settings:
			intentlanguagesettings =new Intent(SelfDiagnosisLGActivity.this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		case R.id.homeitem:
			intenthome =new Intent(SelfDiagnosisLGActivity.this, HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		// Starts a fresh instance of this same activity, which loads the page again, but only when
		// a network is connected.
		case R.id.selfdiagnosisitem:
			if(isNetworkAvailable())
			{
				intentselfdiagnosis =new Intent(SelfDiagnosisLGActivity.this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			}
			else
			{
				Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.helpitem:
			intenthelp =new Intent(SelfDiagnosisLGActivity.this, HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		// Countries in this chain open the variant request screen; any other name, including the
		// "U.A.E" default, reaches the final else and opens RequestServiceActivity instead.
		case R.id.requestitem:
			if (countryNm.equals("Syria"))
			{
			
				intentrequest =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Iraq"))
			{
					intentrequest =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
			}
			else if (countryNm.equals("Lebanon"))
			{
				intentrequest =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Jordan"))
			{
				intentrequest =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Palestine"))
			{
				intentrequest =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Egypt"))
			{
				intentrequest =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Angola"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cote d Ivoire"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Senegal"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Benin"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cameroon"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("DR Congo"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gabon"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gambia"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Ghana"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Guinea Conakry"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Liberia"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mali"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mauritania"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("RP Congo"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Togo"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("South Africa"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else
			{
				// Reached for every country not listed above, for example the default "U.A.E" when
				// no country was ever saved.
				intentrequest =new Intent(SelfDiagnosisLGActivity.this, RequestServiceActivity.class);
				startActivity(intentrequest);
			}

			return true;
		// Uses the same country list as the request item plus Tunisia and Libya, so those two get
		// the variant track screen here but the default request screen above.
		case R.id.trackitem:
			if (countryNm.equals("Syria"))
			{
				intenttrack =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Iraq"))
			{
				intenttrack =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Lebanon"))
			{
				intenttrack =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Jordan"))
			{
				intenttrack =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Palestine"))
			{
				intenttrack =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Egypt"))
			{
				intenttrack =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Angola"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cote d Ivoire"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Senegal"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Benin"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cameroon"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("DR Congo"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gabon"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gambia"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Ghana"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Guinea Conakry"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Liberia"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mali"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mauritania"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("RP Congo"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Togo"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("South Africa"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Tunisia"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Libya"))
			{
				Intent intent =new Intent(SelfDiagnosisLGActivity.this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else
			{
				// Fallback for all unlisted countries, mirroring the request item's final else.
				intenttrack =new Intent(SelfDiagnosisLGActivity.this, TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;
		case R.id.svccenteritem:
			intentsvccenter =new Intent(SelfDiagnosisLGActivity.this, ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		case R.id.dealeritem:
			intentdealer =new Intent(SelfDiagnosisLGActivity.this, DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		// Four countries are routed to in-app screens, each gated on connectivity; every other
		// country goes on to the WhatsApp chat path.
		case R.id.chatitem:
			// Saudi Arabia goes to ContactInfoActivity, the same screen that callitem opens, but
			// only when a network is connected.
			if (countryNm.equals("Saudi Arabia"))
			{
				if(isNetworkAvailable())
				{
					intentcall =new Intent(SelfDiagnosisLGActivity.this, ContactInfoActivity.class);
					startActivity(intentcall);
				}
				else
				{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else if (countryNm.equals("Sudan"))
			{
				// Sudan, Tunisia and Libya share WebsiteLinkActivity, each with the same
				// connectivity check and toast.
				if(isNetworkAvailable())
				{
					Intent intent =new Intent(SelfDiagnosisLGActivity.this, WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else
				{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else if (countryNm.equals("Tunisia"))
			{
				if(isNetworkAvailable())
				{
					Intent intent =new Intent(SelfDiagnosisLGActivity.this, WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else
				{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else if (countryNm.equals("Libya"))
			{
				if(isNetworkAvailable())
				{
					Intent intent =new Intent(SelfDiagnosisLGActivity.this, WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else
				{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else
			{
				// The outer try turns any failure while choosing the number or launching an
				// activity into a stack trace and a short toast, so the menu tap never crashes the
				// screen.
				try
				{
					PackageManager pm = getPackageManager();
					// Groups of countries share one number; for example Kenya matches its own
					// branch and gets the same value as Zambia, while the "U.A.E" default falls to
					// the final else.
					if(countryNm.equals("Syria"))
						smsNumber = "10000000001";
					else if(countryNm.equals("Lebanon"))
						smsNumber = "10000000001";
					else if(countryNm.equals("Jordan"))
						smsNumber = "10000000001";
					else if(countryNm.equals("Iraq"))
						smsNumber = "10000000001";
					else if(countryNm.equals("Egypt"))
						smsNumber = "10000000002";
					else if(countryNm.equals("South Africa"))
						smsNumber = "10000000003";
					else if(countryNm.equals("Zambia"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Uganda"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Kenya"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Sudan"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Seychelles"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Ethiopia"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Djibouti"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Rwanda"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Tanzania"))
						smsNumber = "10000000004";
					else if(countryNm.equals("Angola"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Cote d Ivoire"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Nigeria"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Senegal"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Benin"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Cameroon"))
						smsNumber = "10000000005";
					else if(countryNm.equals("DR Congo"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Gabon"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Gambia"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Ghana"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Guinea Conakry"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Liberia"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Mali"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Mauritania"))
						smsNumber = "10000000005";
					else if(countryNm.equals("RP Congo"))
						smsNumber = "10000000005";
					else if(countryNm.equals("Togo"))
						smsNumber = "10000000005";
					else
						smsNumber = "10000000006";

					// The package lookup acts as an installed check: if it succeeds the chat is
					// opened directly, and if it fails the catch below sends the user to the store
					// listing.
					try 
					{
						// Throws NameNotFoundException when WhatsApp is not installed
						pm.getPackageInfo("com.whatsapp",PackageManager.GET_ACTIVITIES);
						Intent sendIntent = new Intent("android.intent.action.MAIN");
						sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
						sendIntent.putExtra("jid",PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
						startActivity(sendIntent);
					}
					catch (PackageManager.NameNotFoundException e)
					{
						// The toast is shown first, then the store page is opened with
						// ACTION_VIEW; if no app can handle the market scheme, startActivity
						// throws and the outer catch reports it.
						Uri uri = Uri.parse("market://details?id=com.whatsapp");
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						Toast.makeText(this,"WhatsApp not Installed",Toast.LENGTH_SHORT).show();
						startActivity(goToMarket);
					}
				}
				catch(Exception e)
				{
					// Catches anything the inner block does not, such as a failed startActivity
					// for the chat component or for the store link.
					e.printStackTrace();
					Toast.makeText(this,"Unable to open WhatsApp",Toast.LENGTH_SHORT).show();
				}
			}
			return true;
		// Product registration needs a connected network; otherwise only the validation_connection
		// toast appears and the tap is still reported as handled.
		case R.id.prodregitem:
			if(isNetworkAvailable())
			{
				intentprodreg =new Intent(SelfDiagnosisLGActivity.this, ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			}
			else
			{
				Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		// Same target as country_settings above, reached from a second menu id.
		case R.id.countrysettings:
			intentsettings =new Intent(SelfDiagnosisLGActivity.this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		// Unlike chatitem's Saudi Arabia branch, this opens the contact screen with no
		// connectivity check.
		case R.id.callitem:
			intentcall =new Intent(SelfDiagnosisLGActivity.this, ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		// finish is called first and then the launcher's home screen is started;
		// FLAG_ACTIVITY_NEW_TASK makes home open in its own task, so the app goes to the
		// background instead of showing another of its screens.
		case R.id.exititem:
			finish();
			intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			return true;
		// Ids not handled above go to the superclass, which returns false for unknown items.
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	// Keeps navigation inside the web view and refuses pages with SSL errors
	private WebViewClient mWebClient = new WebViewClient() 
	{           
		// ExternalLinks is asked first so that any URL it accepts is never loaded into this view;
		// every other URL is loaded here.
		@Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{ 
	        // Returning true marks the load as handled, and the explicit loadUrl keeps every web
	        // link inside this view.
	        if (ExternalLinks.open(view, url)) {
	            return true;
	        }
	        view.loadUrl(url);
	        return true;
	    }
		 
		// Cancelling stops the load of the page that raised the SSL error, and no error page or
		// prompt is shown to the user.
		@Override
	    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) 
		{
			handler.cancel();
		}
	};
	
	/**
	 * Public so the result can be checked from outside; it reports only that an active network is
	 * connected, not that any particular host can be reached.
	 */
	public boolean isNetworkAvailable() 
	{
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    // getActiveNetworkInfo needs the network-state permission, and it describes only the
	    // default network the system is currently using.
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) 
	    {
	        // Returns true only when both checks hold; a network that exists but is still
	        // connecting gives false.
	        return true;
	    }
	    return false;
	} 
	
}
