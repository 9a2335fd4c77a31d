/*
 * Shows the manuals page for one product model and wires up the app's shared options menu.
 * onCreate starts an AsyncTaskRunner only when a network connection exists. The task runs in three
 * steps: onPreExecute shows a progress dialog, doInBackground downloads and rewrites the product
 * support page, and onPostExecute closes the dialog and loads a manuals search page into the
 * WebView. Both the downloaded page and the search page use the launching intent's "modelNumber"
 * extra. The dialog field pd is shared between the task and onDestroy. Most menu choices pick a
 * target screen from the country name stored in the default shared preferences.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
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
import android.os.AsyncTask;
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
import android.widget.TextView;
import android.widget.Toast;

/**
 * The screen's state lives in two fields that the inner task reads and writes directly, because
 * the task is a non-static inner class.
 */
public class DisplayManualsActivity extends Activity {
	
	/**
	 * Stays null until onPreExecute creates it, so it remains null when no connection existed at
	 * creation. Both onPostExecute and onDestroy dismiss it, each behind a null check.
	 */
	private ProgressDialog pd;
	/**
	 * Must be assigned before runner.execute(), because AsyncTask.execute calls onPreExecute at
	 * once on this thread and that method builds the dialog from this field.
	 */
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		SpannableString s = new SpannableString(getResources().getString(R.string.track) + " " + getResources().getString(R.string.service));
		// On Honeycomb and later, setupActionBar hides the title, so this joined "downloads
		// manuals" text shows only on older devices.
		setTitle(getResources().getString(R.string.downloads) + " " + getResources().getString(R.string.manuals));
		setContentView(R.layout.activity_display_manuals);
		
		context = this;
				
