/*
 * Shows a support sign-in page in an embedded WebView and routes the options menu to the app's
 * other screens. Both the page and several menu targets depend on the country and language stored
 * in the default SharedPreferences under "countryNm" and "languageNm". onCreate reads those keys
 * once, sets up the WebView and its client, loads one URL picked by a country/language if-chain,
 * and then styles the action bar. onOptionsItemSelected reads the country again on every tap and
 * chooses among activities, a WhatsApp chat or a store link. Several menu paths first check
 * isNetworkAvailable and show a toast instead of navigating when it returns false.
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

public class ProductRegistrationLGActivity extends Activity {
	/**
	 * A single client instance serves this activity's WebView. onCreate attaches it before the
	 * first loadUrl, so link navigation and certificate errors from every page shown here go
	 * through these two callbacks.
	 */
	private WebViewClient mWebClient = new WebViewClient() {
		   @Override
		   public boolean shouldOverrideUrlLoading(WebView view, String url)
		   {
		      // Every web link opens in this same WebView instead of an outside browser. Returning
		      // true tells WebView that the app has handled the navigation, so it does not load
		      // the URL a second time.
		      if (ExternalLinks.open(view, url)) {
		          return true;
		      }
		      // When ExternalLinks.open returns false, the URL is loaded explicitly in this same
		      // view. Both branches return true, so the default WebView load never runs as well.
		      view.loadUrl(url);
		      return true;
		   }
		   @Override
		  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		     // Any certificate error, whatever its type, cancels the load. The view keeps whatever
		     // it last showed, and nothing in this class tells the user why the page did not
		     // appear.
		     handler.cancel();
		  }
		};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The Activity superclass must run its onCreate first, before any window or view work
		// below.
		super.onCreate(savedInstanceState);
		new SpannableString(getResources().getString(R.string.product)+" "+getResources().getString(R.string.registration)); 
		// The title is the product string and the registration string joined by one space. The
		// action bar hides title text later in setupActionBar, so this value is not what appears
		// in the bar.
		setTitle(getResources().getString(R.string.product)+" "+getResources().getString(R.string.registration));
		// The content view must be set before findViewById below. Otherwise the WebView lookup
		// returns null and the settings calls fail.
		setContentView(R.layout.activity_product_registrationlg);
		
		// These preferences are read once here, so the loaded page reflects the country and
		// language at creation time only. onOptionsItemSelected reads the country again on its
		// own.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// With no stored country the value is "U.A.E". Combined with the "English" language
		// default, a fresh install reaches the U.A.E branch and loads the ae page.
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		
		// The language is only ever tested with equals("Arabic"). The match is exact and
		// case-sensitive, so any other value, including the "English" default, takes the
		// non-Arabic branch.
		String languageNm = sharedprefs.getString("languageNm", "English");
		WebView prodregwebView = (WebView)findViewById(R.id.productregistrationlgView);
	     // JavaScript and DOM storage are switched on before any URL loads, so the very first page
	     // already runs with them.
	     prodregwebView.getSettings().setJavaScriptEnabled(true);
	     prodregwebView.getSettings().setDomStorageEnabled(true);
	     // The client is attached before loadUrl, so the first page's navigations already pass
	     // through shouldOverrideUrlLoading and onReceivedSslError.
	     prodregwebView.setWebViewClient(mWebClient);
	     
	     // The if-chain compares exact, case-sensitive country names, and the first match wins.
	     // Saudi Arabia alone goes to a separate sign-in host, with an Arabic or an English
	     // authorize key chosen by the language test.
	     if (countryNm.equals("Saudi Arabia"))
	     {
	    	if (languageNm.equals("Arabic")) 
	 		{
	 	    	 prodregwebView.loadUrl("https://sso.vendor.example/oauth/page/login?authorizeKey=YOUR_AUTHORIZE_KEY_AR");
	 		}
	 	      
	 		else 
	 		{
	 	    	  prodregwebView.loadUrl("https://sso.vendor.example/oauth/page/login?authorizeKey=YOUR_AUTHORIZE_KEY_EN");
	 		}
	     }
	     else if (countryNm.equals("Syria"))
	      {
	    	if (languageNm.equals("Arabic")) 
		 	    	{
		 	    	 prodregwebView.loadUrl("https://www.vendor.example/levant_ar/support/my-account/login?returnType=product");
		 		    }
		 	      
		 		    else 
		 		    {
		 		      prodregwebView.loadUrl("https://www.vendor.example/levant_en/support/my-account/login?returnType=product");
		 		    }
	      }
	     else if (countryNm.equals("Iraq"))
	      {
	    	if (languageNm.equals("Arabic")) 
	 	    {
	 	    	 prodregwebView.loadUrl("https://www.vendor.example/levant_ar/support/my-account/login?returnType=product");
	 		    }
	 	      
	 		    else 
	 		    {
	 		      prodregwebView.loadUrl("https://www.vendor.example/levant_en/support/my-account/login?returnType=product");
	 		    }
	      }
	     else if (countryNm.equals("Jordan"))
	      {
	 	    	if (languageNm.equals("Arabic")) 
		 	    {
		 	    	 prodregwebView.loadUrl("https://www.vendor.example/levant_ar/support/my-account/login?returnType=product");
		 		    }
		 	      
		 		    else 
		 		    {
		 		      prodregwebView.loadUrl("https://www.vendor.example/levant_en/support/my-account/login?returnType=product");
		 		    }
	      }
	     else if (countryNm.equals("Lebanon"))
	      {
	    	if (languageNm.equals("Arabic")) 
	 	    {
	 	    	 prodregwebView.loadUrl("https://www.vendor.example/levant_ar/support/my-account/login?returnType=product");
	 		    }
	 	      
	 		    else 
	 		    {
	 		      prodregwebView.loadUrl("https://www.vendor.example/levant_en/support/my-account/login?returnType=product");
	 		    }
	      }
	     else if (countryNm.equals("Palestine"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/levant_ar/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Zambia"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Sudan"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Egypt"))
	      {
	    	if (languageNm.equals("Arabic")) 
	 	    {
	 	    	 prodregwebView.loadUrl("https://www.vendor.example/eg_ar/support/my-account/login?returnType=product");
	 		    }
	 	      
	 		    else 
	 		    {
	 		      prodregwebView.loadUrl("https://www.vendor.example/eg_en/support/my-account/login?returnType=product");
	 		    }
	      }
	     else if (countryNm.equals("Ethiopia"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Seychelles"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Djibouti"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Uganda"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Tanzania"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Rwanda"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/eastafrica/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Angola"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Cote d Ivoire"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Nigeria"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Senegal"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Benin"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Cameroon"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("DR Congo"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Gabon"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Gambia"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Ghana"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Guinea Conakry"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Liberia"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Mali"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Mauritania"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("RP Congo"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Togo"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/africa/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("South Africa"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/za/support/my-account/login?returnType=product");
	      }
	     else if (countryNm.equals("Tunisia"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/tn/support/mon-compte/connexion?returnType=product");
	      }
	     else if (countryNm.equals("Libya"))
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/tn/support/mon-compte/connexion?returnType=product");
	      }
	     else if (countryNm.equals("Bahrain"))
	      {
	    	 if (languageNm.equals("Arabic")) 
	   	    {
	   	    	 prodregwebView.loadUrl("https://www.vendor.example/ae_ar/support/my-account/login?returnType=product");
	   		    }
	   	      
	   		    else 
	   		    {
	   		      prodregwebView.loadUrl("https://www.vendor.example/ae/support/my-account/login?returnType=product");
	   		    }
	      }
	     else if (countryNm.equals("Kuwait"))
	      {
	    	 if (languageNm.equals("Arabic")) 
		   	    {
		   	    	 prodregwebView.loadUrl("https://www.vendor.example/ae_ar/support/my-account/login?returnType=product");
		   		    }
		   	      
		   		    else 
		   		    {
		   		      prodregwebView.loadUrl("https://www.vendor.example/ae/support/my-account/login?returnType=product");
		   		    }
	      }
	     else if (countryNm.equals("Oman"))
	      {
	    	 if (languageNm.equals("Arabic")) 
		   	    {
		   	    	 prodregwebView.loadUrl("https://www.vendor.example/ae_ar/support/my-account/login?returnType=product");
		   		    }
		   	      
		   		    else 
		   		    {
		   		      prodregwebView.loadUrl("https://www.vendor.example/ae/support/my-account/login?returnType=product");
		   		    }
	      }
	     else if (countryNm.equals("Qatar"))
	      {
	    	 if (languageNm.equals("Arabic")) 
		   	    {
		   	    	 prodregwebView.loadUrl("https://www.vendor.example/ae_ar/support/my-account/login?returnType=product");
		   		    }
		   	      
		   		    else 
		   		    {
		   		      prodregwebView.loadUrl("https://www.vendor.example/ae/support/my-account/login?returnType=product");
		   		    }
	      }
	     else if (countryNm.equals("U.A.E"))
	      {
	    	 if (languageNm.equals("Arabic")) 
		   	    {
		   	    	 prodregwebView.loadUrl("https://www.vendor.example/ae_ar/support/my-account/login?returnType=product");
		   		    }
		   	      
		   		    else 
		   		    {
		   		      prodregwebView.loadUrl("https://www.vendor.example/ae/support/my-account/login?returnType=product");
		   		    }
	      }
	     else if (countryNm.equals("Yemen"))
	      {
	    	 if (languageNm.equals("Arabic")) 
		   	    {
		   	    	 prodregwebView.loadUrl("https://www.vendor.example/ae_ar/support/my-account/login?returnType=product");
		   		    }
		   	      
		   		    else 
		   		    {
		   		      prodregwebView.loadUrl("https://www.vendor.example/ae/support/my-account/login?returnType=product");
		   		    }
	      }
	     
	      else
	      {
	    	 prodregwebView.loadUrl("https://www.vendor.example/ae/support/my-account/login?returnType=product");
	      }
	     
		// Show the Up button in the action bar.
		setupActionBar();
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		// The whole body runs only on API level 11 and above, where getActionBar exists. On older
		// devices nothing in this method changes the window.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The bar's background is a solid colour parsed from a fixed hex string.
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));
			// Custom display is enabled before setCustomView, and title display is turned off
			// further down. Together these make the bar show the inflated centre view where the
			// title text would be.
			getActionBar().setDisplayShowCustomEnabled(true);
			// Inflating with a null parent means no parent layout params are applied to the root
			// view; setCustomView then lays it out with its own defaults.
			View cView = getLayoutInflater().inflate(
					R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// The Up arrow reports android.R.id.home, which onOptionsItemSelected handles through
			// NavUtils.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			// Tapping the centred view starts HomeDisplayActivity with no intent flags. The new
			// screen is pushed above this one, and Back returns here.
			cView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(ProductRegistrationLGActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu comes from R.menu.items. Its item ids are the cases switched on in
		// onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.items, menu);
		

		// Activity's default implementation returns true, which is what lets the inflated menu be
		// shown.
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Every handled case returns true to consume the tap. The country is re-read on each call, so
	 * a change made in the settings screens affects these targets on the next tap. The WebView
	 * page, though, stays as onCreate chose it.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		
		switch (item.getItemId()) {
		// navigateUpFromSameTask relies on a parent activity being declared for this activity in
		// the manifest.
		case android.R.id.home:

			NavUtils.navigateUpFromSameTask(this);

			return true;
		// This goes to the same screen as tapping the custom action bar view, again with no flags.
		case R.id.homeitem:
			Intent intenthome = new Intent(ProductRegistrationLGActivity.this,
					HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		case R.id.svccenteritem:

			Intent intentsvccenter = new Intent(
					ProductRegistrationLGActivity.this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		// Self diagnosis opens only when isNetworkAvailable is true. Offline, a long toast appears
		// instead, and the case still returns true, so the tap counts as handled either way.
		case R.id.selfdiagnosisitem:
			if(isNetworkAvailable())
		     {
			Intent intentselfdiagnosis = new Intent(
					ProductRegistrationLGActivity.this,
					SelfDiagnosisLGActivity.class);

			startActivity(intentselfdiagnosis);
		     }
			else
			{
				Toast.makeText(ProductRegistrationLGActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.dealeritem:

			Intent intentdealer = new Intent(
					ProductRegistrationLGActivity.this,
					DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		// Four countries are checked before the WhatsApp path. Saudi Arabia opens
		// ContactInfoActivity, while Sudan, Tunisia and Libya open WebsiteLinkActivity, and all
		// four require a network. Every other country takes the WhatsApp path, which has no
		// network check.
		case R.id.chatitem:
			if (countryNm.equals("Saudi Arabia")) 
		     {
		    	 if(isNetworkAvailable())
			     {
		    		 Intent intentcall = new Intent(
		    				 ProductRegistrationLGActivity.this, ContactInfoActivity.class);
						startActivity(intentcall);
			     }
				else
				{
					Toast.makeText(ProductRegistrationLGActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
		     }
		     else if (countryNm.equals("Sudan")) 
		     {
		    	 if(isNetworkAvailable())
			     {
		    		 Intent intentweb = new Intent(
		    				 ProductRegistrationLGActivity.this, WebsiteLinkActivity.class);
						startActivity(intentweb);
			     }
				else
				{
					Toast.makeText(ProductRegistrationLGActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
		     }
		     else if (countryNm.equals("Tunisia")) 
		     {
		    	 if(isNetworkAvailable())
			     {
		    		 Intent intentweb = new Intent(
		    				 ProductRegistrationLGActivity.this, WebsiteLinkActivity.class);
						startActivity(intentweb);
			     }
				else
				{
					Toast.makeText(ProductRegistrationLGActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
		     }
		     else if (countryNm.equals("Libya")) 
		     {
		    	 if(isNetworkAvailable())
			     {
		    		 Intent intentweb = new Intent(
		    				 ProductRegistrationLGActivity.this, WebsiteLinkActivity.class);
						startActivity(intentweb);
			     }
				else
				{
					Toast.makeText(ProductRegistrationLGActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
		     }
			else
			{
			// Every branch of the chain below reassigns this number. Unmatched countries end with
			// the same value the initializer gives.
			String smsNumber = "15550000006";
			try {
				PackageManager pm = getPackageManager();
				// Countries are grouped onto shared numbers. The four levant names share one,
				// Egypt and South Africa each have their own, and the east and west/central
				// African groups share one each. For example, "Ghana" ends on 15550000005, while a
				// Gulf country or the "U.A.E" default falls to the final else.
				if (countryNm.equals("Syria")) 
			     {
					smsNumber = "15550000001";
			     }
				else if (countryNm.equals("Lebanon")) 
			     {
					smsNumber = "15550000001";
			     }
				else if (countryNm.equals("Jordan")) 
			     {
					smsNumber = "15550000001";
			     }
				else if (countryNm.equals("Iraq")) 
			     {
					smsNumber = "15550000001";
			     }
				else if (countryNm.equals("Egypt")) 
			     {
					smsNumber = "15550000002";
			     }
				else if (countryNm.equals("South Africa")) 
			     {
					smsNumber = "15550000003";
			     }
				else if (countryNm.equals("Zambia")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Uganda")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Kenya")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Sudan")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Seychelles")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Ethiopia")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Djibouti")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Rwanda")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Tanzania")) 
			     {
					smsNumber = "15550000004";
			     }
				else if (countryNm.equals("Angola")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Cote d Ivoire")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Nigeria")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Senegal")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Benin")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Cameroon")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("DR Congo")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Gabon")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Gambia")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Ghana")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Guinea Conakry")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Liberia")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Mali")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Mauritania")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("RP Congo")) 
			     {
					smsNumber = "15550000005";
			     }
				else if (countryNm.equals("Togo")) 
			     {
					smsNumber = "15550000005";
			     }
				else
				{
					smsNumber = "15550000006";
				}
				
				// The inner try separates the "WhatsApp not installed" case from any other
				// failure, which the outer catch handles.
				try {
				// Throws NameNotFoundException when WhatsApp is not installed
				pm.getPackageInfo("com.whatsapp",
						PackageManager.GET_ACTIVITIES);

				// An ACTION_MAIN intent with an explicit component targets WhatsApp's conversation
				// screen directly.
				Intent sendIntent = new Intent(Intent.ACTION_MAIN);
				sendIntent.setComponent(new ComponentName("com.whatsapp",
						"com.whatsapp.Conversation"));
				sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)
						+ "@s.whatsapp.net");
				startActivity(sendIntent);
			} catch (PackageManager.NameNotFoundException e) {
				// When the package lookup fails, a short toast is shown and a market link for
				// WhatsApp is opened. If no installed app handles the market scheme, startActivity
				// throws ActivityNotFoundException, and the outer catch shows a second toast.
				Uri uri = Uri.parse("market://details?id=com.whatsapp");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				  Toast.makeText(ProductRegistrationLGActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
				startActivity(goToMarket);
			}
			} catch (Exception e) {
				// Any exception from the block ends up here, for example when the explicit
				// WhatsApp component cannot be started. The stack trace is printed and a short
				// toast is shown, so the menu tap never crashes the activity.
				e.printStackTrace();
				Toast.makeText(ProductRegistrationLGActivity.this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
			}
			}
			// The chat case returns true whichever branch ran, including the failure paths.
			return true;
		case R.id.prodregitem:

			
			// When online, this starts another instance of this same class. Its onCreate re-reads
			// the preferences, so the new page follows the currently stored country and language.
			if(isNetworkAvailable())
		     {
			Intent intentprodreg = new Intent(
					ProductRegistrationLGActivity.this,
					ProductRegistrationLGActivity.class);
			startActivity(intentprodreg);
		     }
			else
			{
				Toast.makeText(ProductRegistrationLGActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		// The listed countries go to TrackServiceLGActivity and all others go to
		// TrackServiceActivity; neither path checks the network. For example, "Zambia" is not
		// listed here, so it gets TrackServiceActivity even though onCreate gives it a regional
		// page.
		case R.id.trackitem:

			if (countryNm.equals("Syria")) 
		     {
		    	 
		    	 Intent intenttrack = new Intent(ProductRegistrationLGActivity.this,
		    				TrackServiceLGActivity.class);
				startActivity(intenttrack);

		     }
		     else if (countryNm.equals("Iraq")) 
		     {
		    	 
		    	 Intent intenttrack = new Intent(ProductRegistrationLGActivity.this,
		    				TrackServiceLGActivity.class);
				startActivity(intenttrack);
		     }
		     else if (countryNm.equals("Lebanon")) 
		     {
		    	 
		    	 Intent intenttrack = new Intent(ProductRegistrationLGActivity.this,
		    				TrackServiceLGActivity.class);
				startActivity(intenttrack);
		     }
		     
		     else if (countryNm.equals("Jordan")) 
		     {
		    	 
		    	 Intent intenttrack = new Intent(ProductRegistrationLGActivity.this,
		    				TrackServiceLGActivity.class);
				startActivity(intenttrack);
		     }
		     else if (countryNm.equals("Palestine")) 
		     {
		    	 
		    	 Intent intenttrack = new Intent(ProductRegistrationLGActivity.this,
		    				TrackServiceLGActivity.class);
				startActivity(intenttrack);
		     }
		    
		     else if (countryNm.equals("Egypt")) 
		     {
		    	 
		    	 Intent intenttrack = new Intent(ProductRegistrationLGActivity.this,
		    				TrackServiceLGActivity.class);
				startActivity(intenttrack);
		     }
		     else if (countryNm.equals("Angola")) 
		     {
		    		
		    	  Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Cote d Ivoire")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Senegal")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Benin")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Cameroon")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("DR Congo")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Gabon")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Gambia")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Ghana")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Guinea Conakry")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Liberia")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Mali")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Mauritania")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("RP Congo")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Togo")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("South Africa")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Tunisia")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Libya")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        TrackServiceLGActivity.class);
			     startActivity(intent);

		     }
			else
			{
				Intent intenttrack = new Intent(
						ProductRegistrationLGActivity.this,
						TrackServiceActivity.class);

					startActivity(intenttrack);
			}
			
			return true;
		case R.id.helpitem:

			// The help library opens without a network check and without regard to country.
			Intent intenthelp = new Intent(
					ProductRegistrationLGActivity.this,
					HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		// This list matches the tracking list except that it has no Tunisia or Libya. So "Tunisia"
		// gets TrackServiceLGActivity for tracking but RequestServiceActivity for requests, and
		// the Gulf countries and Saudi Arabia get RequestServiceActivity as well.
		case R.id.requestitem:

			if (countryNm.equals("Syria")) 
		     {
				Intent intentrequest = new Intent(
						ProductRegistrationLGActivity.this,
						RequestServiceLGActivity.class);

				startActivity(intentrequest);
		     }
		     else if (countryNm.equals("Iraq")) 
		     {
		    	 Intent intentrequest = new Intent(
							ProductRegistrationLGActivity.this,
							RequestServiceLGActivity.class);

					startActivity(intentrequest);
		     }
		     else if (countryNm.equals("Lebanon")) 
		     {
		    	 Intent intentrequest = new Intent(
							ProductRegistrationLGActivity.this,
							RequestServiceLGActivity.class);

					startActivity(intentrequest);
		     }
		     
		     else if (countryNm.equals("Jordan")) 
		     {
		    	 Intent intentrequest = new Intent(
							ProductRegistrationLGActivity.this,
							RequestServiceLGActivity.class);

					startActivity(intentrequest);
		     }
		     else if (countryNm.equals("Palestine")) 
		     {
		    	 Intent intentrequest = new Intent(
							ProductRegistrationLGActivity.this,
							RequestServiceLGActivity.class);

					startActivity(intentrequest);
		     }
		    
		     else if (countryNm.equals("Egypt")) 
		     {
		    	 Intent intentrequest = new Intent(
							ProductRegistrationLGActivity.this,
							RequestServiceLGActivity.class);

					startActivity(intentrequest);
		     }
		     else if (countryNm.equals("Angola")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Cote d Ivoire")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Senegal")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Benin")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Cameroon")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("DR Congo")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Gabon")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Gambia")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Ghana")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Guinea Conakry")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Liberia")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Mali")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Mauritania")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("RP Congo")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("Togo")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
		     else if (countryNm.equals("South Africa")) 
		     {
		    		
		    	 Intent intent = new Intent(ProductRegistrationLGActivity.this,
				   		        RequestServiceLGActivity.class);
			     startActivity(intent);

		     }
			else
			{
				Intent intentrequest = new Intent(
						ProductRegistrationLGActivity.this,
						RequestServiceActivity.class);
					startActivity(intentrequest);
			}
			
			return true;
		case R.id.language_settings:

			// The language screen opens without a network check. A changed language affects the
			// loaded page only when onCreate runs again.
			Intent intentlanguagesettings = new Intent(
					ProductRegistrationLGActivity.this,
					LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		case R.id.country_settings:

			// This id and countrysettings further down both open AppPreferencesActivity, so either
			// menu entry reaches the same settings screen.
			Intent intentcountrysettings = new Intent(
					ProductRegistrationLGActivity.this,
					AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;
		case R.id.callitem:

			// Unlike the Saudi Arabia chat path, this item opens ContactInfoActivity for any
			// country and without a network check.
			Intent intentcall = new Intent(ProductRegistrationLGActivity.this,
					ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		case R.id.countrysettings:

			Intent intentsettings = new Intent(
					ProductRegistrationLGActivity.this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		case R.id.exititem:
			// finish ends only this activity, and the home screen is then brought to the front.
			// Other activities of the app stay on their back stack, and nothing here ends the
			// process.
			this.finish();
			 Intent intentexit = new Intent(Intent.ACTION_MAIN);
			  intentexit.addCategory(Intent.CATEGORY_HOME);
			  intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			  startActivity(intentexit);
			return true;
		default:
			// Ids not listed above are passed to the framework's default handling, whose return
			// value decides whether the tap is consumed.
			return super.onOptionsItemSelected(item);

		}

	}
	
	
	/**
	 * Returns true only when an active network exists and reports itself connected. It says
	 * nothing about whether any particular server can actually be reached.
	 */
	public boolean isNetworkAvailable() 
	{
	    // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission. Without it the call
	    // throws SecurityException instead of returning.
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	        return true;
	    }
	    // False covers both having no active network and having one that is still connecting or is
	    // disconnected.
	    return false;
	}
}
