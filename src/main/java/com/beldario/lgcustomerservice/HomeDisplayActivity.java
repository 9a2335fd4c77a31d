/*
 * Sets up a localized home menu for a customer-service app and routes each menu choice to another
 * screen or an outside app. onCreate reads two shared preferences. It uses "languageNm" to pick
 * the locale and layout, and "countryNm" to decide which contact buttons are visible. The button
 * handlers, the call-button listener and onOptionsItemSelected each re-read "countryNm" when they
 * fire. They compare it against hard-coded country names to choose a target activity, a dial URI,
 * a web page or a WhatsApp chat. The per-country tables are repeated across these methods rather
 * than shared, so editing one does not change the others. setLocale must run before setContentView
 * so the chosen layout inflates with the matching resources.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Locale;

public class HomeDisplayActivity extends FooterActivity {
	private int[] layouts;
	private Fragment fragment;
	private BottomNavigationView bottomNavigation;
	private FragmentManager fragmentManager;
	/**
	 * The menu-button fields are assigned in onCreate and assigned again from findViewById inside
	 * the click handlers before they are animated, so each handler works on the view in the layout
	 * currently set.
	 */
	private Button talktousmenubutton;
	private Button selfdiagnosismenubutton;
	private Button helplibrarymenubutton;
	private Button reqsvcmenubutton;
	private Button tracksvcmenubutton;
	private Button svclocationsmenubutton;
	private Button dealerlocationsmenubutton;
	private Button productregistrationmenubutton;
	/**
	 * Reassigned inside its own click listener as well as here; the listener otherwise only uses
	 * it through the captured activity.
	 */
	private ImageButton callbutton;
	private ImageButton homebutton;
	private Button whatsappmenubutton;
	private PrefManager prefManager;
	private ViewPager viewPager;
	ViewPager mViewPager;
	private ImageView navigatorimg;

	/**
	 * Builds the screen in a fixed order: read preferences, apply locale, inflate layout, then
	 * look up views. findViewById returns views only after setContentView, so moving any lookup
	 * above the language branch would produce null views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getString returns the default "U.A.E" only when the key is absent. Any stored value that
		// matches no branch below also falls into the final else cases, which is where "U.A.E"
		// ends up too.
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		final String countryNm = sharedprefs
				.getString("countryNm", "U.A.E");

		// Only the exact string "Arabic" selects the Arabic layout; every other value, including
		// the default "English", uses activity_main.
		String languageNm = sharedprefs.getString("languageNm", "English");
		if (languageNm.equals("Arabic")) {
			// setLocale updates the Resources configuration before setContentView, so the Arabic
			// layout and any strings it inflates resolve against the "ar" locale. Reversing the
			// two calls would inflate with the previous configuration.
			setLocale("ar");
			setContentView(R.layout.activity_main_ar);
		} else {
			setLocale("en");
			setContentView(R.layout.activity_main);
		}
		
		// The home button sits in the inflated layout; this screen marks it with the enabled
		// drawable since it is the home screen itself.
		homebutton = (ImageButton) findViewById(R.id.homebutton);
		homebutton.setImageResource(R.drawable.home_enabled);
		// A single Animation instance is started on every menu button below, so all of them shake
		// together from the same animation object.
		Animation animShake = AnimationUtils.loadAnimation(this,
				R.anim.home_shake);
		Animation animBlink = AnimationUtils.loadAnimation(this, R.anim.blink);

		talktousmenubutton = (Button) findViewById(R.id.talktousmenubutton);
		whatsappmenubutton = (Button) findViewById(R.id.whatsappmenubutton);
		
		// Chooses which contact button to show. "Saudi Arabia" shows talk-to-us and hides
		// WhatsApp. Sudan, Tunisia and Libya hide both. Every other value, including the default
		// "U.A.E", shows WhatsApp and hides talk-to-us. The chatitem case in onOptionsItemSelected
		// branches on the same four names.
		if (countryNm.equals("Saudi Arabia")) {
			talktousmenubutton.setVisibility(View.VISIBLE);
			whatsappmenubutton.setVisibility(View.GONE);
			// Html.fromHtml turns markup inside the string resource into styled text, so the
			// button label can mix formats.
			talktousmenubutton.setText(Html
					.fromHtml(getString(R.string.livechatmenu_details)));
			// Only the visible contact button is given the shake animation; the hidden one is left
			// unanimated.
			talktousmenubutton.startAnimation(animShake);
		} else if (countryNm.equals("Sudan")) {
			talktousmenubutton.setVisibility(View.GONE);
			whatsappmenubutton.setVisibility(View.GONE);
		} else if (countryNm.equals("Tunisia")) {
			talktousmenubutton.setVisibility(View.GONE);
			whatsappmenubutton.setVisibility(View.GONE);
		}  else if (countryNm.equals("Libya")) {
			talktousmenubutton.setVisibility(View.GONE);
			whatsappmenubutton.setVisibility(View.GONE);
		} else {
			whatsappmenubutton.setVisibility(View.VISIBLE);
			talktousmenubutton.setVisibility(View.GONE);
			whatsappmenubutton.setText(Html
					.fromHtml(getString(R.string.whatsappmenu_details)));
			whatsappmenubutton.startAnimation(animShake);
		}

		// The remaining six menu buttons get the same treatment regardless of country: an
		// HTML-styled label from its own string resource plus the shared shake animation.
		selfdiagnosismenubutton = (Button) findViewById(R.id.selfdiagnosismenubutton);
		selfdiagnosismenubutton.setText(Html
				.fromHtml(getString(R.string.selfdiagnosismenu_details)));
		selfdiagnosismenubutton.startAnimation(animShake);

		helplibrarymenubutton = (Button) findViewById(R.id.helplibrarymenubutton);
		helplibrarymenubutton.setText(Html
				.fromHtml(getString(R.string.helplibmenu_details)));
		helplibrarymenubutton.startAnimation(animShake);

		reqsvcmenubutton = (Button) findViewById(R.id.reqsvcmenubutton);
		reqsvcmenubutton.setText(Html
				.fromHtml(getString(R.string.reqsvcmenu_details)));
		reqsvcmenubutton.startAnimation(animShake);

		tracksvcmenubutton = (Button) findViewById(R.id.tracksvcmenubutton);
		tracksvcmenubutton.setText(Html
				.fromHtml(getString(R.string.tracksvcmenu_details)));
		tracksvcmenubutton.startAnimation(animShake);

		dealerlocationsmenubutton = (Button) findViewById(R.id.dealerlocationsmenubutton);
		dealerlocationsmenubutton.setText(Html
				.fromHtml(getString(R.string.dealerlocations_details)));
		dealerlocationsmenubutton.startAnimation(animShake);

		svclocationsmenubutton = (Button) findViewById(R.id.svclocationsmenubutton);
		svclocationsmenubutton.setText(Html
				.fromHtml(getString(R.string.svclocations_details)));
		svclocationsmenubutton.startAnimation(animShake);

		productregistrationmenubutton = (Button) findViewById(R.id.productregistrationmenubutton);
		productregistrationmenubutton.setText(Html
				.fromHtml(getString(R.string.prodregmenu_details)));
		productregistrationmenubutton.startAnimation(animShake);

		// The call button's listener resolves the country at click time, not from the final
		// countryNm captured in onCreate, so a country change made elsewhere is reflected without
		// recreating this screen.
		callbutton = (ImageButton) findViewById(R.id.callbutton);
		callbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation animZoomout = AnimationUtils.loadAnimation(
						HomeDisplayActivity.this, R.anim.zoom_out);
				@SuppressWarnings("unused")
				Animation animZoomin = AnimationUtils.loadAnimation(
						HomeDisplayActivity.this, R.anim.zoom_in);
				callbutton = (ImageButton) findViewById(R.id.callbutton);
				// ACTION_DIAL opens the dialer with the number filled in and leaves placing the
				// call to the user, so no call permission is involved.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				// Re-reads the preference on each click; the default again makes a missing key
				// behave like "U.A.E".
				SharedPreferences sharedprefs = PreferenceManager
						.getDefaultSharedPreferences(HomeDisplayActivity.this
								.getBaseContext());
				String countryNm = sharedprefs.getString("countryNm",
						"U.A.E");

				// Maps each listed country name to its own tel_ string resource, whose text is
				// parsed as the dial URI. Example: "Qatar" picks tel_contactqatar. "Palestine",
				// "U.A.E" or an unlisted name reaches the final else and uses tel_contactuae.
				// Names must match exactly, including case and spacing such as "Cote d Ivoire".
				if (countryNm.equals("Saudi Arabia")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contacthace)));
				} else if (countryNm.equals("Qatar")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactqatar)));
				} else if (countryNm.equals("Oman")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactoman)));
				} else if (countryNm.equals("Bahrain")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactbahrain)));
				} else if (countryNm.equals("Kuwait")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactkuwait)));
				} else if (countryNm.equals("Azerbaijan")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactazer)));
				} else if (countryNm.equals("Pakistan")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactpakistan)));
				}  else if (countryNm.equals("Armenia")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactarmenia)));
				} else if (countryNm.equals("Georgia")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactgeorgia)));
				}	else if (countryNm.equals("Yemen")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactyemen)));
				} else if (countryNm.equals("Syria")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactsyria)));
				} else if (countryNm.equals("Iraq")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactiraq)));
				} else if (countryNm.equals("Jordan")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactjordan)));
				} else if (countryNm.equals("Lebanon")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactlebanon)));
				} else if (countryNm.equals("Zambia")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactzambia)));
				} else if (countryNm.equals("Kenya")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactkenya)));
				} else if (countryNm.equals("Sudan")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactsudan)));
				} else if (countryNm.equals("Egypt")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactegypt)));
				} else if (countryNm.equals("Tanzania")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contacttanzania)));
				} else if (countryNm.equals("Uganda")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactuganda)));
				} else if (countryNm.equals("Ethiopia")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactethiopia)));
				} else if (countryNm.equals("Djibouti")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactdjibouti)));
				} else if (countryNm.equals("Rwanda")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactrwanda)));
				} else if (countryNm.equals("Seychelles")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactseychelles)));
				} else if (countryNm.equals("South Sudan")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactsouthsudan)));
				} else if (countryNm.equals("Angola")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactangola)));
				} else if (countryNm.equals("Cote d Ivoire")) {
					intent.setData(Uri
							.parse(getString(R.string.tel_contactcotedivoire)));
				} else if (countryNm.equals("Nigeria")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactnigeria)));
				} else if (countryNm.equals("Senegal")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactsenegal)));
				} else if (countryNm.equals("Benin")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactbenin)));
				} 
				else if (countryNm.equals("Cameroon")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactcameroon)));
				} else if (countryNm.equals("DR Congo")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactdrcongo)));
				} else if (countryNm.equals("Gabon")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactgabon)));
				} else if (countryNm.equals("Gambia")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactgambia)));
				}  else if (countryNm.equals("Ghana")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactghana)));
				} else if (countryNm.equals("Guinea Conakry")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactguineaconakry)));
				} else if (countryNm.equals("Liberia")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactliberia)));
				}  else if (countryNm.equals("Mali")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactmali)));
				} else if (countryNm.equals("Mauritania")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactmauritania)));
				} else if (countryNm.equals("RP Congo")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactrpcongo)));
				} else if (countryNm.equals("Togo")) {
					intent.setData(Uri.parse(getString(R.string.tel_contacttogo)));
				} else if (countryNm.equals("South Africa")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactsouthafrica)));
				} else if (countryNm.equals("Tunisia")) {
					intent.setData(Uri.parse(getString(R.string.tel_contacttunisia)));
				} else if (countryNm.equals("Libya")) {
					intent.setData(Uri.parse(getString(R.string.tel_contactlibya)));
				}	else {
					// Fallback for every country not named above, including the default value.
					intent.setData(Uri.parse(getString(R.string.tel_contactuae)));
				}
				// Launches whatever app handles ACTION_DIAL with the chosen URI.
				startActivity(intent);
			}
		});
		// Runs after setContentView and the view lookups so the action bar is customized once the
		// window content exists.
		setupActionBar();
	}
	/**
	 * The annotation only silences API-level lint for the calls inside. The runtime SDK_INT check
	 * on the next lines is what actually keeps older devices from reaching them.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// make sure we're running on Honeycomb or higher to use ActionBar APIs
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Each getActionBar call fetches the same action bar; the background is a solid
			// ColorDrawable parsed from the hex string.
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));

			// Custom-view display must be enabled for setCustomView to show. The view is inflated
			// from actionbar_center with a null parent, so it gets no layout params from a parent
			// at inflation time.
			getActionBar().setDisplayShowCustomEnabled(true);
			View cView = getLayoutInflater().inflate(
					R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// Up, title and logo are all turned off, so the custom view is the only content shown
			// in the bar.
			getActionBar().setDisplayHomeAsUpEnabled(false);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			// Tapping the custom view starts a fresh HomeDisplayActivity with no intent flags, so
			// each tap stacks another home screen on top of this one.
			cView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent homeintent = new Intent(HomeDisplayActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);
				}

			});
		}
	}
	
	/**
	 * Public with a single View parameter, the form android:onClick in a layout needs. Picks a
	 * Facebook page by country group: "Saudi Arabia" alone; Zambia, Uganda, Kenya and Sudan;
	 * Syria, Jordan, Lebanon and Iraq. Everything else, such as "U.A.E", gets the final URL.
	 */
	public void goToFacebook(View facebookid) {
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		String url;
		if(countryNm.equals("Saudi Arabia")){
			 url = "https://www.facebook.com/examplepage1";
		}else if(countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")){		 
			 url = "https://www.facebook.com/examplepage4";
		}else if(countryNm.equals("Syria")||countryNm.equals("Jordan")||countryNm.equals("Lebanon")||countryNm.equals("Iraq")){		 
			 url = "https://www.facebook.com/examplepage3";
		}else{
		 url="https://www.facebook.com/examplepage2";
		}
		// ACTION_VIEW with an https URI lets the system choose the handling app, such as a
		// browser.
		Uri uriUrl = Uri.parse(url); 
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}
	
	/**
	 * Has only three branches, unlike goToFacebook and goToTwitter. Syria, Jordan, Lebanon and
	 * Iraq therefore get the same default URL as "U.A.E".
	 */
	public void goToYoutube(View youtubeView){
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		String url;
		if(countryNm.equals("Saudi Arabia")){
			 url = "https://www.youtube.com/examplepage5";
		}else if(countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")){		 
			 url = "http://www.youtube.com/channel/examplechannel1";
		}else{
		 url="http://www.youtube.com/examplepage2";
		}
		Uri uriUrl = Uri.parse(url); 
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}
	
	/**
	 * Uses the same three country groups and the same default as goToFacebook, each mapped to its
	 * own Twitter URL.
	 */
	public void goToTwitter(View twitterView) {
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		String url;
		if(countryNm.equals("Saudi Arabia")){
			 url = "https://twitter.com/examplepage6";
		}else if(countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")){		 
			 url = "https://twitter.com/examplepage8";
		}else if(countryNm.equals("Syria")||countryNm.equals("Jordan")||countryNm.equals("Lebanon")||countryNm.equals("Iraq")){		 
			 url = "https://twitter.com/examplepage7";
		}else{
		 url="https://twitter.com/examplepage2";
		}
		Uri uriUrl = Uri.parse(url); 
		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		startActivity(launchBrowser);
	}
	
	/**
	 * Every country named in this chain opens EmailSupportLGActivity; any other value opens
	 * CustomerFeedbackActivity. Example: "Kenya" goes to EmailSupportLGActivity, while "Saudi
	 * Arabia", "Zambia" and the default "U.A.E" go to CustomerFeedbackActivity.
	 */
	public void getFeedback(View feedbackView) {
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		if (countryNm.equals("Syria")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Iraq")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Jordan")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		}else if (countryNm.equals("Lebanon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Palestine")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Egypt")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Kenya")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Ethiopia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Seychelles")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Djibouti")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Uganda")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Tanzania")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Rwanda")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Angola")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Cote d Ivoire")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Nigeria")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Senegal")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Benin")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Cameroon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("DR Congo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Gabon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Gambia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Ghana")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Guinea Conakry")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Liberia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Mali")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Mauritania")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("RP Congo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Togo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("South Africa")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		}	else if (countryNm.equals("Tunisia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Libya")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					EmailSupportLGActivity.class);
			startActivity(intent);
		}	else {
			Intent intent = new Intent(HomeDisplayActivity.this,
					CustomerFeedbackActivity.class);
			startActivity(intent);
		}
	}
	
	/**
	 * Plays zoom-out and then zoom-in on the button, then routes by country. The listed names open
	 * TrackServiceLGActivity and all others open TrackServiceActivity. Example: "Tunisia" goes to
	 * TrackServiceLGActivity; "Kenya" is not listed and goes to TrackServiceActivity. The
	 * trackitem case in onOptionsItemSelected repeats this list.
	 */
	public void trackService(View view) {
		Animation animZoomout = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		Animation animZoomin = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		tracksvcmenubutton = (Button) findViewById(R.id.tracksvcmenubutton);
		tracksvcmenubutton.startAnimation(animZoomout);
		tracksvcmenubutton.startAnimation(animZoomin);
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		if (countryNm.equals("Syria")) {
			Intent intent = new Intent(HomeDisplayActivity.this, TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Iraq")) {
			Intent intent = new Intent(HomeDisplayActivity.this, TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Lebanon")) {
			Intent intent = new Intent(HomeDisplayActivity.this, TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Jordan")) {
			Intent intent = new Intent(HomeDisplayActivity.this, TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Palestine")) {
			Intent intent = new Intent(HomeDisplayActivity.this, TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Egypt")) {
			Intent intent = new Intent(HomeDisplayActivity.this, TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Angola")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Cote d Ivoire")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Senegal")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Benin")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Cameroon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("DR Congo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Gabon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Gambia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Ghana")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Guinea Conakry")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Liberia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Mali")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Mauritania")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("RP Congo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Togo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("South Africa")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}	else if (countryNm.equals("Tunisia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Libya")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceLGActivity.class);
			startActivity(intent);
		}	else {
			Intent intent = new Intent(HomeDisplayActivity.this,
					TrackServiceActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Replaces the inherited handler so the call action on this screen opens ContactInfoActivity
	 * instead of whatever FooterActivity does.
	 */
	@Override
	public void callCic(View view) {
		Intent intent = new Intent(HomeDisplayActivity.this,
				ContactInfoActivity.class);
		startActivity(intent);
	}

	/**
	 * Same pattern as trackService but with its own list: RequestServiceLGActivity for the names
	 * below, RequestServiceActivity for the rest. Tunisia and Libya are matched in trackService
	 * but not here, so they reach RequestServiceActivity. The requestitem menu case keeps this
	 * same list.
	 */
	public void requestService(View view) {
		Animation animZoomout = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		Animation animZoomin = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		reqsvcmenubutton = (Button) findViewById(R.id.reqsvcmenubutton);
		reqsvcmenubutton.startAnimation(animZoomout);
		reqsvcmenubutton.startAnimation(animZoomin);
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		if (countryNm.equals("Syria")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Iraq")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Lebanon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Jordan")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Palestine")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Egypt")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Angola")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Cote d Ivoire")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Senegal")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Benin")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Cameroon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("DR Congo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Gabon")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Gambia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Ghana")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Guinea Conakry")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Liberia")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Mali")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}  else if (countryNm.equals("Mauritania")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("RP Congo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("Togo")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		} else if (countryNm.equals("South Africa")) {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceLGActivity.class);
			startActivity(intent);
		}	else {
			Intent intent = new Intent(HomeDisplayActivity.this,
					RequestServiceActivity.class);
			startActivity(intent);
		}		
	}

	/**
	 * Has no country or network check; every user reaches the same DealerLocationActivity.
	 */
	public void dealerLocation(View view) {
		Animation animZoomout = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		Animation animZoomin = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		dealerlocationsmenubutton = (Button) findViewById(R.id.dealerlocationsmenubutton);
		dealerlocationsmenubutton.startAnimation(animZoomout);
		dealerlocationsmenubutton.startAnimation(animZoomin);
		Intent intent = new Intent(HomeDisplayActivity.this,
				DealerLocationActivity.class);
		startActivity(intent);
	}

	/**
	 * Like dealerLocation, opens ServiceLocationActivity unconditionally after the button
	 * animation.
	 */
	public void serviceLocation(View view) {
		Animation animZoomout = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		Animation animZoomin = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		svclocationsmenubutton = (Button) findViewById(R.id.svclocationsmenubutton);
		svclocationsmenubutton.startAnimation(animZoomout);
		svclocationsmenubutton.startAnimation(animZoomin);
		Intent intent = new Intent(HomeDisplayActivity.this,
				ServiceLocationActivity.class);
		startActivity(intent);
	}

	/**
	 * Gated on connectivity. With a network it opens ContactInfoActivity, the same target as
	 * callCic. Without one it only shows the validation_connection toast and the button is not
	 * animated.
	 */
	public void goToLiveChat(View view) {
		if (isNetworkAvailable()) {
			Animation animZoomout = AnimationUtils.loadAnimation(this,
					R.anim.zoom_out);
			Animation animZoomin = AnimationUtils.loadAnimation(this,
					R.anim.zoom_in);
			talktousmenubutton = (Button) findViewById(R.id.talktousmenubutton);
			talktousmenubutton.startAnimation(animZoomout);
			talktousmenubutton.startAnimation(animZoomin);
			Intent intentcall = new Intent(HomeDisplayActivity.this,
					ContactInfoActivity.class);
			startActivity(intentcall);
		} else {
			final Toast toast = Toast.makeText(HomeDisplayActivity.this,
					getResources().getString(R.string.validation_connection),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}

	/**
	 * Opens a WhatsApp chat for a country-specific number. The outer try catches any exception
	 * from the whole sequence, including a failure to launch the store fallback, and shows "Unable
	 * to open WhatsApp" instead of crashing.
	 */
	public void gotoWhatsapp(View view) {
		try {
			PackageManager pm = this.getPackageManager();
			String smsNumber;
			SharedPreferences sharedprefs = PreferenceManager
					.getDefaultSharedPreferences(this.getBaseContext());
			String countryNm = sharedprefs.getString("countryNm",
					"U.A.E");
			// Maps the country to a number string. Several names share one number, and anything
			// unlisted, including the default "U.A.E", gets the final else value. Example: "Egypt"
			// gives "15550100002"; "Ghana" falls in the long group and gives "15550100005".
			if (countryNm.equals("Syria")) {
				smsNumber = "15550100001";
			}	else if (countryNm.equals("Lebanon")) {
				smsNumber = "15550100001";
			} 	else if (countryNm.equals("Jordan")) {
				smsNumber = "15550100001";
			} else if (countryNm.equals("Iraq")) {
				smsNumber = "15550100001";
			}  else if (countryNm.equals("Palestine")) {
				smsNumber = "15550100001";
			} else if (countryNm.equals("Egypt")) {
				smsNumber = "15550100002";
			} else if (countryNm.equals("South Africa")) {
				smsNumber = "15550100003";
			} else if (countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")||countryNm.equals("Seychelles")||countryNm.equals("Ethiopia")||countryNm.equals("Djibouti")||countryNm.equals("Rwanda")||countryNm.equals("Tanzania")) {
				smsNumber = "15550100006";
			}  else if (countryNm.equals("Angola")||countryNm.equals("Cote d Ivoire")||countryNm.equals("Nigeria")||countryNm.equals("Senegal")||countryNm.equals("Benin")||countryNm.equals("Cameroon")||countryNm.equals("DR Congo")||countryNm.equals("Gabon")||countryNm.equals("Gambia")||countryNm.equals("Ghana")||countryNm.equals("Guinea Conakry")||countryNm.equals("Liberia")||countryNm.equals("Mali")||countryNm.equals("Mauritania")||countryNm.equals("RP Congo")||countryNm.equals("Togo")) {
				smsNumber = "15550100005";
			}	else {
				smsNumber = "15550100004";
			}
			// getPackageInfo throws NameNotFoundException when com.whatsapp is not installed, so
			// this call serves purely as a presence check before the explicit intent is built.
			try {
				pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
				Intent sendIntent = new Intent(Intent.ACTION_MAIN);

				// Targets WhatsApp's Conversation activity directly by component name, and passes
				// the chat id in the "jid" extra that this activity reads.
				sendIntent.setComponent(new ComponentName("com.whatsapp",
						"com.whatsapp.Conversation"));
				sendIntent.putExtra("jid", PhoneNumberUtils
						.stripSeparators(smsNumber)
						+ "@s.whatsapp.net");
				// The button animates only after the package check succeeds, so a missing WhatsApp
				// install produces no zoom animation.
				Animation animZoomout = AnimationUtils.loadAnimation(this,
						R.anim.zoom_out);
				Animation animZoomin = AnimationUtils.loadAnimation(this,
						R.anim.zoom_in);
				whatsappmenubutton = (Button) findViewById(R.id.whatsappmenubutton);
				whatsappmenubutton.startAnimation(animZoomout);
				whatsappmenubutton.startAnimation(animZoomin);
				// Started after the animations are queued; the animations keep running on the
				// button while the next activity opens.
				startActivity(sendIntent);
			} catch (PackageManager.NameNotFoundException e) {
				// The market: scheme needs a store app. If none can handle it, startActivity
				// throws and the outer catch shows its own toast.
				Uri uri = Uri.parse("market://details?id=com.whatsapp");
				// Builds a market: URI pointing at the WhatsApp listing and shows a short toast
				// before launching it.
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				Toast.makeText(HomeDisplayActivity.this,
						"WhatsApp not Installed", Toast.LENGTH_SHORT).show();
				startActivity(goToMarket);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(HomeDisplayActivity.this, "Unable to open WhatsApp",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Network-gated like goToLiveChat. Connected, it animates and opens SelfDiagnosisLGActivity;
	 * offline, it only shows the validation_connection toast.
	 */
	public void goToSelfDiagnosis(View view) {
		if (isNetworkAvailable()) {
			Animation animZoomout = AnimationUtils.loadAnimation(this,
					R.anim.zoom_out);
			Animation animZoomin = AnimationUtils.loadAnimation(this,
					R.anim.zoom_in);
			selfdiagnosismenubutton = (Button) findViewById(R.id.selfdiagnosismenubutton);
			selfdiagnosismenubutton.startAnimation(animZoomout);
			selfdiagnosismenubutton.startAnimation(animZoomin);
			Intent intent = new Intent(HomeDisplayActivity.this,
					SelfDiagnosisLGActivity.class);
			startActivity(intent);
		} else {
			final Toast toast = Toast.makeText(HomeDisplayActivity.this,
					getResources().getString(R.string.validation_connection),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}

	/**
	 * Network-gated. Connected, it animates and opens ProductRegistrationLGActivity; offline, it
	 * only shows the toast and does not animate.
	 */
	public void goToProductReg(View view) {
		if (isNetworkAvailable()) {
			Animation animZoomout = AnimationUtils.loadAnimation(this,
					R.anim.zoom_out);
			Animation animZoomin = AnimationUtils.loadAnimation(this,
					R.anim.zoom_in);
			productregistrationmenubutton = (Button) findViewById(R.id.productregistrationmenubutton);
			productregistrationmenubutton.startAnimation(animZoomout);
			productregistrationmenubutton.startAnimation(animZoomin);
			Intent intent = new Intent(HomeDisplayActivity.this,
					ProductRegistrationLGActivity.class);
			startActivity(intent);
		} else {
			final Toast toast = Toast.makeText(HomeDisplayActivity.this,
					getResources().getString(R.string.validation_connection),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}

	/**
	 * Opens HelpLibraryMenuActivity with no connectivity check, unlike searchHelp, which goes to
	 * HelpLibraryLGActivity only when online.
	 */
	public void goToHelpLib(View view) {
		Animation animZoomout = AnimationUtils.loadAnimation(this,
				R.anim.zoom_out);
		Animation animZoomin = AnimationUtils.loadAnimation(this,
				R.anim.zoom_in);
		helplibrarymenubutton = (Button) findViewById(R.id.helplibrarymenubutton);
		helplibrarymenubutton.startAnimation(animZoomout);
		helplibrarymenubutton.startAnimation(animZoomin);
		Intent intent = new Intent(HomeDisplayActivity.this,
				HelpLibraryMenuActivity.class);
		startActivity(intent);
	}

	/**
	 * True only when an active network exists and reports itself connected. Callers use it to
	 * choose between starting an activity and showing the validation_connection toast.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(
				HomeDisplayActivity.this.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no default network; the null test must
		// come before isConnected to avoid a NullPointerException.
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null
		// otherwise check if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Inflates the items menu into the passed Menu, then returns the superclass result, which
	 * decides whether the menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Reads the country once per selection and shares it across every case below. Each handled
	 * case returns true to mark the event consumed.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		switch (item.getItemId()) {
		// The call item goes straight to ContactInfoActivity, with no network check.
		case R.id.callitem: {
			Intent intentcall = new Intent(HomeDisplayActivity.this,
					ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		}
		// Mirrors goToProductReg without the animation: it opens the activity only when connected
		// and returns true either way.
		case R.id.prodregitem:
			if (isNetworkAvailable()) {
				Intent intentprodreg = new Intent(HomeDisplayActivity.this,
						ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				final Toast toast = Toast
						.makeText(
								HomeDisplayActivity.this,
								getResources().getString(
										R.string.validation_connection),
								Toast.LENGTH_LONG);
				toast.show();
			}
			return true;
		// Routes by the same four country names onCreate uses for button visibility. "Saudi
		// Arabia" opens ContactInfoActivity when online. Sudan, Tunisia and Libya open
		// WebsiteLinkActivity when online. Offline, each of these only shows the connection toast.
		case R.id.chatitem:
			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(HomeDisplayActivity.this,
							ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					final Toast toast = Toast
							.makeText(HomeDisplayActivity.this, getResources()
									.getString(R.string.validation_connection),
									Toast.LENGTH_LONG);
					toast.show();
				}
			} else if (countryNm.equals("Sudan")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(HomeDisplayActivity.this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					final Toast toast = Toast
							.makeText(HomeDisplayActivity.this, getResources()
									.getString(R.string.validation_connection),
									Toast.LENGTH_LONG);
					toast.show();
				}
			} else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(HomeDisplayActivity.this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					final Toast toast = Toast
							.makeText(HomeDisplayActivity.this, getResources()
									.getString(R.string.validation_connection),
									Toast.LENGTH_LONG);
					toast.show();
				}
			}  else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(HomeDisplayActivity.this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					final Toast toast = Toast
							.makeText(HomeDisplayActivity.this, getResources()
									.getString(R.string.validation_connection),
									Toast.LENGTH_LONG);
					toast.show();
				}
			}  else {
				try {
					PackageManager pm = this.getPackageManager();

					String smsNumber;

					// This table duplicates the one in gotoWhatsapp; editing one does not change
					// the other, so the two must be edited separately.
					if (countryNm.equals("Syria")) {
						smsNumber = "15550100001";
					}	else if (countryNm.equals("Lebanon")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Jordan")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Iraq")) {
						smsNumber = "15550100001";
					} 	else if (countryNm.equals("Egypt")) {
						smsNumber = "15550100002";
					} else if (countryNm.equals("South Africa")) {
						smsNumber = "15550100003";
					} else if (countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")||countryNm.equals("Seychelles")||countryNm.equals("Ethiopia")||countryNm.equals("Djibouti")||countryNm.equals("Rwanda")||countryNm.equals("Tanzania")) {
						smsNumber = "15550100006";
					}  else if (countryNm.equals("Angola")||countryNm.equals("Cote d Ivoire")||countryNm.equals("Nigeria")||countryNm.equals("Senegal")||countryNm.equals("Benin")||countryNm.equals("Cameroon")||countryNm.equals("DR Congo")||countryNm.equals("Gabon")||countryNm.equals("Gambia")||countryNm.equals("Ghana")||countryNm.equals("Guinea Conakry")||countryNm.equals("Liberia")||countryNm.equals("Mali")||countryNm.equals("Mauritania")||countryNm.equals("RP Congo")||countryNm.equals("Togo")) {
						smsNumber = "15550100005";
					}	else {
						smsNumber = "15550100004";
					}

					// Same presence check as in gotoWhatsapp. A NameNotFoundException leads to the
					// store listing, and any other failure reaches the outer catch and its toast.
					try {
						pm.getPackageInfo("com.whatsapp",
								PackageManager.GET_ACTIVITIES);
						Intent sendIntent = new Intent(Intent.ACTION_MAIN);

						sendIntent.setComponent(new ComponentName(
								"com.whatsapp", "com.whatsapp.Conversation"));
						sendIntent.putExtra("jid", PhoneNumberUtils
								.stripSeparators(smsNumber)
								+ "@s.whatsapp.net");
						startActivity(sendIntent);
					} catch (PackageManager.NameNotFoundException e) {
						Uri uri = Uri.parse("market://details?id=com.whatsapp");
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						Toast.makeText(HomeDisplayActivity.this,
								"WhatsApp not Installed", Toast.LENGTH_SHORT)
								.show();
						startActivity(goToMarket);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(HomeDisplayActivity.this,
							"Unable to open WhatsApp", Toast.LENGTH_SHORT)
							.show();
				}
			}
			// Returned after every chat branch, including the offline toasts, so the system never
			// receives this item as unhandled.
			return true;
		// Opens DealerLocationActivity for every country, like the dealer button.
		case R.id.dealeritem:
			Intent intentdealer = new Intent(HomeDisplayActivity.this,
					DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		// Opens ServiceLocationActivity for every country, like the service-location button.
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(HomeDisplayActivity.this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		// Menu counterpart of trackService with the same country list. Listed names, including
		// Tunisia and Libya, open TrackServiceLGActivity; all others open TrackServiceActivity.
		case R.id.trackitem:
			if (countryNm.equals("Syria")) {
				Intent intenttrack = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Iraq")) {
				Intent intenttrack = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}  else if (countryNm.equals("Lebanon")) {
				Intent intenttrack = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Jordan")) {
				Intent intenttrack = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}  else if (countryNm.equals("Palestine")) {
				Intent intenttrack = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Egypt")) {
				Intent intenttrack = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			}	
			else if (countryNm.equals("Tunisia")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Libya")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent);
			}	else {
				Intent intenttrack = new Intent(HomeDisplayActivity.this,
						TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;
		// Menu counterpart of requestService with the same list. Tunisia and Libya are absent here
		// too and open RequestServiceActivity.
		case R.id.requestitem:
			if (countryNm.equals("Syria")) {
				Intent intentrequest = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}	else if (countryNm.equals("Iraq")) {
				Intent intentrequest = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}  else if (countryNm.equals("Lebanon")) {
				Intent intentrequest = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Jordan")) {
				Intent intentrequest = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}  else if (countryNm.equals("Palestine")) {
				Intent intentrequest = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Egypt")) {
				Intent intentrequest = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}  else if  (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(HomeDisplayActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}	else {
				Intent intentrequest = new Intent(HomeDisplayActivity.this,
						RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;
		// Opens the help menu without a connectivity check, matching goToHelpLib.
		case R.id.helpitem:
			Intent intenthelp = new Intent(HomeDisplayActivity.this,
					HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		// Network-gated like goToSelfDiagnosis; offline it only shows the toast.
		case R.id.selfdiagnosisitem:
			if (isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(HomeDisplayActivity.this,
						SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(
						HomeDisplayActivity.this,
						getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;
		// Starts a new instance of this same activity with no flags, as the action-bar custom view
		// does, so it adds to the back stack.
		case R.id.homeitem:
			Intent intenthome = new Intent(HomeDisplayActivity.this,
					HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		// Both this id and country_settings open AppPreferencesActivity, so either menu entry
		// reaches the country preference screen.
		case R.id.countrysettings:
			Intent intentsettings = new Intent(HomeDisplayActivity.this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(HomeDisplayActivity.this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
		return true;
		// Opens the language preferences screen. setLocale and the layout choice happen only in
		// onCreate, so a changed languageNm takes effect the next time a HomeDisplayActivity is
		// created, for example through goHome or the homeitem entry.
		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(HomeDisplayActivity.this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		// finish ends only this activity. The HOME intent then brings the launcher forward, and
		// FLAG_ACTIVITY_NEW_TASK is set so the launcher starts in its own task.
		case R.id.exititem:
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);

			return true;
		// Up navigation via NavUtils relies on a parent activity declared for this activity, and
		// finishes this one on the way up.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);

			return true;
		// Ids not handled above go to the superclass, which may handle them itself or return
		// false.
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	/**
	 * Layout click handler that starts another HomeDisplayActivity, which reruns onCreate and so
	 * re-applies the current language and country preferences.
	 */
	public void goHome(View view){
		Intent intent = new Intent(HomeDisplayActivity.this,
				HomeDisplayActivity.class);
		startActivity(intent);
	}

	/**
	 * Opens HelpLibraryLGActivity only when connected; otherwise it shows the
	 * validation_connection toast.
	 */
	public void searchHelp(View view) {
		if (isNetworkAvailable()) {
			Intent intenthelp = new Intent(HomeDisplayActivity.this,
					HelpLibraryLGActivity.class);
			startActivity(intenthelp);
		} else {
			final Toast toast = Toast.makeText(HomeDisplayActivity.this,
					getResources().getString(R.string.validation_connection),
					Toast.LENGTH_LONG);
			toast.show();
		}
	}
	/**
	 * Builds a Locale from the language code, such as "ar" or "en", and writes it into the app's
	 * Resources configuration. Later resource lookups, including the layout inflated by
	 * setContentView and every getString call, then resolve against that locale.
	 */
	public void setLocale(String lang) {
	    	Locale myLocale = new Locale(lang);
	        Resources res = getResources();
	        DisplayMetrics dm = res.getDisplayMetrics();
	        Configuration conf = res.getConfiguration();
	        conf.locale = myLocale;
	        // updateConfiguration applies the changed configuration with the current display
	        // metrics; it changes the Resources object itself rather than a copy local to this
	        // activity.
	        res.updateConfiguration(conf, dm);
	    }

}