		// Without a connection no task starts: no dialog appears, the page stays empty, and
		// nothing retries later.
		if(isNetworkAvailable()) {			
			AsyncTaskRunner runner = new AsyncTaskRunner();
			runner.execute();	
		}
		setupActionBar();
	}
	
	@Override
	protected void onDestroy() {
		
		// The null check covers the no-network case where onPreExecute never ran. Dismissing here
		// keeps the dialog from outliving the activity if the task is still running.
		if (pd != null) {
			pd.dismiss();
		}						
		super.onDestroy();
	}     	
     
    /**
     * The annotation permits the action bar calls at compile time, while the SDK check below keeps
     * them from running on older devices.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	// Paints the action bar with a fixed color given as a hex string.
        	getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			
			// inflate the custom view 
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			
			// apply it to the actionbar
			getActionBar().setCustomView(cView);			
			
            // The up arrow produces the android.R.id.home item, which onOptionsItemSelected sends
            // to the parent activity.
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setDisplayShowTitleEnabled(false);
            getActionBar().setDisplayUseLogoEnabled(false);
            
            // Tapping the centered custom view starts a new HomeDisplayActivity on top of the
            // stack. The up arrow instead navigates back to the parent.
            cView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(DisplayManualsActivity.this, HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Each item ID in this menu resource is dispatched by the switch in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		Intent intent, intenthome, intentselfdiagnosis, intentrequest, intenttrack, intentsvccenter, intentdealer;
		Intent intentprodreg, intentcall, intentsettings, intentcountrysettings, intentlanguagesettings, intentexit, intenthelp;
		String countryNm;
	    String smsNumber;
	 		  	    
	    // The country is read on every tap, so a change made in the settings screens takes effect
	    // on the next selection. When no value is stored, "U.A.E" is used, which matches none of
	    // the lists below and so falls to the generic branches.
	    SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());    	    
		countryNm = sharedprefs.getString("countryNm", "U.A.E");
		
		switch (item.getItemId()) {
		
		// navigateUpFromSameTask returns to the parent activity declared for this activity in the
		// manifest.
		case android.R.id.home:
		    // app icon in action bar clicked; go home
		    NavUtils.navigateUpFromSameTask(this);
		    return true;
		    
		case R.id.homeitem:
			intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
			
		case R.id.prodregitem:
			// Product registration opens only with a connection; otherwise the
			// validation_connection toast is shown and the item still counts as handled.
			if (isNetworkAvailable()) {
				intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
			
		case R.id.requestitem:
			// Names are compared exactly and case-sensitively. The listed countries open
			// RequestServiceLGActivity and any other opens RequestServiceActivity. For example,
			// "Egypt" opens the LG screen, while "Kenya" or the default "U.A.E" opens the generic
			// one.
			if (countryNm.equals("Syria"))  {
				intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Iraq")) {
				intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Lebanon")) {
				intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Jordan")) {
				intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Palestine")) {
				intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if (countryNm.equals("Egypt")) {
				intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if(countryNm.equals("Angola")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Cote d Ivoire")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Senegal")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Benin")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Cameroon")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("DR Congo")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Gabon")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Gambia")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Ghana")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Guinea Conakry")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Liberia")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Mali")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Mauritania")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("RP Congo")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Togo")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("South Africa")) {
	        	intent = new Intent(this, RequestServiceLGActivity.class);
	    	    startActivity(intent);
			} else {
				intentrequest = new Intent(this, RequestServiceActivity.class);
				startActivity(intentrequest);
			}			
			return true;
			
		case R.id.trackitem:
			// Same routing as the request item, but this list also contains Tunisia and Libya. A
			// "Tunisia" user therefore gets TrackServiceLGActivity here but the generic
			// RequestServiceActivity above.
			if (countryNm.equals("Syria"))  {
				intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Iraq")) {
				intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Lebanon")) {
				intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Jordan")) {				
				intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Palestine")) {
				intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if (countryNm.equals("Egypt")) {
				intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Angola")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Cote d Ivoire")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Senegal")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Benin")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Cameroon")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("DR Congo")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Gabon")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Gambia")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Ghana")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Guinea Conakry")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Liberia")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Mali")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Mauritania")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("RP Congo")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Togo")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("South Africa")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Tunisia")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
	        } else if(countryNm.equals("Libya")) {
	        	intent = new Intent(this, TrackServiceLGActivity.class);
	    	    startActivity(intent);
			} else {
				intenttrack = new Intent(this, TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;
			
		case R.id.selfdiagnosisitem:
			 // Self-diagnosis is gated on connectivity in the same way as product registration.
			 if (isNetworkAvailable()) {			
				intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			 } else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			 }
			return true;	
			
		case R.id.helpitem:
			 
				intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
				startActivity(intenthelp);
			 
			return true;	
			
		// Two menu IDs, countrysettings here and country_settings below, both open
		// AppPreferencesActivity, where the stored country can be changed.
		case R.id.countrysettings:
			
			intentsettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			
		return true;
		
		case R.id.country_settings:
			
			intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			
		return true;
		
		case R.id.language_settings:
			
			intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			
		return true;
			
		case R.id.chatitem:	
			// The chat item splits four ways. Saudi Arabia opens ContactInfoActivity. Sudan,
			// Tunisia and Libya open WebsiteLinkActivity. All of these require a connection. Every
			// other country goes to the messaging app below.
			if (countryNm.equals("Saudi Arabia")) {
				if(isNetworkAvailable()) { 		
					intentcall = new Intent(this, ContactInfoActivity.class);
					startActivity(intentcall);
			   } else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			   }
			} else if (countryNm.equals("Sudan")) {
				if (isNetworkAvailable()) {
					intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable()) {
					intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable()) {
					intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			} else {
				try {							            			        
			         PackageManager pm = getPackageManager();
			         // Chooses the chat number by country, several countries sharing one number.
			         // Any name not listed, including the default "U.A.E", gets the last number.
			         if (countryNm.equals("Syria")) {
			        	 smsNumber = "15550100001";
			         } else if (countryNm.equals("Lebanon")) {
			        	 smsNumber = "15550100001";
			         } else if (countryNm.equals("Jordan")) {
			        	 smsNumber = "15550100001";
			         } else if (countryNm.equals("Iraq")) {
			        	 smsNumber = "15550100001";
			         } else if (countryNm.equals("Egypt")) {
			        	 smsNumber = "15550100002";
			         } else if (countryNm.equals("South Africa")) {
			        	 smsNumber = "15550100003";
			         } else if (countryNm.equals("Zambia")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Uganda")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Kenya")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Sudan")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Seychelles")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Ethiopia")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Djibouti")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Rwanda")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Tanzania")) {
			        	 smsNumber = "15550100004";
			         } else if (countryNm.equals("Angola")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Cote d Ivoire")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Nigeria")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Senegal")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Benin")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Cameroon")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("DR Congo")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Gabon")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Gambia")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Ghana")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Guinea Conakry")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Liberia")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Mali")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Mauritania")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("RP Congo")) {
			        	 smsNumber = "15550100005";
			         } else if (countryNm.equals("Togo")) {
			        	 smsNumber = "15550100005";
			         } else {
			        	 smsNumber = "15550100006";
			         }
			         try {
			           // getPackageInfo throws NameNotFoundException when the package is not
			           // installed, so this call works as a presence test before the intent is
			           // built.
			           pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES); 
		               Intent sendIntent = new Intent(Intent.ACTION_MAIN); 
		               // Opens the app's conversation activity directly by component name. No
		               // chooser is shown.
		               sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
		               // The "jid" extra is the number with separators removed plus the fixed
		               // suffix. For a bare digit string, stripSeparators returns it unchanged.
		               sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
				       startActivity(sendIntent);
			         } catch (PackageManager.NameNotFoundException e) {
			            // When the app is missing, this opens its store listing through the
			            // market: scheme. If no activity handles that scheme, startActivity
			            // throws, and the outer catch shows the "Unable to open" toast.
			            Uri uri = Uri.parse("market://details?id=com.whatsapp");
			            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
			            startActivity(goToMarket);
			         }
			    } catch (Exception e) {
			         // Also catches any failure from starting the conversation intent itself. The
			         // menu item still counts as handled.
			         e.printStackTrace();
			         Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
			    }
			}
			return true;
			
		case R.id.exititem:	
			
			// Only this activity is finished; the launcher intent then brings the home screen
			// forward. FLAG_ACTIVITY_NEW_TASK is set on the intent sent to the home screen.
			finish();
			intentexit = new Intent(Intent.ACTION_MAIN);
		    intentexit.addCategory(Intent.CATEGORY_HOME);
		    intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(intentexit);
		    return true;
				
		case R.id.callitem:	
			
			// Unlike the chat branch for Saudi Arabia, this opens ContactInfoActivity without
			// checking for a connection.
			intentcall = new Intent(this, ContactInfoActivity.class);
	    	startActivity(intentcall);
	    	return true;
	    	
		case R.id.svccenteritem:	
			    intentsvccenter = new Intent(this, ServiceLocationActivity.class);
				startActivity(intentsvccenter);
				
				return true;
				
		case R.id.dealeritem:	
			    intentdealer = new Intent(this, DealerLocationActivity.class);
				startActivity(intentdealer);
				
				return true;				
				
		default:
			// IDs not matched above go to the default Activity handling, which returns false for
			// unknown items.
			return super.onOptionsItemSelected(item);
		}
	}
	  
	/**
	 * Returns true only when an active network exists and reports itself connected. onCreate and
	 * several menu branches use it as their gate.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();	    	     
	    // if no network is available networkInfo will be null
	    // otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {	    	       
	        return true;
	    } else {
	       return false;
	    }	    
	}
				
	/**
	 * The task reads the enclosing activity's intent, views and pd field. execute() passes no
	 * parameters, so params is empty.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {
        /**
         * Holds either the rewritten page or the fallback text, and becomes the value passed to
         * onPostExecute.
         */
        private String resp;
            
        @Override
        protected String doInBackground(String... params) {
        	
        	try {
                Intent intent = getIntent();
      		    // If the extra is absent, getStringExtra returns null and string concatenation
      		    // inserts the text "null" into the URL.
      		    String modelNumber = intent.getStringExtra("modelNumber");
      		   
      		  	UrlResponse ulres = new UrlResponse();
      		  	// Whatever getData returns is processed below. A null return makes indexOf throw
      		  	// NullPointerException, which lands in the same catch.
      		  	String urlcontent = ulres.getData("http://m.vendor.example/ae/support-product/lg-"+modelNumber);
      			      		  	
      		  	// If either marker is missing, indexOf gives -1 and substring throws. The catch
      		  	// below then sets the fallback text. The end index leaves "</header>" itself in
      		  	// place.
      		  	int headerstartindex = urlcontent.indexOf("<header id=");
      			int headerendindex = urlcontent.indexOf("</header>");
      			
      			String  urlcontentheader = urlcontent.substring(headerstartindex, headerendindex);
      			
      			// String.replace removes every literal occurrence of the header slice, not only
      			// the first. The footer removal works the same way.
      			String urlcontent1 = urlcontent.replace(urlcontentheader,"");
      			
      			int footerstartindex = urlcontent1.indexOf("<footer id=");
      			int footerendindex = urlcontent1.indexOf("</footer>");
      			
      			String  urlcontentfooter = urlcontent1.substring(footerstartindex, footerendindex);
      			
    			String  urlcontent2 = urlcontent1.replace(urlcontentfooter,"");
      			
      			int helplibstartindex = urlcontent2.indexOf("<!--// top -->");
      			int helplibendindex = urlcontent2.indexOf("<!-- DOWNLOAD & MANUALS  -->");
      			
      			// Cuts from the top marker up to, but not including, the downloads marker. The
      			// replacement opens a list element so the download section that follows sits
      			// inside it.
      			String  urlcontenthelplib = urlcontent2.substring(helplibstartindex, helplibendindex);
      			
      			String urlcontent3 = urlcontent2.replace(urlcontenthelplib,
      					"<ul class='mysupport_list accordion animate' data-selected='1' data-toggle='.arrow'>");
      			
      			// These patterns hold no regex metacharacters, so replaceAll acts literally here
      			// and rewrites root-relative paths as absolute ones on the support host.
      			String urlcontent4 = urlcontent3.replaceAll("/lg3-common-v3/","http://m.vendor.example/lg3-common-v3/");
      			
      			String urlcontent5 = urlcontent4.replaceAll("/ae/","http://m.vendor.example/ae/");
      			
      			// turn each download button into a plain link
      			while (urlcontent5.indexOf("<a class=") >= 0 && urlcontent5.indexOf("data-action=\"http://m.vendor.example/lgecs.downloadFile.ldwf") >= 0) {
      				      				
      				// Each pass acts on the first anchor start and the first download marker. For
      				// example, `<a class="btn" data-action="...ldwf` becomes `<a
      				// href=data-action="...ldwf` and then `<a href="...ldwf`. If the first anchor
      				// comes after the marker, substring throws and the catch supplies the
      				// fallback.
      				int filedownloadstartindex = urlcontent5.indexOf("<a class=");
      				int filedownloadendindex = urlcontent5.indexOf("data-action=\"http://m.vendor.example/lgecs.downloadFile.ldwf"); 
      				String urlfiledownload = urlcontent5.substring(filedownloadstartindex, filedownloadendindex);
      				urlcontent5 = urlcontent5.replace(urlfiledownload,"<a href=");
      				urlcontent5 = urlcontent5.replaceFirst("data-action=","");
      			}
      			
      			// The five replacements below must run in this order. Together they turn the parameter object
      			// into a query string. For example, `...ldwf" data-param="{'a':'1','b':'2'}"`
      			// becomes `...ldwf?{'a':'1','b':'2'}"`, then `...ldwf?a':'1','b':'2'}"`, then
      			// `a=1','b=2'}"`, then `a=1&b=2'}"`, and finally `...ldwf?a=1&b=2"`.
      			String urlcontent6 = urlcontent5.replaceAll("\" data-param=\"","?");
      			
      			// replaceAll takes a regular expression, so the braces here and in the last
      			// replacement are escaped. Unescaped, they would be read as quantifier syntax.
      			String urlcontent7 = urlcontent6.replaceAll("\\{'","");
      			
      			// Turns each quoted key-colon-value pair into key=value, as in the example above.
      			String urlcontent8 = urlcontent7.replaceAll("':'","=");
      			
      			String urlcontent9 = urlcontent8.replaceAll("','","&");
      			
      			String urlcontent10 = urlcontent9.replaceAll("'\\}","");
      			// Writes the whole rewritten page to standard output, which Android routes to the
      			// system log.
      			System.out.println("urlcontent10 is "+urlcontent10);
        		
        		resp = urlcontent10;
        					        				
            }
        	
        	   catch (Exception e) {
                   e.printStackTrace();
                   // Any failure in the chain gives this fixed text instead of a page: network
                   // error, null content, a missing marker or a reversed index pair.
                   resp = "No data found..";
       		}
               
            // AsyncTask hands the returned value to onPostExecute on the UI thread.
            return resp;
        }
		
		@Override
		protected void onPostExecute(String result) {
			
			if (pd != null) {
				// The dialog is closed first, so it goes away on both the success and the fallback
				// path.
				pd.dismiss();
			}
			
			Intent intent = getIntent();
		    // The model number is read again from the activity's intent, the same extra the
		    // background step used.
		    String modelNo = intent.getStringExtra("modelNumber");
		    
			TextView displayhelpTitle = (TextView) findViewById(R.id.displayhelpTitleBar);			
			// The title bar text is a hard-coded English phrase followed by the model number, so
			// it is not localized.
			displayhelpTitle.setText("Search Results for "+ modelNo);		
						
			WebView helplibwebView = (WebView)findViewById(R.id.helplibraryView);
			// JavaScript and script-opened windows are enabled because the loaded search page is a
			// remote site whose scripts run inside this view.
			helplibwebView.getSettings().setJavaScriptEnabled(true);
			
			  // handle window.open()
			  helplibwebView.setWebChromeClient(new WebChromeClient());
			  helplibwebView.getSettings().setSupportMultipleWindows(true);
			  helplibwebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			  helplibwebView.getSettings().setBuiltInZoomControls(true);			  
			  helplibwebView.getSettings().setSupportZoom(true);
			  
			  helplibwebView.setVerticalScrollBarEnabled(true);
			  // Only vertical scrolling is shown; zoom controls let the user resize wide content
			  // instead.
			  helplibwebView.setHorizontalScrollBarEnabled(false); 
			  		  			
			// The WebView loads this search URL for the model number, built by appending the same
			// extra to the manuals search address.
			helplibwebView.loadUrl("http://www.vendor.example/ae/support/manuals?search="+modelNo);
																		
		}

		@Override
		protected void onPreExecute() {
			// Built from the context field set in onCreate. Because the dialog is not cancelable
			// and is indeterminate, it stays up until onPostExecute or onDestroy dismisses it.
			pd = new ProgressDialog(context);
	        pd.setTitle("Processing...");
	        pd.setMessage("Please wait.");
	        pd.setCancelable(false);
	        pd.setIndeterminate(true);
	        pd.show();
		}

		@Override
		protected void onProgressUpdate(String... text) {
			
		 }
	}
}
