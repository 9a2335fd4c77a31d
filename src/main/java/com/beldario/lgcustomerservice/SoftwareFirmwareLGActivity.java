/*
 * Shows a software and firmware support web page inside a WebView, and acts as a hub that routes
 * menu choices to other screens of the app. onCreate reads the country and language from the
 * default SharedPreferences under the keys "countryNm" and "languageNm", attaches mWebClient to
 * the WebView and loads one URL picked by a chain of exact string matches, then styles the action
 * bar. onOptionsItemSelected reads the stored country again on every tap and uses it to choose
 * between two variants of the request and track screens, or between a contact screen, a web-link
 * screen and a WhatsApp conversation for chat. isNetworkAvailable gates the screens that need a
 * connection, and shows a toast instead when the device is offline.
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
 * Keeps no state of its own beyond mWebClient; the country and language live in SharedPreferences
 * and are read when needed, so changes made on the settings screens reach this class through those
 * keys.
 */
public class SoftwareFirmwareLGActivity extends Activity {
	
	/**
	 * A single client instance, handed to the WebView in onCreate, decides how navigation and
	 * certificate errors are handled for every page shown here.
	 */
	private WebViewClient mWebClient = new WebViewClient() {
		
		// Every web link loads in this same WebView and returns true, so pages stay inside the app
		// instead of opening in an external browser. Redirects and link taps both pass through
		// here.
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			
			// ExternalLinks.open is consulted first; when it returns true the URL is not loaded
			// into this view at all and the method stops here.
			if (ExternalLinks.open(view, url)) {
				return true;
			}
			// Returning true cancels the WebView's own navigation, so this explicit loadUrl is
			// what actually shows the page; dropping it while still returning true would leave
			// taps on ordinary links doing nothing.
			view.loadUrl(url); 
			return true; 
		}

		// Any certificate problem, whatever its type, ends in cancel() and never in proceed(), so
		// a page whose certificate fails to verify is not displayed and the user gets no prompt.
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
	    {
	        handler.cancel();
	    }
	
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before anything else in onCreate, because Activity requires the superclass call
		// before the window is used.
		super.onCreate(savedInstanceState);
		
        SpannableString s = new SpannableString(getResources().getString(R.string.software) + " " + getResources().getString(R.string.firmware));
         // The title is the two string resources joined by exactly one space, looked up again
         // rather than taken from the variable above.
         setTitle(getResources().getString(R.string.software) + " " + getResources().getString(R.string.firmware));
		
		// The layout must be set before findViewById below, otherwise the lookup of the WebView
		// returns null and the settings calls fail.
		setContentView(R.layout.activity_software_firmwarelg);
		
		// The preferences are read only here in onCreate, so a country or language changed later
		// in settings changes the loaded page only when this activity is created again.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// With nothing stored yet, the country is "U.A.E", which reaches the U.A.E branch of the
		// chain below.
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		// Only the exact value "Arabic" selects an Arabic page; "English", the default, and any
		// other value take the English branch.
		String languageNm = sharedprefs.getString("languageNm", "English");
		
		WebView softwarefirmwarewebView = (WebView) findViewById(R.id.softwarefirmwarelgView);

		// Renders the WebView in a hardware layer instead of the default layer type.
		softwarefirmwarewebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		
		//enable javascript
		softwarefirmwarewebView.getSettings().setJavaScriptEnabled(true);
		softwarefirmwarewebView.setWebChromeClient(new WebChromeClient());
		
				// Together, overview mode and a wide viewport lay the page out at the width its
				// viewport asks for and then zoom it out so the whole width fits the screen.
				softwarefirmwarewebView.getSettings().setLoadWithOverviewMode(true);
		        softwarefirmwarewebView.getSettings().setUseWideViewPort(true);
		// Pinch zoom needs both calls: built-in controls and zoom support.
		softwarefirmwarewebView.getSettings().setBuiltInZoomControls(true);
		softwarefirmwarewebView.getSettings().setSupportZoom(true);
		
		softwarefirmwarewebView.getSettings().setAppCacheEnabled(true);
		// DOM storage lets the loaded pages use localStorage and sessionStorage.
		softwarefirmwarewebView.getSettings().setDomStorageEnabled(true);
		
