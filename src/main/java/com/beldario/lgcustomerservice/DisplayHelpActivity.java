/*
 * Shows help-library results for a model number passed in the launching intent's "modelNumber"
 * extra, and also serves the app's shared action-bar menu. When a connection exists, onCreate
 * starts an AsyncTask that shows a blocking progress dialog and fetches and rewrites the
 * help-library HTML on a worker thread. Back on the UI thread, the task dismisses the dialog,
 * titles the screen with the model number and loads a product-help search page into the WebView.
 * The dialog is kept in a field so that the task and onDestroy can both dismiss it. Menu choices
 * open other screens, several routed by a country name stored in default shared preferences, and
 * the chat choice hands off to WhatsApp with a number picked per country group.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

public class DisplayHelpActivity extends Activity {
	/**
	 * Created in onPreExecute and dismissed in onPostExecute or onDestroy. It stays null when the
	 * task never starts because the device was offline, which is why both dismiss sites check for
	 * null first.
	 */
	private ProgressDialog pd;
	/**
	 * The activity itself, kept so the inner task can build its ProgressDialog with an activity
	 * context, which a dialog window needs.
	 */
	private Context context;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	         
	        SpannableString s = new SpannableString(getResources().getString(R.string.track) + " " + getResources().getString(R.string.service));
	        // On Honeycomb or newer, setupActionBar later turns title display off in the action
	        // bar, so this text is not shown there.
	        setTitle(getResources().getString(R.string.search) + " " +getResources().getString(R.string.bymodel));
	 
	        setContentView(R.layout.activity_displayhelp);
	        this.context = this;
	        // With no connection the task is never started, so no dialog appears and the title bar
	        // text and WebView stay as the layout defines them.
	        if(isNetworkAvailable()) {
	        	AsyncTaskRunner runner = new AsyncTaskRunner();
	        	runner.execute();
	        }
	        setupActionBar();
	    }
	 
	 
	 /**
	  * execute() is called with no arguments, so params is always empty here; only the String
	  * result type is used.
	  */
	 private class AsyncTaskRunner extends AsyncTask<String, String, String>{
	    	/**
	    	 * Outcome of doInBackground: the rewritten page, a no-data page, or an exception's
	    	 * message, which may be null.
	    	 */
	    	private String resp;

	    	@Override
	    	protected String doInBackground(String... params) {
	    		try {
	    			 // The extra is read from the activity's intent on the worker thread, and
	    			 // onPostExecute reads it again for the title.
	    			 String modelNumber = getIntent().getStringExtra("modelNumber");
	    			 // Head markup of stylesheets and scripts, ending with an opened accordion
	    			 // list; both outcomes below close that list by appending </ul>.
	    			 String stylesheetlink = "<link rel='stylesheet' type='text/css' href='http://m.vendor.example/ae/css/font.min.css'>" +
							"<link rel='stylesheet' type='text/css' href='http://m.vendor.example/site-common-v3/css/global.min.css'>" +
							"<link rel='stylesheet' type='text/css' href='http://m.vendor.example/site-common-v3/css/support.min.css'>" +
							"<link rel='stylesheet' type='text/css' href='http://m.vendor.example/ae/css/local.min.css'>" +
							"<script type='text/javascript' src='http://m.vendor.example/site-common-v3/js/jquery.min.js'></script>" +
							"<script type='text/javascript' src='http://m.vendor.example/site-common-v3/js/site.min.js'></script>" +
							"<script type='text/javascript' src='http://m.vendor.example/ae/js/local.min.js'></script>" +
							"<link rel='canonical' href='http://www.vendor.example/ae/support/product-help'>" +
							"<ul class='accordion-content repair_landing loadmore'>";
	    			 UrlResponse ulres = new UrlResponse();
	    			 // The model number is URI-encoded so spaces and slashes survive as a query
	    			 // value; for example a model "AB 12/C" is sent as AB%2012%2FC.
	    			 String urlcontent = ulres.getData("http://m.vendor.example/ae/response/support/response-help-library?customerModelCode="+Uri.encode(modelNumber));
	    			 urlcontent = urlcontent.replaceAll("'", "");
		    		 urlcontent = urlcontent.replaceAll("\\(", "");
		    		 urlcontent = urlcontent.replaceAll("\\)", "");
		    		 urlcontent = urlcontent.replaceAll(";", ""); 
		    		 urlcontent = urlcontent.replaceAll("JavaScript:newPopup", "http://m.vendor.example");
		    		 // This step runs last so the injected head keeps its single quotes; done
		    		 // earlier, the quote-stripping step would remove them. Only the exact text
		    		 // <!DOCTYPE HTML> is matched, so a page without it gets no head.
		    		 urlcontent = urlcontent.replaceAll("<!DOCTYPE HTML>", stylesheetlink);
		    		
		    		 System.out.println("urlcontent after is "+urlcontent);
		    		 // Any loadmore-item marker counts as having results; indexOf gives -1 when
		    		 // none is present.
		    		 int indexload = urlcontent.indexOf("loadmore-item");
		    		 System.out.println("index of indexload is "+indexload);
		    		 if(indexload >= 0) {
		    			  resp = urlcontent.concat("</ul>");
		    		 } else {
		    			  // The no-results page reuses the head markup, so the message sits inside
		    			  // the opened list before it is closed.
		    			  resp = stylesheetlink.concat("&nbsp;&nbsp;&nbsp;No data found ..</ul>");
		    		 }
	    		     
	                } catch (Exception e) {
	                    // Any failure during the fetch or rewrite leaves resp as the exception's
	                    // message instead of markup.
	                    e.printStackTrace();
	                    resp = e.getMessage();
	                }
	    		
				return resp;
	    	}

	    	/**
	    	 * Runs on the UI thread after doInBackground finishes. It first dismisses the dialog,
	    	 * then fills the title bar and configures and loads the WebView.
	    	 */
	    	@Override
	    	protected void onPostExecute(String result) {


	    		// execution of result of Long time consuming operation
	    		if (pd != null)
	    		{
	    			pd.dismiss();
	    		}
	    		String modelNo = getIntent().getStringExtra("modelNumber"); 
	    		TextView displayhelpTitle = (TextView) findViewById(R.id.displayhelpTitleBar);     
				// If the extra is absent, string concatenation makes this read "Search Results for
				// null".
				displayhelpTitle.setText("Search Results for "+modelNo);
				WebView helplibwebView = (WebView) findViewById(R.id.helplibraryView);
				// Page scripts may run and request new windows, and the plain WebChromeClient set
				// here is the client that receives those requests.
				helplibwebView.getSettings().setJavaScriptEnabled(true);
				helplibwebView.setWebChromeClient(new WebChromeClient());
				helplibwebView.getSettings().setSupportMultipleWindows(true);
				helplibwebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
				helplibwebView.getSettings().setBuiltInZoomControls(true);
				helplibwebView.getSettings().setSupportZoom(true);
				helplibwebView.setVerticalScrollBarEnabled(true);
				// Only vertical scrolling is shown, while zoom gestures and built-in zoom controls
				// are enabled.
				helplibwebView.setHorizontalScrollBarEnabled(false);
				// Searches the site's product-help page with empty category filters and the
				// encoded model number as the term, for example search=AB%2012%2FC for the model
				// above.
				helplibwebView.loadUrl("http://www.vendor.example/ae/support/product-help?categoryId=&superCategoryId=&search="+Uri.encode(modelNo));
	    	}

	    	@Override
	    	protected void onPreExecute() {
	    		// Runs on the UI thread before the background work starts. The dialog cannot be
	    		// cancelled by the user, so it stays until onPostExecute or onDestroy dismisses
	    		// it.
	    		pd = new ProgressDialog(context);
	    		// Set progress dialog title
	    		pd.setTitle("Processing...");
	    		// Set progress dialog message
	    		pd.setMessage("Please wait.");
	    		pd.setCancelable(false);
	    		pd.setIndeterminate(true);
	    		pd.show();

	    	}

	    	@Override
	    	protected void onProgressUpdate(String... text) {
	    	}
	    }
	
	 @Override
	    protected void onDestroy() {
		 // Dismissing here keeps the dialog window from outliving the activity if the activity is
		 // destroyed while the task is still running.
		 if(pd!=null)
		 {
			 pd.dismiss();
		 }
		 
	        super.onDestroy();
	    }
	
	 /**
	  * The annotation lets the ActionBar calls compile against a lower minimum SDK, and the
	  * runtime check below keeps older devices from reaching them.
	  */
	 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void setupActionBar() {

			// Make sure we're running on Honeycomb or higher to use ActionBar APIs
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Colors the bar and swaps the title for a custom view, with Up enabled and the
				// title and logo hidden.
				getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
				getActionBar().setDisplayShowCustomEnabled(true);
				View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
				getActionBar().setCustomView(cView);
				getActionBar().setDisplayHomeAsUpEnabled(true);
				getActionBar().setDisplayShowTitleEnabled(false);
				getActionBar().setDisplayUseLogoEnabled(false);
				// Tapping the custom bar view starts HomeDisplayActivity without finishing this
				// activity.
				cView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent homeintent = new Intent(DisplayHelpActivity.this,HomeDisplayActivity.class);
						startActivity(homeintent);
					}
				});

			}
		}
	 
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu items for use in the action bar
	        MenuInflater menuInflater = getMenuInflater();
	        // Inflates the shared items menu; selections are handled in onOptionsItemSelected.
	        menuInflater.inflate(R.menu.items, menu);
	        return super.onCreateOptionsMenu(menu);
	    }
	 
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
		 	SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		 	// Country name stored under countryNm, defaulting to U.A.E when unset; that default
		 	// matches none of the named countries below, so it takes the fallback branch in each
		 	// country check.
		 	String countryNm = sharedprefs.getString("countryNm","U.A.E");
		 	
	        // Handle presses on the action bar items
	        switch (item.getItemId()) {
	        case R.id.helpitem:
	        	Intent intenthelp = new Intent(this,HelpLibraryMenuActivity.class);
	        	startActivity(intenthelp);
	        	return true;
	        case R.id.dealeritem:
	        	Intent intentdealer = new Intent(this,DealerLocationActivity.class);
	        	startActivity(intentdealer);
	        	return true;
	        case R.id.selfdiagnosisitem:
	        	// Self diagnosis and product registration need a connection. When offline, a long
	        	// toast shows instead and the item still counts as handled.
	        	if(isNetworkAvailable()) {
		        	Intent intentselfdiagnosis = new Intent(this,SelfDiagnosisLGActivity.class);
		        	startActivity(intentselfdiagnosis);
	        	} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
	        	return true;
	        case R.id.svccenteritem:
	        	Intent intentsvccenter = new Intent(this,ServiceLocationActivity.class);
	        	startActivity(intentsvccenter);
	        	return true;
	        case R.id.callitem:
	        	Intent intentcall = new Intent(this,ContactInfoActivity.class);
	        	startActivity(intentcall);
	        	return true;
	        case R.id.language_settings:
	        	Intent intentlanguagesettings = new Intent(this,LangPreferencesActivity.class);
	        	startActivity(intentlanguagesettings);
	        	return true;
	        // The countrysettings and country_settings ids both open AppPreferencesActivity, so
	        // either menu id leads to the same screen.
	        case R.id.countrysettings:
	        	Intent intentsettings = new Intent(this,AppPreferencesActivity.class);
	        	startActivity(intentsettings);
	        	return true;
	        case R.id.country_settings:
	        	Intent intentcountrysettings = new Intent(this,AppPreferencesActivity.class);
	        	startActivity(intentcountrysettings);
	        	return true;
	        case R.id.homeitem:
	        	Intent intenthome = new Intent(this,HomeDisplayActivity.class);
	        	startActivity(intenthome);
	        	return true;
	        case R.id.requestitem:
	        	// Listed countries get RequestServiceLGActivity, and any other name, including the
	        	// U.A.E default, gets RequestServiceActivity. Matching is exact and
	        	// case-sensitive, so "syria" would take the fallback path.
	        	if(countryNm.equals("Syria")) {
	        		Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
		        	startActivity(intentrequest);
	            } else if(countryNm.equals("Iraq")) {
	            	Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
		        	startActivity(intentrequest);
	            } else if(countryNm.equals("Lebanon")) {
	            	Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
		        	startActivity(intentrequest);
	            } else if(countryNm.equals("Jordan")) {
	            	Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
		        	startActivity(intentrequest);
	            } else if(countryNm.equals("Palestine")) {
	            	Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
		        	startActivity(intentrequest);
	            }  else if(countryNm.equals("Egypt")) {
	            	Intent intentrequest = new Intent(this,RequestServiceLGActivity.class);
		        	startActivity(intentrequest); 
	            }  else if(countryNm.equals("Angola")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Cote d Ivoire")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Senegal")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Benin")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Cameroon")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("DR Congo")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Gabon")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Gambia")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Ghana")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Guinea Conakry")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Liberia")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Mali")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Mauritania")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("RP Congo")) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Togo") ) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("South Africa") ) {
	            	Intent intent = new Intent(this,RequestServiceLGActivity.class);
	            	startActivity(intent); 
	            } else {
	        		Intent intentrequest = new Intent(this,RequestServiceActivity.class);
		        	startActivity(intentrequest); 
	            } 
	        	return true;
	        case R.id.trackitem:
	        	// Same routing as the request item, except Tunisia and Libya are also sent to
	        	// TrackServiceLGActivity.
	        	if(countryNm.equals("Syria")) {
	        		Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
		        	startActivity(intenttrack); 
	            } else if(countryNm.equals("Iraq")) {
	            	Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
		        	startActivity(intenttrack); 
	            } else if(countryNm.equals("Lebanon")) {
	            	Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
		        	startActivity(intenttrack); 
	            } else if(countryNm.equals("Jordan")) {
	            	Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
		        	startActivity(intenttrack); 
	            } else if(countryNm.equals("Palestine")) {
	            	Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
		        	startActivity(intenttrack); 
	            }  else if(countryNm.equals("Egypt")) {
	            	Intent intenttrack = new Intent(this,TrackServiceLGActivity.class);
		        	startActivity(intenttrack); 
	            }  else if(countryNm.equals("Angola")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Cote d Ivoire")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Senegal")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Benin")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Cameroon")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("DR Congo")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Gabon")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Gambia")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Ghana")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Guinea Conakry")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Liberia")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Mali")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Mauritania")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("RP Congo")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("Togo") ) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            }  else if(countryNm.equals("South Africa") ) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            } else if(countryNm.equals("Tunisia")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            } else if(countryNm.equals("Libya")) {
	            	Intent intent = new Intent(this,TrackServiceLGActivity.class);
	            	startActivity(intent); 
	            } else {
	        		Intent intenttrack = new Intent(this,TrackServiceActivity.class);
		        	startActivity(intenttrack); 
	            }
	        	
	        	return true;
	        case R.id.prodregitem:
	        	
	        	if(isNetworkAvailable()) {
	        		Intent intentprodreg = new Intent(this,ProductRegistrationLGActivity.class);
	        		startActivity(intentprodreg);	
	        	} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
	        	
	        	return true;
	        case R.id.chatitem:
	        	// Saudi Arabia opens ContactInfoActivity, and Sudan, Tunisia and Libya open
	        	// WebsiteLinkActivity, each only when online. Every other country goes to WhatsApp
	        	// without a network check.
	        	if(countryNm.equals("Saudi Arabia")) { 
	        		if(isNetworkAvailable()) {
		        		// This reuses intentcall from the callitem case, since all cases of a
		        		// switch share one scope.
		        		intentcall = new Intent(this,ContactInfoActivity.class);
	    	        	startActivity(intentcall);
	        		} else {
	    				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	    			}
	        	} else if(countryNm.equals("Sudan")) { 
	            	if(isNetworkAvailable()) {
		        		Intent intent = new Intent(this,WebsiteLinkActivity.class);
			        	startActivity(intent);	
		        	} else {
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					} 
	            }  else if(countryNm.equals("Tunisia")) { 
	            	if(isNetworkAvailable()) {
		        		Intent intent = new Intent(this,WebsiteLinkActivity.class);
			        	startActivity(intent);	
		        	} else {
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					} 
	            }  else if(countryNm.equals("Libya")) { 
	            	if(isNetworkAvailable()) {
		        		Intent intent = new Intent(this,WebsiteLinkActivity.class);
			        	startActivity(intent);	
		        	} else {
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					} 
	            }else {
	                try {
	                    PackageManager pm = getPackageManager();
	                    final String smsNumber;
	                    // Picks the chat number by country group; a name matched by none of the
	                    // checks, such as the U.A.E default, gets the final number.
	                    if(countryNm.equals("Syria")) {
	                    	smsNumber = "15550100001";
	                    } else if(countryNm.equals("Lebanon")) {
	                    	smsNumber = "15550100001";
	                    } else if(countryNm.equals("Jordan")) {
	                    	smsNumber = "15550100001";
	                    } else if(countryNm.equals("Iraq")) {
	                    	smsNumber = "15550100001";
	                    } else if(countryNm.equals("Egypt")) {
	                    	smsNumber = "15550100002";
	                    } else if(countryNm.equals("South Africa")) {
	                    	smsNumber = "15550100003";
	                    } else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") ||
	                    		  countryNm.equals("Kenya") || countryNm.equals("Sudan") ||
	                    		  countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") ||
	                    		  countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || 
	                    		  countryNm.equals("Tanzania")) {
	                    	smsNumber = "15550100004";
	                    } else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || 
	                    		  countryNm.equals("Nigeria") || countryNm.equals("Senegal") ||
	                    		  countryNm.equals("Benin") || countryNm.equals("Cameroon") || 
	                    		  countryNm.equals("DR Congo") || countryNm.equals("Gabon") ||
	                    		  countryNm.equals("Gambia") ||
	                    		  countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") ||
	                    		  countryNm.equals("Liberia") || countryNm.equals("Mali") ||
	                    		  countryNm.equals("Mauritania") || countryNm.equals("RP Congo") ||
	                    		  countryNm.equals("Togo")) {
	                    	smsNumber = "15550100005";
	                    } else {
	                    	smsNumber = "15550100006";
	                    }
	                    
	                    // The package lookup acts as the install check. If it succeeds, an
	                    // explicit ACTION_MAIN intent opens the conversation screen with a jid
	                    // made of the digits plus @s.whatsapp.net. stripSeparators leaves these
	                    // all-digit numbers unchanged.
	                    try {
	                    // Throws NameNotFoundException when WhatsApp is not installed
	                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
	                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
	                    sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));   
	                    sendIntent.putExtra("jid",PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
	                    startActivity(sendIntent);  
	                    
	                    }catch(PackageManager.NameNotFoundException e) {
	                        // If the app is not installed, a short toast shows and its store
	                        // details page is opened through a market: URI.
	                        Uri uri = Uri.parse("market://details?id=com.whatsapp");
	                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	                        Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
	                        startActivity(goToMarket);  
	                    } 
	                }
	                catch (Exception e) {
	                	// Catches anything else thrown on either path, such as no activity to
	                	// handle the market intent, and reports it with a short toast instead of
	                	// crashing.
	                	e.printStackTrace();
	                	Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
	                } 
	        	}
	        	return true;
	        case R.id.exititem:
	        	// finish() only schedules this activity's end, so the home-screen launch that
	        	// follows still runs and the user lands on the launcher.
	        	finish();
	        	Intent intentexit = new Intent(Intent.ACTION_MAIN);
		        intentexit.addCategory(Intent.CATEGORY_HOME);
		        intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(intentexit);
	        	return true;
			case android.R.id.home:
				// This ID represents the Home or Up button. Use NavUtils to
				// navigate up one level in the application structure.
				NavUtils.navigateUpFromSameTask(this);
				// Navigates to the parent activity that NavUtils resolves for this one.
				return true;
	        default:
	            // Ids not matched above go to the Activity's default handling.
	            return super.onOptionsItemSelected(item);
	        }
	 }
	 
	   /**
	    * Reports whether the active network is connected; with no active network,
	    * getActiveNetworkInfo returns null, so the result is false. It gates the fetch in onCreate
	    * and the network-bound menu items.
	    */
	   public boolean isNetworkAvailable() {
	        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	        // if no network is available networkInfo will be null, otherwise check if we are connected
	        if (networkInfo != null && networkInfo.isConnected()) {
	            return true;
	        } 
	        return false;
	    } 
}
