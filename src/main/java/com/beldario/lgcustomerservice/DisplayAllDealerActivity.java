/*
 * Shows a dealer-location map for one country in a WebView and gives the screen a custom action
 * bar and an options menu that leads to the app's other screens. onCreate reads the country from
 * the launching intent and loads a remote map page for it. onOptionsItemSelected reads the saved
 * country preference on every tap and uses it to choose the screen to open: the chat target, the
 * WhatsApp number, and which request or tracking activity appears. isNetworkAvailable gates the
 * branches that need a connection; most other menu branches open their activity without checking.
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

/**
 * Keeps no fields; every menu choice re-reads its state from shared preferences, so a country
 * changed in the settings screens takes effect on the next tap.
 */
public class DisplayAllDealerActivity extends Activity {

	/**
	 * If the intent has no "country" extra, getStringExtra returns null and string concatenation
	 * appends the literal text "null" as the c parameter, so the page is still requested.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SpannableString s = new SpannableString(getResources().getString(R.string.dealer) + " " + getResources().getString(R.string.locations));
		// The title is dealer plus locations joined by one space, but once the action bar is set
		// up on API 11 and later, its title display is turned off and the custom view shows
		// instead.
		setTitle( getResources().getString(R.string.dealer) + " " + getResources().getString(R.string.locations) );
		setContentView(R.layout.activity_displayalldealer);
		Intent dlintent = getIntent();
		String c = dlintent.getStringExtra("country");
		WebView displayalldlwebView = (WebView) findViewById(R.id.displayalldealerView);
		// WebView leaves JavaScript off by default, so scripts in the loaded map page run only
		// because of this setting.
		displayalldlwebView.getSettings().setJavaScriptEnabled(true);
		// Without a WebChromeClient, a WebView ignores JavaScript dialogs such as alert(); the
		// default client here lets the view handle them.
		displayalldlwebView.setWebChromeClient(new WebChromeClient());
		displayalldlwebView.loadUrl("http://maps.example/axis/gmap_dealer_marker.jsp?c=" + c);
		// Called after setContentView so the action bar is configured on the window that now holds
		// this layout.
		setupActionBar();
	}
	/**
	 * Runs only on API 11 (Honeycomb) and later; on older devices the method does nothing and the
	 * plain title set in onCreate remains. The custom view replaces the title, and a tap on it
	 * opens the home screen.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			View cView =  getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// The up arrow's taps arrive in onOptionsItemSelected as android.R.id.home.
			getActionBar().setDisplayHomeAsUpEnabled(true); 
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			// Each tap starts a new HomeDisplayActivity with no intent flags, so it is placed on
			// top of this screen instead of returning to an existing one.
			cView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(DisplayAllDealerActivity.this, HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}

	/**
	 * The menu comes from R.menu.items; every id handled in onOptionsItemSelected is expected to
	 * come from that resource.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}
	/**
	 * Each handled id starts its activity, or shows a toast, and returns true to mark the tap as
	 * consumed; unknown ids go to the base class.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences sharedprefs  = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// When no country has been saved, the default "U.A.E" matches none of the named branches
		// below, so chat goes to the WhatsApp fallback number, request opens
		// RequestServiceActivity, and track opens TrackServiceActivity.
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		switch (item.getItemId()) {
		case android.R.id.home:
			// NavUtils builds the up intent from the parent activity declared for this activity in
			// the manifest.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this,ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		case R.id.dealeritem:
			Intent intentdealer = new Intent(this,DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		case R.id.prodregitem:
			// Without a connection, product registration is not opened; the user sees only the
			// connection toast.
			if(isNetworkAvailable()){
				Intent intentprodreg = new Intent(this,ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			}else{
				Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.homeitem:
			Intent intenthome = new Intent(DisplayAllDealerActivity.this,HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		// Saudi Arabia opens the contact screen, and Sudan, Tunisia and Libya open the website
		// screen, each only when a network is up. Every other country goes to a WhatsApp chat,
		// which is not gated by isNetworkAvailable.
		case R.id.chatitem:
			if (countryNm.equals("Saudi Arabia")) {
				if(isNetworkAvailable()){
					Intent intentcall = new Intent(this,ContactInfoActivity.class);
					startActivity(intentcall);
				}else{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			} 
			else if(countryNm.equals("Sudan")){
				if(isNetworkAvailable()){
					Intent intent = new Intent(this,WebsiteLinkActivity.class);
					startActivity(intent);
				}else{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Tunisia")){
				if(isNetworkAvailable()){
					Intent intent = new Intent(this,WebsiteLinkActivity.class);
					startActivity(intent);
				}else{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Libya")){
				if(isNetworkAvailable()){
					Intent intent = new Intent(this,WebsiteLinkActivity.class);
					startActivity(intent);
				}else{
					Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else{
				// The outer catch takes any exception from the WhatsApp or store launch, including
				// ActivityNotFoundException, so the menu tap never crashes the screen.
				try{
					String smsNumber;
					PackageManager pm = getPackageManager(); 
					{
						// The first matching country wins, and any country not listed gets the
						// number in the final else. For example, "Kenya" picks the number in the
						// third group, while "Syria", "Lebanon", "Jordan" and "Iraq" share one
						// number.
						if (countryNm.equals("Syria")) {
							smsNumber="15550100001";
						} else if (countryNm.equals("Lebanon")) {
							smsNumber="15550100001";
						} else if (countryNm.equals("Jordan")) {
							smsNumber="15550100001";
						}else if(countryNm.equals("Iraq")){
							smsNumber="15550100001";
						} else if (countryNm.equals("Egypt")) {
							smsNumber="15550100002";
						} else if (countryNm.equals("South Africa")) {
							smsNumber="15550100003";				
						} else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")){
							smsNumber="15550100004";
						} else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia") || countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") || countryNm.equals("Togo")){
							smsNumber="15550100005";
						} else {
							smsNumber="15550100006";
						}
						
						try {
							// Used only as an installation check: the returned info is discarded,
							// and NameNotFoundException sends control to the store fallback.
							pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
							Intent sendIntent = new Intent(Intent.ACTION_MAIN);
							// Targets a fixed conversation activity class inside the WhatsApp
							// package; if that class cannot be started, startActivity throws and
							// the outer catch shows its toast.
							sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
							sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
							startActivity(sendIntent);
						}catch (PackageManager.NameNotFoundException e) {
							// When WhatsApp is not installed, this opens its store page. If no app
							// handles the market scheme, startActivity throws
							// ActivityNotFoundException, and the outer catch shows its own toast.
							Uri uri = Uri.parse("market://details?id=com.whatsapp");
							Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
							Toast.makeText(this, "WhatsApp not Installed",Toast.LENGTH_SHORT).show();
							startActivity(goToMarket);
						}                       
					}
				}
				catch(Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT)
					.show();
				}
			}
			return true;
		// Countries in this chain open RequestServiceLGActivity and all others open
		// RequestServiceActivity, with no network check in either case. Tunisia and Libya are
		// absent here, although the track chain below includes them.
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
			} else if(countryNm.equals("Angola")){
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
				Intent intentrequest = new Intent(this,RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;
		// This chain is the request list plus Tunisia and Libya. For example, with "Tunisia"
		// saved, track opens TrackServiceLGActivity while request opens RequestServiceActivity.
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
			} else if(countryNm.equals("Egypt")) {
				Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Angola")){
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
				Intent intenttrack = new Intent(this,TrackServiceActivity.class);
				startActivity(intenttrack);

			}
			return true;
		// finish only marks this activity to close once the call returns, so the home-screen
		// intent below still starts. FLAG_ACTIVITY_NEW_TASK sends it to the launcher's own task.
		case R.id.exititem:
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			return true;
		// Two separate menu ids open the same country preferences screen, so a menu resource may
		// use either one.
		case R.id.countrysettings:
			Intent intentsettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;	
		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this,LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		// Unlike the Saudi Arabia chat branch, which opens the same activity, this item does not
		// check the network first.
		case R.id.callitem:
			Intent intentcall = new Intent(this,ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(this,HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		// Self diagnosis opens only with a connection; otherwise the same connection toast as the
		// other gated items is shown.
		case R.id.selfdiagnosisitem:
			if(isNetworkAvailable()){
				Intent intentselfdiagnosis = new Intent(this,SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			}else{
				Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		// Ids not handled here, for example ones added to the menu later, fall through to
		// Activity's default handling and are not consumed here.
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * Returns true only when an active network exists and reports itself connected; a network that
	 * is present but still connecting gives false. Reading the active network requires the
	 * ACCESS_NETWORK_STATE permission.
	 */
	public boolean isNetworkAvailable() {
		// CONNECTIVITY_SERVICE is a static Context constant, so reading it through this gives the
		// same key as Context.CONNECTIVITY_SERVICE.
		ConnectivityManager cm = (ConnectivityManager)getSystemService(this.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		// otherwise check if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}
}
