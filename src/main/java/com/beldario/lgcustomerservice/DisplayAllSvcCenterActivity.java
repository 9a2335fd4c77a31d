/*
 * Shows service-center locations for one country in an embedded web page and sends options-menu
 * choices to other screens of the app. onCreate reads the "country" extra from the launching
 * intent, enables scripts in the WebView and loads a map page with that country as a query
 * parameter, then styles the action bar through setupActionBar. onOptionsItemSelected reads the
 * saved country name from the default shared preferences and uses it to choose between two screen
 * families for the request and track items, and between in-app screens and the com.whatsapp app
 * for the chat item. isNetworkAvailable gates several items so that they only open when a
 * connected network exists.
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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

public class DisplayAllSvcCenterActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SpannableString s = new SpannableString(getResources().getString(
				R.string.svccenter) + " " + getResources().getString(R.string.locations));
		
        // The title joins the svccenter and locations strings with a space between them. On API 11
        // and above, setupActionBar later turns off title display, so the action bar shows the
        // custom view instead of this text.
        setTitle(getResources().getString(
				R.string.svccenter) + " " + getResources().getString(R.string.locations));
		setContentView(R.layout.activity_displayallsvc);
		
		Intent intent = getIntent();
		// The extra is passed through Uri.encode before it goes into the query string, so a space,
		// as in "South Africa", becomes %20 and cannot split the URL.
		String country = intent.getStringExtra("country");
		WebView displayallsvcwebView = (WebView) findViewById(R.id.displayallsvcView);
		// JavaScript is turned on so the loaded page's scripts run. The WebChromeClient lets the
		// WebView handle browser-level events such as script dialogs, which a bare WebView does
		// not show.
		displayallsvcwebView.getSettings().setJavaScriptEnabled(true);
		displayallsvcwebView.setWebChromeClient(new WebChromeClient());
		System.out.println("country for svc is "+country);
		// The country is sent as the c query parameter, and the page is rendered inside this
		// activity's WebView.
		displayallsvcwebView
				.loadUrl("http://maps.example/axis/gmap_svc_marker.jsp?c="+Uri.encode(country));
		// This runs after setContentView so the action bar belongs to the inflated window.
		setupActionBar();
	}

	/**
	 * The annotation only silences the API-level lint check. The runtime SDK_INT test below is
	 * what keeps these action-bar calls from running on pre-Honeycomb devices, where getActionBar
	 * is not available.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// The actionbar_center layout is inflated with a null parent, so it is not attached to
			// any view until setCustomView installs it in place of the hidden title.
			View cView = getLayoutInflater().inflate(
					R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// Enabling the up arrow makes taps arrive in onOptionsItemSelected as
			// android.R.id.home.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			// Tapping the custom view starts a new HomeDisplayActivity on top of the current
			// stack. The up arrow instead goes through NavUtils and returns to the parent.
			cView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(
							DisplayAllSvcCenterActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.items, menu);
		// The menu entries come from R.menu.items. Activity's default return of true lets the menu
		// be shown.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Preferences are read again on every selection, so a country changed in
		// AppPreferencesActivity takes effect on the next tap. When nothing is saved, "U.A.E"
		// matches none of the named branches below. That sends request and track to the non-LG
		// screens, and chat to the final smsNumber fallback.
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		switch (item.getItemId()) {
		case android.R.id.home:
			// navigateUpFromSameTask needs a parent activity to be declared for this activity in
			// the manifest.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		// This opens the same destination as the countrysettings item further down.
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this,
					AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;
		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this,
					LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		case R.id.homeitem:
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		case R.id.selfdiagnosisitem:
			// When offline, the long toast shows the validation_connection text and the user stays
			// on this screen. The item still counts as handled.
			if (isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(this,
						SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(this,
					HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		case R.id.requestitem:
			// Matching uses case-sensitive String.equals. Each of the 22 listed names opens
			// RequestServiceLGActivity. Any other value, including "egypt" in lower case, falls
			// through to RequestServiceActivity.
			if (countryNm.equals("Syria")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Iraq")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Lebanon")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Jordan")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Palestine")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Egypt")) {
				Intent intentrequest = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else {
				Intent intentrequest = new Intent(this,
						RequestServiceActivity.class);
				startActivity(intentrequest);
			}

			return true;
		case R.id.trackitem:
			// The track item checks the same 22 names as the request item plus Tunisia and Libya.
			// Those two reach TrackServiceLGActivity here but RequestServiceActivity for the
			// request item.
			if (countryNm.equals("Syria")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Iraq")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Lebanon")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Jordan")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Palestine")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Egypt")) {
				Intent intenttrack = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Tunisia")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Libya")) {
				Intent intent = new Intent(this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else {
				Intent intenttrack = new Intent(this,
						TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		case R.id.dealeritem:
			Intent intentdealer = new Intent(this,
					DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		case R.id.chatitem:
			// Saudi Arabia, Sudan, Tunisia and Libya open in-app screens, but only when a network
			// is connected. Every other country goes to the chat path below, which has no
			// connectivity check.
			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(this,
							ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Sudan")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else {
				// The chain is read from top to bottom and the first match wins. The chosen number
				// only decides which chat the conversation intent opens.
				try {    
					 PackageManager pm = getPackageManager();
					 String smsNumber = "";
					 if (countryNm.equals("Syria")){
						 smsNumber = "962700000001";
					 }
					 else if (countryNm.equals("Lebanon")){
						 smsNumber = "962700000001";
					 }
					 else if (countryNm.equals("Jordan")){
						 smsNumber = "962700000001";
					 }
					 else if (countryNm.equals("Iraq")){
						 smsNumber = "962700000001";
					 }
					 else if (countryNm.equals("Egypt")){
						 smsNumber = "201000000002";
					 }
					 else if (countryNm.equals("South Africa")){
						 smsNumber = "27800000003";
					 }
					 else if (countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")){
						 smsNumber = "254700000004";
					 }
					 else if (countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia") || countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") || countryNm.equals("Togo")){
						 smsNumber = "2348000000005";
					 }
					 else{
						 // Every name not listed above ends here: the "U.A.E" default, any
						 // unrecognised spelling, and also "Palestine", which matches none of the
						 // conditions.
						 smsNumber = "971500000006";
					 }
					 try {    
					 // The returned PackageInfo is not used. The call serves only as an
					 // installation probe, because it throws NameNotFoundException when
					 // com.whatsapp is absent.
					 pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
					 
					    // An explicit ComponentName targets the conversation activity directly
					    // instead of relying on intent resolution. If that activity cannot be
					    // started, startActivity throws and the outer catch shows the "Unable to
					    // open WhatsApp" toast.
					    Intent sendIntent = new Intent("android.intent.action.MAIN");
					    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
					    // stripSeparators keeps only dialable characters. The numbers above are
					    // already plain digits, so the jid is the number followed by
					    // "@s.whatsapp.net".
					    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");//phone number without "+" prefix
	
					    startActivity(sendIntent);
					} catch (PackageManager.NameNotFoundException e) {
					    // The market scheme opens the app's store listing. If no installed app
					    // handles market URIs, startActivity throws ActivityNotFoundException, and
					    // the outer catch shows its own toast after the "not Installed" toast.
					    Uri uri = Uri.parse("market://details?id=com.whatsapp");
					    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					    Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
					    
					    startActivity(goToMarket);
					}
				} catch (Exception e) {
					    // The outer catch handles any failure from package lookup or from either
					    // startActivity call. The menu item still returns true.
					    e.printStackTrace();
					    Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
				}
			}
			return true;
		case R.id.prodregitem:
			// Product registration uses the same connectivity gate and offline toast as
			// self-diagnosis.
			if (isNetworkAvailable()) {
				Intent intentprodreg = new Intent(this,
						ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(
						this,
						getResources().getString(
								R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;

		case R.id.countrysettings:
			Intent intentsettings = new Intent(this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		// Unlike the Saudi Arabia chat branch, this opens ContactInfoActivity without checking the
		// network.
		case R.id.callitem:
			Intent intentcall;
			intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);

			return true;
		case R.id.exititem:
			// Only this activity is finished; other activities earlier in the task stay in the
			// back stack. The home-category intent then sends the user to the launcher, and
			// FLAG_ACTIVITY_NEW_TASK lets it start outside the current task.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			return true;
		default:
			// Item ids not handled above are passed to the superclass, which returns false for
			// them.
			return super.onOptionsItemSelected(item);
		}

	}
	
	/**
	 * The method returns false when there is no active network, because getActiveNetworkInfo then
	 * returns null, or when that network is not connected. A true result only reports a link; it
	 * does not prove the web page or a server is reachable. Reading network state needs the
	 * ACCESS_NETWORK_STATE permission.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
}
