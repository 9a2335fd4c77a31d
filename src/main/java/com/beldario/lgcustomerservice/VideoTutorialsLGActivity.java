/*
 * Shows a region-specific video tutorial web page inside an embedded WebView, with the page chosen
 * from the country and language saved in default shared preferences. onCreate reads both
 * preferences once, configures the WebView with the shared mWebClient, loads one page, then styles
 * the action bar. onOptionsItemSelected reads the country again on every tap and uses it to pick
 * which request, track or chat screen to open, or which recipient number to pass to the
 * com.whatsapp conversation screen. isNetworkAvailable gates the menu entries that need a
 * connection.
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

public class VideoTutorialsLGActivity extends Activity {
			
	/**
	 * One client instance serves the whole activity; it decides how link taps and certificate
	 * errors inside the WebView are handled.
	 */
	private WebViewClient mWebClient = new WebViewClient()
	{
		// Receives every navigation the page starts, such as link taps and redirects, but not the
		// first loadUrl call made in onCreate.
		public boolean shouldOverrideUrlLoading(WebView view, String url) 
		{
			// Loading the URL here and returning true keeps every web link in
			// this view instead of handing it to another app.
			if (ExternalLinks.open(view, url)) {
				// When ExternalLinks.open returns true it has dealt with the URL, so the view must
				// not load it as well.
				return true;
			}
			view.loadUrl(url);
			return true;
			
		};
		
		// Any certificate error of any kind ends in cancel(), so such a page never loads and the
		// view keeps whatever it showed before; no message is shown to the user.
		public void onReceivedSslError(WebView view, SslErrorHandler handler , SslError error)
        {
			handler.cancel();
        }
	};
	
	/**
	 * Content view, preferences and WebView settings must all be in place before loadUrl is
	 * called, and setupActionBar runs last, once the page load has been started.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);	
		
		@SuppressWarnings("unused")
		SpannableString s = new SpannableString(getResources().getString(R.string.videos)+" "+getResources().getString(R.string.tutorials));
		// The title is the videos and tutorials strings joined by a single space, so it follows
		// the device locale's resources, not the saved languageNm.
		setTitle(getResources().getString(R.string.videos)+" "+getResources().getString(R.string.tutorials));
		
		setContentView(R.layout.activity_videos_tutorialslg);
		// The keys "countryNm" and "languageNm" are read here with fallbacks "U.A.E" and
		// "English"; with nothing saved, the U.A.E English branch below is taken.
		final SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		final String countryNm=sharedprefs.getString("countryNm","U.A.E");
		final String languageNm=sharedprefs.getString("languageNm","English");

		// The view id must exist in activity_videos_tutorialslg, otherwise findViewById returns
		// null and the next line throws.
		final WebView videotutorialswebView = (WebView) findViewById(R.id.videotutorialslgView);
		// Hardware layer rendering is requested explicitly for this view; the null argument means
		// no custom Paint is used.
		videotutorialswebView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
		//JavaScript
		videotutorialswebView.getSettings().setJavaScriptEnabled(true);
		// A plain WebChromeClient is attached so that page features routed through the chrome
		// client get the default handling instead of being dropped.
		videotutorialswebView.setWebChromeClient(new WebChromeClient());
		// Together with setUseWideViewPort, this makes wide pages start zoomed out to fit the
		// screen width, and the next two settings let the user zoom back in.
		videotutorialswebView.getSettings().setLoadWithOverviewMode(true);
		videotutorialswebView.getSettings().setUseWideViewPort(true);
		videotutorialswebView.getSettings().setBuiltInZoomControls(true);
		videotutorialswebView.getSettings().setSupportZoom(true);
		videotutorialswebView.getSettings().setAppCacheEnabled(true);
		videotutorialswebView.getSettings().setDomStorageEnabled(true);
		// The client must be set before any loadUrl, so navigation from the first page already
		// passes through mWebClient.
		videotutorialswebView.setWebViewClient(mWebClient);
		
		//CHECK COUNTRY
		if(countryNm.equals("Saudi Arabia"))
		{
			// Language matters only for some countries; the comparison is exact and
			// case-sensitive, so any value other than "Arabic" gives the English page, for example
			// "French" gives the sa_en page.
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/sa/support/video-tutorials");			
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/sa_en/support/video-tutorials");	
			}
		}
		else if(countryNm.equals("Syria"))
		{
			if(languageNm.equals("Arabic"))
			{
				// Syria, Iraq, Jordan and Lebanon all share the levant_ar and levant_en pages, so
				// changing one of these paths means changing all four blocks.
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_en/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Iraq"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_en/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Jordan"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_en/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Lebanon"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/levant_en/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Zambia"))
		{
			// From Zambia onward most countries ignore languageNm and always load a single page
			// for their region.
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");	
		}
		else if(countryNm.equals("Kenya"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Egypt"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eg_en/support/video-tutorials");	
		}
		else if(countryNm.equals("Palestine"))
		{
			// Palestine always gets the Arabic Levant page, whatever language was saved.
			videotutorialswebView.loadUrl("https://www.vendor.example/levant_ar/support/video-tutorials");
		}
		else if(countryNm.equals("Sudan"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Ethiopia"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Seychelles"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Djibouti"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Uganda"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Tanzania"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Rwanda"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/eastafrica/support/video-tutorials");
		}
		else if(countryNm.equals("Angola"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Cote d Ivoire"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Nigeria"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Senegal"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Benin"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");	
		}
		else if(countryNm.equals("Cameroon"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("DR Congo"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Gabon"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Gambia"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Ghana"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Guinea Conakry"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Liberia"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Mali"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Mauritania"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("RP Congo"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("Togo"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/africa/support/video-tutorials");
		}
		else if(countryNm.equals("South Africa"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/za/support/video-tutorials");
		}
		else if(countryNm.equals("Tunisia"))
		{
			// Tunisia and Libya share the tn page, whose path segment differs from the
			// video-tutorials segment used by every other branch.
			videotutorialswebView.loadUrl("https://www.vendor.example/tn/support/tutoriels-video");	
		}
		else if(countryNm.equals("Libya"))
		{
			videotutorialswebView.loadUrl("https://www.vendor.example/tn/support/tutoriels-video");	
		}
		else if(countryNm.equals("Bahrain"))
		{
			// Bahrain, Kuwait, Oman, Qatar, U.A.E and Yemen share the ae_ar page for Arabic and
			// the ae page for every other language.
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Kuwait"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Oman"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Qatar"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae/support/video-tutorials");
			}
		}
		else if(countryNm.equals("U.A.E"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae/support/video-tutorials");
			}
		}
		else if(countryNm.equals("Yemen"))
		{
			if(languageNm.equals("Arabic"))
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae_ar/support/video-tutorials");
			}
			else
			{
				videotutorialswebView.loadUrl("https://www.vendor.example/ae/support/video-tutorials");
			}
		}
		else
		{
			// Any country string not matched above, including a misspelling or different casing,
			// falls back to the English ae page; for example "Uae" lands here.
			videotutorialswebView.loadUrl("https://www.vendor.example/ae/support/video-tutorials");
		}
	
	// The page is chosen only once, here; a country or language changed later in the settings
	// screens has no effect until this activity is created again.
	setupActionBar();
	
	}
	
	/**
	 * The annotation only silences API-level lint; the runtime check inside is what stops these
	 * calls running below API 11.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() 
	{	
		 
	    // getActionBar exists only from Honeycomb, so on older devices the activity keeps the
	    // default title set in onCreate and gets no custom bar.
	    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
	    {
	        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
	        getActionBar().setDisplayShowCustomEnabled(true);
	        // Passing null as parent means the inflated view gets no layout parameters from a
	        // parent; setCustomView then applies the action bar's default ones.
	        View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
	        getActionBar().setCustomView(cView);
	        
	        // The up arrow enabled here is delivered to onOptionsItemSelected as
	        // android.R.id.home.
	        getActionBar().setDisplayHomeAsUpEnabled(true);
	        // The default title is hidden so that only the custom centred view shows; the title
	        // from onCreate is still used where the action bar isn't.
	        getActionBar().setDisplayShowTitleEnabled(false);
	    	getActionBar().setDisplayUseLogoEnabled(false);
	    	
	        // Tapping the custom view starts HomeDisplayActivity with no intent flags and does not
	        // finish this activity.
	        cView.setOnClickListener(new View.OnClickListener() 
	        {            
	            @Override
	            public void onClick(View v) 
	            {
	                Intent homeintent = new Intent(VideoTutorialsLGActivity.this, HomeDisplayActivity.class); 
	                startActivity(homeintent);

	            }                
	            
	        });
	       
	    }       
	}
	
	
	/**
	 * The menu resource is shared, so every item id handled in onOptionsItemSelected must exist in
	 * R.menu.items to be reachable; the base call returns true, so the menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	
	/**
	 * Each handled id sets result to true to mark the tap as consumed; only unknown ids fall to
	 * the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
		// The country is read again on every tap, unlike the page in onCreate, so a country
		// changed in the settings screens changes where the menu items lead straight away.
		final SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		final String countryNm=sharedprefs.getString("countryNm","U.A.E");
		switch (item.getItemId())
		{
		    case R.id.homeitem:
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);	
			startActivity(intenthome);
			result=true;
			break;		
			
		    case R.id.requestitem:
		    // The countries listed in this chain open RequestServiceLGActivity; every other value,
		    // including the default U.A.E, reaches the final else.
		    if(countryNm.equals("Syria"))
		    {
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intentrequest);
		    }
		    else if(countryNm.equals("Iraq")) 
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intentrequest);
		    }
			else if(countryNm.equals("Lebanon")) 
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intentrequest);
		    }
			else if(countryNm.equals("Jordan")) 
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intentrequest);
		    }
			else if(countryNm.equals("Palestine"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Egypt"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intentrequest);		
			}
			else if(countryNm.equals("Angola"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);							
			}
			else if(countryNm.equals("Senegal"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Benin"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Cameroon"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("DR Congo"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Gabon"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Gambia"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Ghana"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Liberia"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Mali"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Mauritania"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("RP Congo"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Togo"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("South Africa"))
			{
				Intent intent = new Intent(this, RequestServiceLGActivity.class);	
				startActivity(intent);		
			}
			else
		    {
				// Fallback for all unlisted countries, for example Kenya or Nigeria, which open
				// RequestServiceActivity instead of the LG variant.
				Intent intentrequest = new Intent(this, RequestServiceActivity.class);	
		    	startActivity(intentrequest);
		    }
			result=true;
			break;
			
		    // The track chain lists the same countries as the request chain plus Tunisia and
		    // Libya, so a Tunisia user gets TrackServiceLGActivity here but RequestServiceActivity
		    // above.
		    case R.id.trackitem:
		    if(countryNm.equals("Syria"))
		    {
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intenttrack);
		    }
		    else if(countryNm.equals("Iraq")) 
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intenttrack);
		    }
			else if(countryNm.equals("Lebanon"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intenttrack);
		    }
			else if(countryNm.equals("Jordan"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intenttrack);
		    }
			else if(countryNm.equals("Palestine"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Egypt"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Angola"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);			
			}
			else if(countryNm.equals("Senegal"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Benin"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Cameroon"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("DR Congo"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Gabon"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Gambia"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Ghana"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Liberia"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Mali"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Mauritania"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("RP Congo"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Togo"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("South Africa"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);		
			}
			else if(countryNm.equals("Tunisia"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);
			}
			else if(countryNm.equals("Libya"))
			{
				Intent intent = new Intent(this, TrackServiceLGActivity.class);	
				startActivity(intent);
			}
			else
		    {
				// For example Kuwait matches none of the names above and opens
				// TrackServiceActivity.
				Intent intenttrack = new Intent(this, TrackServiceActivity.class);	
				startActivity(intenttrack);
		    }
			result=true;
			break;
					
			
		    case R.id.prodregitem:
		    // Connectivity is checked only at tap time; a connection lost after the new screen
		    // opens is not caught here.
		    if(isNetworkAvailable())
		    {
				Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);	
				startActivity(intentprodreg);
		    }
			else
			{
				// The message comes from string resources, so it is localised by the device
				// locale; the doubled semicolon is an empty statement with no effect.
				Toast.makeText(VideoTutorialsLGActivity.this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();;
			}
			result=true;
			break;			
				
		    case R.id.selfdiagnosisitem:
		    if(isNetworkAvailable())
		    {
				Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
		    }
			else
			{
				Toast.makeText(VideoTutorialsLGActivity.this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();;
			}
			result=true;
			break;				
			
		    // Dealer and service-centre screens open with no connectivity check and no dependence
		    // on country.
		    case R.id.dealeritem:
		    Intent intentdealer = new Intent(this, DealerLocationActivity.class);	
			startActivity(intentdealer);
			result=true;
			break;
			
		    case R.id.svccenteritem:
		    Intent intentsvccenter = new Intent(this, ServiceLocationActivity.class);	
			startActivity(intentsvccenter);
			result=true;
			break;
			
		    // Chat routing has three outcomes: ContactInfoActivity for Saudi Arabia,
		    // WebsiteLinkActivity for Sudan, Tunisia and Libya, and a chat in the com.whatsapp app
		    // for every other country.
		    case R.id.chatitem:
		    if(countryNm.equals("Saudi Arabia")) 
			{
				// Only these first four countries check the network before opening a screen; the
				// messaging path below starts without any connectivity check.
				if(isNetworkAvailable())
				{
					Intent intentcall = new Intent(this, ContactInfoActivity.class);	
					startActivity(intentcall);
				}
				else
				{
					Toast.makeText(VideoTutorialsLGActivity.this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();;
				}
			}
		    else if(countryNm.equals("Sudan")) 
			{
				if(isNetworkAvailable())
				{
					Intent intent = new Intent(this, WebsiteLinkActivity.class);	
					startActivity(intent);
				}
				else
				{
					Toast.makeText(VideoTutorialsLGActivity.this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();;
				}
			}
			else if(countryNm.equals("Tunisia")) 
			{
				if(isNetworkAvailable())
				{
					Intent intent = new Intent(this, WebsiteLinkActivity.class);	
					startActivity(intent);
				}
				else
				{
					Toast.makeText(VideoTutorialsLGActivity.this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();;
				}
			}
			else if(countryNm.equals("Libya")) 
			{
				if(isNetworkAvailable())
				{
					Intent intent = new Intent(this, WebsiteLinkActivity.class);	
					startActivity(intent);
				}
				else
				{
					Toast.makeText(VideoTutorialsLGActivity.this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();;
				}
			}
			else 
			{
				// The outer try turns any exception thrown while choosing the number or starting
				// either intent into a single error toast, so the tap never crashes the activity.
				try
				{
					String smsNumber;
				
					// The package manager is used only to test whether the com.whatsapp package is
					// installed before its conversation screen is targeted.
					final PackageManager pm = getPackageManager();
					// The recipient number is picked by region groups; the Levant countries share
					// one number, and any country not named in these groups, such as U.A.E or
					// Qatar, gets the last one.
					if(countryNm.equals("Syria"))
					{
						smsNumber = "15550100001"; //Number of the recipient
					}
					else if(countryNm.equals("Lebanon")) 
					{
						smsNumber = "15550100001"; //Number of the recipient
					}
					else if(countryNm.equals("Jordan")) 
					{
						smsNumber = "15550100001"; //Number of the recipient
					}
					else if(countryNm.equals("Iraq")) 
					{
						smsNumber = "15550100001"; //Number of the recipient
					}
					else if(countryNm.equals("Egypt"))
					{
						smsNumber = "15550100002"; //Number of the recipient
					}
					else if(countryNm.equals("South Africa"))
					{
						smsNumber = "15550100003"; //Number of the recipient
					}
					else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") 
							|| countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania"))
					{							
						// Nine east-African country names map to this one number; a name must
						// match exactly, so "kenya" in lower case falls through to the default
						// number.
						smsNumber = "15550100004"; //Number of the recipient
					}
					else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") 
						|| countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia") || countryNm.equals("Ghana") 
							|| countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") 
								|| countryNm.equals("RP Congo") || countryNm.equals("Togo"))
					{							
						// The west and central African group uses one shared number for all
						// sixteen names listed.
						smsNumber = "15550100005"; //Number of the recipient
					}
					else
					{
						// Default number for every other country, including the Gulf countries and
						// the default U.A.E.
						smsNumber = "15550100006"; //Number of the recipient
					}

					try
					{
						// throws NameNotFoundException when WhatsApp is not installed
						pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
						// ACTION_MAIN with an explicit component skips intent resolution and opens
						// the conversation activity named inside the com.whatsapp package
						// directly.
						final Intent sendIntent = new Intent(Intent.ACTION_MAIN);
					    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
					    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
					    startActivity(sendIntent);
					} 
					catch (PackageManager.NameNotFoundException e) 
					{
						// When the package is missing, a store page for it is opened through the
						// market: scheme after a short toast saying it is not installed.
						final Uri uri = Uri.parse("market://details?id=com.whatsapp");
						final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						Toast.makeText(VideoTutorialsLGActivity.this, "WhatsApp not Installed",Toast.LENGTH_SHORT).show(); 
						// If no app handles market: URIs, this throws ActivityNotFoundException,
						// which the outer catch turns into its own toast.
						startActivity(goToMarket);
							                     
					}
				}
				catch (Exception e)
				{
					// This also catches a failure to start the Conversation component itself,
					// which shows "Unable to open WhatsApp" rather than the missing-install message.
					e.printStackTrace();
					// e.printStackTrace above only writes to the log; this toast is all the user
					// sees, and result is still true, so the tap counts as handled.
					Toast.makeText(VideoTutorialsLGActivity.this, "Unable to open WhatsApp",Toast.LENGTH_SHORT).show(); 
			    }
			}
			// Every chat outcome, whether a screen opened, a toast was shown or an exception was
			// caught, still reports the item as handled.
			result=true;
			break;
			
		    case R.id.helpitem:
				Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);	
				startActivity(intenthelp);
				result=true;
				break;


		    // The call item opens ContactInfoActivity for every country, unlike the chat item,
		    // which uses it only for Saudi Arabia.
		    case R.id.callitem:
		    Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);
			result=true;
			break;				
	
			
			// Both countrysettings and country_settings open the same AppPreferencesActivity, so
			// either id can appear in the menu resource.
			case R.id.countrysettings:
			Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			result=true;
			break;
			
			case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			result=true;
			break;
			
			// Language changes made here affect only the page chosen in a later onCreate, because
			// the menu code reads only the country.
			case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			result=true;
			break;		
			
			// finish() only marks this activity to close, so startActivity after it still works;
			// the home-category intent then brings the launcher to the front.
			case R.id.exititem:
			finish();
			Intent intentexit= new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			// FLAG_ACTIVITY_NEW_TASK lets the launcher start in its own task instead of on top of
			// this app's back stack.
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			result=true;
			break;
			
		// The up arrow enabled in setupActionBar arrives here; NavUtils navigates to the parent
		// activity declared for this one in the manifest.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			result=true;
			break;
		// Unhandled ids go to the superclass, which returns false for items it does not know, so
		// other handlers may still act on them.
		default:
			result=super.onOptionsItemSelected(item);
		}
		return result;
	  }	

	/**
	 * Reports only whether the system's active network is connected right now; it does not test
	 * that any server is reachable.
	 */
	public boolean isNetworkAvailable()
	{
	    // getActiveNetworkInfo returns null when no default network exists, such as in airplane
	    // mode, which is why the null check precedes isConnected.
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	        // True only when both conditions hold; a network that is still connecting reports
	        // isConnected false and ends at false below.
	        return true;
	    } 
	    return false;
	}		
}