		// The client is set before any loadUrl call, so redirects during the first page load
		// already go through shouldOverrideUrlLoading.
		softwarefirmwarewebView.setWebViewClient(mWebClient);
		
		// Pick the support page for the selected country and language
		if (countryNm.equals("Saudi Arabia")) { //KSA
			if (languageNm.equals("Arabic")) { //Arabic
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/sa/support/software-firmware");
			} else { //English
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/sa_en/support/software-firmware");
			}
		} else if (countryNm.equals("Syria")) { //Levant
			if (languageNm.equals("Arabic")) { //Arabic
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_ar/support/software-firmware");
			} else { //English
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_en/support/software-firmware");
			}
		} else if (countryNm.equals("Iraq")) { //Iraq
			if (languageNm.equals("Arabic")) { //Arabic
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_ar/support/software-firmware");
			} else { //English
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_en/support/software-firmware");
			}
		} else if (countryNm.equals("Jordan")) { //Levant
			if (languageNm.equals("Arabic")) { //Arabic
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_ar/support/software-firmware");
			} else { //English
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_en/support/software-firmware");
			}
		} else if (countryNm.equals("Lebanon")) { //Levant
			if (languageNm.equals("Arabic")) { //Arabic
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_ar/support/software-firmware");
			} else { //English
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_en/support/software-firmware");
			}
		} else if (countryNm.equals("Zambia")) { //East Africa
			// East African countries share one page and ignore the language setting.
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Kenya")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Egypt")) { //Egypt
			if (languageNm.equals("Arabic")) { //Arabic
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/eg_ar/support/software-firmware");
			} else { //English
				softwarefirmwarewebView.loadUrl("https://www.support-site.example/eg_en/support/software-firmware");
			}
		} else if (countryNm.equals("Palestine")) { //Levant
			// Palestine ignores the language setting and always loads the Arabic levant page,
			// unlike the other Levant entries, which check it.
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/levant_ar/support/software-firmware");
		} else if (countryNm.equals("Sudan")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Ethiopia")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Seychelles")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Djibouti")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Uganda")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Tanzania")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Rwanda")) { //East Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/eastafrica/support/software-firmware");
		} else if (countryNm.equals("Angola")) { //west Africa
			// West African countries, and Angola and the other entries down to Togo, share the
			// africa page with no language choice.
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Cote d Ivoire")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Nigeria")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Senegal")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Benin")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Cameroon")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("DR Congo")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Gabon")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Gambia")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Ghana")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Guinea Conakry")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Liberia")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Mali")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Mauritania")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("RP Congo")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("Togo")) { //west Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/africa/support/software-firmware");
		} else if (countryNm.equals("South Africa")) { //South Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/za/support/software-firmware");
		} else if (countryNm.equals("Tunisia")) { //North Africa
			// Tunisia and Libya share the tn page, whose path ends in a different segment from
			// every other country here.
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/tn/support/logiciels");
		} else if (countryNm.equals("Libya")) { //North Africa
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/tn/support/logiciels");
		} else if (countryNm.equals("Bahrain")) { //GCC
		  if (languageNm.equals("Arabic")) { //Arabic
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae_ar/support/software-firmware");
		  } else {	//English
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae/support/software-firmware");	
		  }
		} else if (countryNm.equals("Kuwait")) { //GCC
		  if (languageNm.equals("Arabic")) { //Arabic
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae_ar/support/software-firmware");	
		  } else {	//English
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae/support/software-firmware");
		  }
		} else if (countryNm.equals("Oman")) { //GCC
		  if (languageNm.equals("Arabic")) { //Arabic
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae_ar/support/software-firmware");
		  } else {	//English
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae/support/software-firmware");
		  }
		} else if (countryNm.equals("Qatar")) { //GCC
		  if (languageNm.equals("Arabic")) { //Arabic
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae_ar/support/software-firmware");
		  } else {	//English
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae/support/software-firmware");
		  }
		} else if (countryNm.equals("U.A.E")) { //UAE
		  if (languageNm.equals("Arabic")) { //Arabic
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae_ar/support/software-firmware");
		  } else {	//English
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae/support/software-firmware");
		  }
		} else if (countryNm.equals("Yemen")) { //GCC
		  if (languageNm.equals("Arabic")) { //Arabic
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae_ar/support/software-firmware");
		  } else {	//English
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae/support/software-firmware");
		  }
		} else { //UAE
			softwarefirmwarewebView.loadUrl("https://www.support-site.example/ae/support/software-firmware");
		}
		
		// Runs after setContentView, so the action bar belongs to the window that already holds
		// the layout.
		setupActionBar();
        
	}

	/**
	 * Styles the action bar only on API 11 and later; on older devices the method does nothing and
	 * the default title bar stays.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setupActionBar() {
		// The SDK check keeps getActionBar, which exists only from API 11, from being called on
		// older devices.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
			// Assign the CSS color code to display action bar in particular color. 
        	getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			
			//Shows the Custom View
			getActionBar().setDisplayShowCustomEnabled(true);
	        // The inflated view is passed a null parent, so it is not attached to anything until
	        // setCustomView installs it in the bar.
	        View cView = (getLayoutInflater().inflate(R.drawable.actionbar_center, null));
	        getActionBar().setCustomView(cView);
        	// The Up arrow reports its taps to onOptionsItemSelected as android.R.id.home.
        	getActionBar().setDisplayHomeAsUpEnabled(true);

			// With the title and logo hidden, the custom view is the only content shown in the bar
			// beside the Up arrow.
			getActionBar().setDisplayShowTitleEnabled(false); 
			getActionBar().setDisplayUseLogoEnabled(false);
			//To make custom view clickable
	        cView.setOnClickListener(new View.OnClickListener() {
				@Override
		        public void onClick(View v) {
					// Handle click action
					Intent home = new Intent(SoftwareFirmwareLGActivity.this, HomeDisplayActivity.class);
					// Each tap starts a new HomeDisplayActivity on top of this one, since no
					// intent flags are set; this screen stays in the back stack.
					startActivity(home);
				}				
	        });
        }
    }

	   @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // The menu resource must define the item ids handled in onOptionsItemSelected; ids it
	        // does not handle go to the default branch there.
	        getMenuInflater().inflate(R.menu.items, menu);
	        return super.onCreateOptionsMenu(menu);
	    }
	   
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	    	// Read on every menu tap rather than once, so a country changed in settings already
	    	// affects the next request, track or chat choice even while this activity stays alive.
	    	SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	        String countryNm = sharedprefs.getString("countryNm", "U.A.E");
			
			// Each handled id returns true to mark the tap as consumed; unknown ids fall through
			// to the superclass.
			switch (item.getItemId()) {
			
			case android.R.id.home: 
				// NavUtils finds the parent through the parent activity declared for this activity
				// in the manifest, and goes up within the same task.
				NavUtils.navigateUpFromSameTask(this);
				return true;
		    
			// Opens the same screen as the countrysettings item further down; both ids lead to
			// AppPreferencesActivity.
			case R.id.country_settings:
				Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
		        startActivity(intentsettings);
		        return true;
			case R.id.language_settings:
				Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
		        startActivity(intentlanguagesettings);
		        return true;
		    case R.id.homeitem:
		    	Intent intenthome = new Intent(this, HomeDisplayActivity.class);
		        startActivity(intenthome);
		        return true;
		    case R.id.selfdiagnosisitem:
	            // Self-diagnosis opens only when isNetworkAvailable is true; offline, a long toast
	            // shows the validation_connection string and nothing starts.
	            if(isNetworkAvailable()){
	            	Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
			        startActivity(intentselfdiagnosis);			
	            }else{
		    		Toast.makeText(SoftwareFirmwareLGActivity.this ,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
		    	}
		    	
		    	return true;
		    case R.id.helpitem:
		    	Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
		        startActivity(intenthelp);
		        return true;
		    // The listed countries open RequestServiceLGActivity and every other value opens
		    // RequestServiceActivity; for example "Ghana" gets the first, while "Nigeria",
		    // "Kenya", the GCC countries and the default "U.A.E" get the second.
		    case R.id.requestitem:
	        	if (countryNm.equals("Syria")) { 
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intentrequest);
	        	} else if (countryNm.equals("Iraq")) { 
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intentrequest);
	        	} else if (countryNm.equals("Lebanon")) { 
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intentrequest);
	        	} else if (countryNm.equals("Jordan")) { 
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intentrequest);
	        	} else if (countryNm.equals("Palestine")) { 
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intentrequest);
	        	} else if (countryNm.equals("Egypt")) { 
	        		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intentrequest);
	        	} else if (countryNm.equals("Angola")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Cote d Ivoire")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Senegal")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Benin")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Cameroon")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("DR Congo")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Gabon")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Gambia")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Ghana")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Guinea Conakry")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Liberia")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Mali")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Mauritania")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("RP Congo")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Togo")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("South Africa")) { 
	        		Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else { 
	        		Intent intentrequest = new Intent(this, RequestServiceActivity.class);
	    	        startActivity(intentrequest);
	        	}
		        return true;
		    // Uses the same country list as the request item plus Tunisia and Libya, so for
		    // "Tunisia" the request item opens RequestServiceActivity but this item opens
		    // TrackServiceLGActivity.
		    case R.id.trackitem:
	        	if (countryNm.equals("Syria")) { 
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intenttrack);
	        	} else if (countryNm.equals("Iraq")) { 
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intenttrack);
	        	} else if (countryNm.equals("Lebanon")) { 
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intenttrack);
	        	} else if (countryNm.equals("Jordan")) { 
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intenttrack);
	        	} else if (countryNm.equals("Palestine")) { 
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intenttrack);
	        	} else if (countryNm.equals("Egypt")) { 
	        		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intenttrack);
	        	} else if (countryNm.equals("Angola")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Cote d Ivoire")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Senegal")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Benin")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Cameroon")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("DR Congo")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Gabon")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Gambia")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Ghana")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Guinea Conakry")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Liberia")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Mali")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Mauritania")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("RP Congo")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Togo")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("South Africa")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Tunisia")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else if (countryNm.equals("Libya")) { 
	        		Intent intent = new Intent(this, TrackServiceLGActivity.class);
	    	        startActivity(intent);
	        	} else { 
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
		    // Saudi Arabia opens ContactInfoActivity, and Sudan, Tunisia and Libya open
		    // WebsiteLinkActivity, each only when a network is connected; every other country
		    // takes the WhatsApp path, which does no connectivity check.
		    case R.id.chatitem:
	        	if (countryNm.equals("Saudi Arabia")) { 
	        		if(isNetworkAvailable()) {
			    		Intent intentcall = new Intent(this, ContactInfoActivity.class);
			        	startActivity(intentcall);
			    	} else {
			    		Toast.makeText(SoftwareFirmwareLGActivity.this ,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			    	}
		    	} else if (countryNm.equals("Sudan")) { 
		    		if(isNetworkAvailable()) { 
		    			Intent intent = new Intent(this, WebsiteLinkActivity.class);
			        	startActivity(intent);
			    	} else {
			    		Toast.makeText(SoftwareFirmwareLGActivity.this ,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			    	}
		    	} else if (countryNm.equals("Tunisia")) { 
		    		if(isNetworkAvailable()) { 
		    			Intent intent = new Intent(this, WebsiteLinkActivity.class);
			        	startActivity(intent);	
			    	} else {
			    		Toast.makeText(SoftwareFirmwareLGActivity.this ,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			    	}
		    	} else if (countryNm.equals("Libya")) { 
		    		if(isNetworkAvailable()) { 
		    			Intent intent = new Intent(this, WebsiteLinkActivity.class);
			        	startActivity(intent);
			    	} else {
			    		Toast.makeText(SoftwareFirmwareLGActivity.this ,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			    	}
		    	} else {
		    		// The outer try covers choosing the number and starting either intent, so a
		    		// failure anywhere in this branch ends in the toast at the bottom instead of a
		    		// crash.
		    		try {
				        //Have to use for PackageManager for detecting the instalation of whatsApp  
				        PackageManager pm = getPackageManager();
				        String smsNumber;
				        
				        // Picks the number for the stored country by exact match; countries not
				        // listed, including the GCC countries and the default "U.A.E", get the
				        // number in the final else.
				        if (countryNm.equals("Syria")) { 
							smsNumber = "962700000000";
				        } else if (countryNm.equals("Lebanon")) { 
				        	smsNumber = "962700000000";
				        } else if (countryNm.equals("Jordan")) { 
				        	smsNumber = "962700000000";
				        } else if (countryNm.equals("Iraq")) { 
				        	smsNumber = "962700000000";
				        } else if (countryNm.equals("Egypt")) { 
				        	smsNumber = "201000000000";
				        } else if (countryNm.equals("South Africa")) { 
				        	smsNumber = "27800000000";
				        } else if (countryNm.equals("Zambia")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Uganda")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Kenya")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Sudan")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Seychelles")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Ethiopia")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Djibouti")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Rwanda")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Tanzania")) { 
				        	smsNumber = "254700000000";
				        } else if (countryNm.equals("Angola")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Cote d Ivoire")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Nigeria")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Senegal")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Benin")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Cameroon")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("DR Congo")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Gabon")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Gambia")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Ghana")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Guinea Conakry")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Liberia")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Mali")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Mauritania")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("RP Congo")) { 
				        	smsNumber = "2348000000000";
				        } else if (countryNm.equals("Togo")) { 
				        	smsNumber = "2348000000000";
				        } else { 
				        	smsNumber = "971500000000";
				        }
				        
				        try {
					        // Used only as a presence check: the returned info is discarded, and
					        // NameNotFoundException is what sends control to the store fallback.
					        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
					        // An explicit component sends the MAIN action straight to the
					        // com.whatsapp.Conversation activity instead of letting the system
					        // pick a handler.
					        Intent sendIntent =new Intent("android.intent.action.MAIN");
					        sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
					        sendIntent.putExtra("jid",PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
					        startActivity(sendIntent);  
					       
					    } catch (PackageManager.NameNotFoundException e) {
					    	//WhatsApp not found in the device and install from Google play store or Market 
					    	Uri uri = Uri.parse("market://details?id=" + "com.whatsapp"); 
					    	// If no app handles the market scheme, startActivity throws
					    	// ActivityNotFoundException. The outer catch then handles it with the
					    	// "Unable to open WhatsApp" toast.
					    	Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					    	// The toast is shown before the store intent starts, so it still
					    	// appears when that start throws and the outer catch adds its own
					    	// toast.
					    	Toast.makeText(SoftwareFirmwareLGActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
					    	startActivity(goToMarket);
					    }
			        } catch (Exception e) {
			        	// This catches any other failure in the branch, including startActivity of
			        	// the conversation screen throwing. The user then sees "Unable to open
			        	// WhatsApp".
			        	e.printStackTrace();
			        	// A short toast, so the user sees a message for any failure caught here,
			        	// whatever caused it.
			        	Toast.makeText(SoftwareFirmwareLGActivity.this ,"Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
			        }
		    	}
		    	return true;
		    case R.id.prodregitem:
		    	// Product registration, like self-diagnosis, opens only when a network is
		    	// connected; otherwise the same validation toast appears.
		    	if(isNetworkAvailable()) {
			    	Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
			        startActivity(intentprodreg);
		    	} else {
		    		Toast.makeText(SoftwareFirmwareLGActivity.this ,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
		    	}
		    	return true;
		    case R.id.countrysettings:
		    	Intent intentsettingscountry = new Intent(this, AppPreferencesActivity.class);
		        startActivity(intentsettingscountry);
		        return true;
		    case R.id.callitem:
	        	// Opens ContactInfoActivity for every country and with no connectivity check,
	        	// unlike the chat item, which reaches this screen only for Saudi Arabia and only
	        	// when online.
	        	Intent intentcall = new Intent(this, ContactInfoActivity.class);
	        	startActivity(intentcall);
	            return true;
		    case R.id.exititem:
				// finish() removes this screen first; the home intent then brings the launcher to
				// the front, while any other activities in the task stay where they are.
				finish();
				Intent intentexit = new Intent(Intent.ACTION_MAIN);
				intentexit.addCategory(Intent.CATEGORY_HOME);
				intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentexit);
		        return true;
			
			default:
				// Lets the superclass handle ids that none of the cases above match, and returns
				// its result.
				return super.onOptionsItemSelected(item);
			}
	    }
	    
	    /**
	     * Returns true only when an active network exists and reports itself connected; with no
	     * active network getActiveNetworkInfo returns null and the result is false, and it does
	     * not test whether any server can actually be reached.
	     */
	    public boolean isNetworkAvailable() {
	    	ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    	NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    	return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    	}
}
