/*
 * Shows a product-category FAQ page in a WebView, along with an options menu that leads to the
 * app's other screens. Three buttons pick one of three categories, and each pick sets the shared
 * fields faqurl and tempfaqFile. If a network is connected, the pick starts AsyncTaskRunner;
 * otherwise it reads that category's cached copy from the cache directory. The task fetches the
 * page off the main thread through UrlResponse, saves it over the cached copy and shows it, or
 * shows the cached copy when the fetch returns null. The menu handler reads the saved country name
 * to choose between screens, and for chat it picks a number and opens a com.whatsapp conversation
 * or its store listing.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ProductFaqActivity extends Activity {
	
	/**
	 * Holds the page most recently read from a cache file in the offline branches; the online path
	 * never writes it.
	 */
	public String faqcontent = "";
	private Button hefaqbutton, hafaqbutton, mcfaqbutton;
	private TextView faqtitle;
	private WebView faqtext;
	/**
	 * Set to this activity in onCreate so the inner task can build its ProgressDialog on an
	 * activity context.
	 */
	private Context context;
	/**
	 * Dialog of the current fetch: created in onPreExecute, dismissed in onPostExecute and again
	 * in onDestroy, and null until the first fetch starts.
	 */
	private ProgressDialog pd;
	/**
	 * Source pages for the three categories; one of them is copied into faqurl before each fetch.
	 */
	public static final String HE_FAQ_URL ="http://faq.example/axis/faq_he.html";
	public static final String HA_FAQ_URL ="http://faq.example/axis/faq_ha.html";
	public static final String MC_FAQ_URL ="http://faq.example/axis/faq_mc.html";
	/**
	 * One cache file name per category, so a fetch for one category never overwrites another
	 * category's offline copy.
	 */
	private final String TEMP_HEFAQ_FILE_NAME = "faq_he.txt";
	private final String TEMP_HAFAQ_FILE_NAME = "faq_ha.txt";
	private final String TEMP_MCFAQ_FILE_NAME = "faq_mc.txt";
	/**
	 * Cache file of the category chosen last; the task reads it when a fetch fails and writes it
	 * when one succeeds, so it must be assigned before execute().
	 */
	File tempfaqFile;
	/**
	 * Read by doInBackground on the worker thread after being assigned on the main thread just
	 * before each execute().
	 */
	public String faqurl="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SpannableString text = new SpannableString(getResources().getString(R.string.track)+" "+getResources().getString(R.string.service)); 
		setTitle(getResources().getString(R.string.faq)+" "+getResources().getString(R.string.byproduct));
		
		// The findViewById calls below return null until this layout is set, so this must come
		// first.
		setContentView(R.layout.activity_product_faq);
		
		context = this;
		hefaqbutton=(Button)findViewById(R.id.hefaqbutton);
		hafaqbutton=(Button)findViewById(R.id.hafaqbutton);
		mcfaqbutton=(Button)findViewById(R.id.mcfaqbutton);
		faqtitle=(TextView)findViewById(R.id.faqTitleBar);
		
		faqtext = (WebView) findViewById(R.id.faq); 
        // JavaScript is enabled for the FAQ pages, and the plain WebChromeClient receives their
        // dialog and new-window requests.
        faqtext.getSettings().setJavaScriptEnabled(true); 
        faqtext.setWebChromeClient(new WebChromeClient());          
        faqtext.getSettings().setSupportMultipleWindows(true);
        faqtext.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); 
        
        // Built-in pinch zoom with vertical scrolling only; the horizontal scroll bar is hidden.
        faqtext.getSettings().setBuiltInZoomControls(true);
        faqtext.getSettings().setSupportZoom(true);
        faqtext.setVerticalScrollBarEnabled(true);
        faqtext.setHorizontalScrollBarEnabled(false);
        
        // Cache directory shared by all three category files; it is final so the click listeners
        // below can capture it.
        final File cDir = getBaseContext().getCacheDir();
      
        // Start-up mirrors a tap on the first category button: when connected it clears the
        // WebView and fetches, otherwise it shows the cached copy.
        if (isNetworkAvailable()) {
	        tempfaqFile = new File(cDir.getPath()+"/"+TEMP_HEFAQ_FILE_NAME);
	        faqurl=HE_FAQ_URL;
	        faqtitle.setText(getResources().getString(R.string.HEFAQ_Title));
	        faqtext.loadData("", "text/html", null);
	        AsyncTaskRunner runner = new AsyncTaskRunner();
	        runner.execute();
        }
        else
        {
        	// Offline, the cache is the only source; if no fetch has ever succeeded for this
        	// category, getfilecontent returns an empty string and the WebView stays blank.
        	tempfaqFile = new File(cDir.getPath()+"/"+TEMP_HEFAQ_FILE_NAME);
	        faqtitle.setText(getResources().getString(R.string.HEFAQ_Title));
	        faqcontent = getfilecontent(tempfaqFile);
	        faqtext.loadData(faqcontent, "text/html", null);
        }
        // Each button runs the same two paths with its own cache file, URL and title string; only
        // the online path reassigns faqurl, because the offline path needs nothing but
        // tempfaqFile.
        hefaqbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
				tempfaqFile = new File(cDir.getPath()+"/"+TEMP_HEFAQ_FILE_NAME);
				faqurl=HE_FAQ_URL;
		        faqtitle.setText(getResources().getString(R.string.HEFAQ_Title));
		        // Clears the previous category's page so it is not left under the new title while
		        // the fetch runs.
		        faqtext.loadData("", "text/html", null);
		        // A new task is made on each tap because an AsyncTask instance can be executed
		        // only once.
		        AsyncTaskRunner runner = new AsyncTaskRunner();
		        runner.execute();
				}
				else
				{
					tempfaqFile = new File(cDir.getPath()+"/"+TEMP_HEFAQ_FILE_NAME);
					faqtitle.setText(getResources().getString(R.string.HEFAQ_Title));
			        faqcontent = getfilecontent(tempfaqFile);
			        faqtext.loadData(faqcontent, "text/html", null);
				}
			}        	
        });
        
        // Same flow for the second category, with its own cache file, URL and title.
        hafaqbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {				
				if (isNetworkAvailable()) {
				tempfaqFile = new File(cDir.getPath()+"/"+TEMP_HAFAQ_FILE_NAME);
				faqurl=HA_FAQ_URL;
		        faqtitle.setText(getResources().getString(R.string.HAFAQ_Title));
		        faqtext.loadData("", "text/html", null);
		        AsyncTaskRunner runner = new AsyncTaskRunner();
		        runner.execute();
				}
				else
				{
					tempfaqFile = new File(cDir.getPath()+"/"+TEMP_HAFAQ_FILE_NAME);
					faqtitle.setText(getResources().getString(R.string.HAFAQ_Title));
			        faqcontent = getfilecontent(tempfaqFile);
			        faqtext.loadData(faqcontent, "text/html", null);
				}
			}        	
        });
        // Same flow for the third category, with its own cache file, URL and title.
        mcfaqbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
				tempfaqFile = new File(cDir.getPath()+"/"+TEMP_MCFAQ_FILE_NAME);
				faqurl=MC_FAQ_URL;
		        faqtitle.setText(getResources().getString(R.string.MCFAQ_Title));
		        faqtext.loadData("", "text/html", null);
		        AsyncTaskRunner runner = new AsyncTaskRunner();
		        runner.execute();
				}
				else
				{
					tempfaqFile = new File(cDir.getPath()+"/"+TEMP_MCFAQ_FILE_NAME);
					faqtitle.setText(getResources().getString(R.string.MCFAQ_Title));
			        faqcontent = getfilecontent(tempfaqFile);
			        faqtext.loadData(faqcontent, "text/html", null);
				}
			}        	
        });
        
        

		// Called after setContentView has installed the window decor that holds the action bar, so
		// getActionBar() has a bar to return.
		setupActionBar();
	}
	
	/**
	 * Applies only on API 11 and up, where getActionBar() exists; older devices keep the plain
	 * window title set in onCreate.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		    // The bar's title and logo are replaced by the centered custom view, while the up
		    // arrow stays on and is handled as android.R.id.home in onOptionsItemSelected.
		    getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
		    getActionBar().setDisplayShowCustomEnabled(true); 
		    View cView  = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
	        getActionBar().setCustomView(cView);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			// Tapping the custom view starts HomeDisplayActivity as a new back-stack entry rather
			// than navigating up.
			cView.setOnClickListener(new View.OnClickListener() {
				  @Override
				  public void onClick(View v) {  
					  Intent homeintent=new Intent(ProductFaqActivity.this,HomeDisplayActivity.class);
					  startActivity(homeintent);
				  }
				});
		}
	}
	
	/**
	 * Reads the whole file and returns it with a newline after each line; for a file holding the
	 * lines "a" and "b" the result is "a\nb\n". A missing file shows a toast and returns an empty
	 * string, and any other read error returns whatever had been appended so far.
	 */
	public String getfilecontent(File tempfaqFile) {
		  //Read text from file
		StringBuilder text = new StringBuilder();
		try {
			FileReader fReader = new FileReader(tempfaqFile);
			BufferedReader bReader = new BufferedReader(fReader);
		        String strLine;
		        // readLine drops line terminators, so "\n" is added back; a last line with no
		        // terminator also ends with one.
		        while ((strLine = bReader.readLine()) != null){
		            text.append(strLine+"\n");
		        }
		        bReader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Reaching this means no copy of this category has been cached yet; the method is
			// called only offline or after a failed fetch, which is why the toast blames the
			// connection.
			Toast toast = Toast.makeText(this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
			toast.show();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return text.toString();
		 
}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds the shared menu items; each of their ids is handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The saved country decides several targets below; when none is saved, "U.A.E" is used,
		// which matches none of the named branches and so takes each default branch.
		SharedPreferences sharedprefs = PreferenceManager
			    .getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm","U.A.E");
		switch (item.getItemId()) {
		case android.R.id.home:
			// Navigates up to the parent activity declared for this one and finishes this activity
			// within the same task.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.homeitem:
			Intent intenthome = new Intent(ProductFaqActivity.this,
					HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;
		case R.id.selfdiagnosisitem:
			// This screen needs the network, so without a connection only a toast with the
			// validation_connection string appears, and the item still counts as handled.
			if (isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(
						ProductFaqActivity.this,
						SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG)
						.show();
			}
			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(ProductFaqActivity.this,
					HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		// Countries in this list open RequestServiceLGActivity, and any other name, including the
		// default, opens RequestServiceActivity. Matching is exact and case-sensitive, so the
		// stored value must use these spellings.
		case R.id.requestitem:
			if (countryNm.equals("Syria")) {
				Intent intentrequest = new Intent(
						ProductFaqActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Iraq")) {
				Intent intentrequest = new Intent(
						ProductFaqActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Lebanon")) {
				Intent intentrequest = new Intent(
						ProductFaqActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Jordan")) {
				Intent intentrequest = new Intent(
						ProductFaqActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Palestine")) {
				Intent intentrequest = new Intent(
						ProductFaqActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Egypt")) {
				Intent intentrequest = new Intent(
						ProductFaqActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(ProductFaqActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else {
				Intent intentrequest = new Intent(
						ProductFaqActivity.this,
						RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;
		// Same split for tracking, but Tunisia and Libya are added to the list; those two reach
		// TrackServiceLGActivity here yet RequestServiceActivity for requests.
		case R.id.trackitem:
			if (countryNm.equals("Syria")) {
				Intent intenttrack = new Intent(
						ProductFaqActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Iraq")) {
				Intent intenttrack = new Intent(
						ProductFaqActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Lebanon")) {
				Intent intenttrack = new Intent(
						ProductFaqActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Jordan")) {
				Intent intenttrack = new Intent(
						ProductFaqActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Palestine")) {
				Intent intenttrack = new Intent(
						ProductFaqActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Egypt")) {
				Intent intenttrack = new Intent(
						ProductFaqActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if (countryNm.equals("Angola")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Senegal")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Benin")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Cameroon")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("DR Congo")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gabon")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Gambia")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Ghana")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Liberia")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mali")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Mauritania")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("RP Congo")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Togo")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Tunisia")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Libya")) {
				Intent intent = new Intent(ProductFaqActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else {
				Intent intenttrack = new Intent(
						ProductFaqActivity.this,
									TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(
					ProductFaqActivity.this,
						ServiceLocationActivity.class);
			startActivity(intentsvccenter);
					
			return true;

		case R.id.dealeritem:
			Intent intentdealer = new Intent(
					ProductFaqActivity.this,
						DealerLocationActivity.class);
			startActivity(intentdealer);
					
			return true;
		// Chat has three routes. Saudi Arabia opens ContactInfoActivity. Sudan, Tunisia and Libya
		// open WebsiteLinkActivity. Both of these routes open only when connected, and every other
		// country goes to a messaging conversation.
		case R.id.chatitem:
			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(
							ProductFaqActivity.this,
										ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG)
							.show();
				}
			}
			else if (countryNm.equals("Sudan")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(
							ProductFaqActivity.this,
											WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG)
							.show();
				}
			}
			else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(
							ProductFaqActivity.this,
											WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG)
							.show();
				}
			}
			else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(
							ProductFaqActivity.this,
											WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG)
							.show();
				}
			}
			else {
				
				// Picks the chat number by country; countries are grouped onto shared numbers, and
				// any unlisted name, such as the default, takes the last one.
				try {
				      PackageManager pm = getPackageManager();  

				   	  String smsNumber;
					 if (countryNm.equals("Syria")) {
					 smsNumber= "15550100001";
					 }
					 else if (countryNm.equals("Lebanon")) {
					 smsNumber= "15550100001";
					 }
					 else if (countryNm.equals("Jordan")) {
					 smsNumber= "15550100001";
					 }
					 else if (countryNm.equals("Iraq")) {
					smsNumber= "15550100001";
					}	
				     else if (countryNm.equals("Egypt")) {
					     smsNumber= "15550100002";
					 }	
				     else if (countryNm.equals("South Africa")) {
					     smsNumber= "15550100003";
					 }	
				     else if (countryNm.equals("Zambia")) {
					     smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Uganda")) {
				    	  smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Kenya")) {
					     smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Sudan")) {
				    	  smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Seychelles")) {
				    	  smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Ethiopia")) {
				    	  smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Djibouti")) {
				    	  smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Rwanda")) {
				    	  smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Tanzania")) {
				    	  smsNumber= "15550100004";
					 }	
				     else if (countryNm.equals("Angola")) {
						  smsNumber= "15550100005";
					 }
				     else if (countryNm.equals("Cote d Ivoire")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Nigeria")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Senegal")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Benin")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Cameroon")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("DR Congo")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Gabon")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Gambia")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Ghana")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Guinea Conakry")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Liberia")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Mali")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Mauritania")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("RP Congo")) {
						  smsNumber= "15550100005";
					 }	
				     else if (countryNm.equals("Togo")) {
						  smsNumber= "15550100005";
					 }
				     else  {
				    	  smsNumber= "15550100006";
				     }
				 try {
			         // Throws NameNotFoundException when the com.whatsapp package is not
			         // installed, which sends control to the store fallback below instead of a
			         // failing launch.
			         pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);  
			         Intent sendIntent = new Intent(Intent.ACTION_MAIN);
			          // Opens the conversation screen directly by component, with the jid extra
			          // built from the number and the app's user suffix; stripSeparators drops
			          // formatting, so "12 34-56" would become "123456".
			          sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
			          sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix

			          startActivity(sendIntent);  
			    } 
			    catch (PackageManager.NameNotFoundException e) {  
			         // Opens the store listing through a market: URI; if no app handles that URI,
			         // startActivity throws and the outer catch shows the failure toast.
			         Uri uri = Uri.parse("market://details?id=com.whatsapp");  
			         Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);  
			         Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();  
			         startActivity(goToMarket);  
			   
			    } 
					
			} catch (Exception e) {
				// Any other failure, such as no activity for the component or the store intent, is
				// logged and reported with a toast instead of ending the menu handler with an
				// exception.
				e.printStackTrace();
				Toast.makeText(ProductFaqActivity.this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
			}
				
			}
			return true;
			
		case R.id.prodregitem:
			 // Registration follows the same connected-only rule as self-diagnosis.
			 if (isNetworkAvailable()) {
					Intent intentprodreg = new Intent(ProductFaqActivity.this,ProductRegistrationLGActivity.class);
					startActivity(intentprodreg);
					}
					else
					{			
						Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
			return true;
			
		// Both settings ids open the same preferences screen; a country changed there takes effect
		// on the next menu selection here, because the preference is read on every call.
		case R.id.countrysettings:
			Intent intentsettings = new Intent(ProductFaqActivity.this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(ProductFaqActivity.this,
						AppPreferencesActivity.class);
				startActivity(intentcountrysettings);
		return true;
		
		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(ProductFaqActivity.this,
								LangPreferencesActivity.class);
					startActivity(intentlanguagesettings);
		return true;
		// Unlike the Saudi Arabia chat route, this opens ContactInfoActivity without checking
		// connectivity.
		case R.id.callitem:
			Intent intentcall = new Intent(ProductFaqActivity.this,
							ContactInfoActivity.class);
						startActivity(intentcall);
			return true;
		case R.id.exititem:
			// Finishes this activity, then brings the home screen forward; NEW_TASK is set because
			// the launcher runs in its own task. Other activities in this app's task are not
			// finished here.
			finish(); 
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onDestroy() {
		// Dismisses a dialog still showing when the activity is destroyed, for example on rotation
		// during a fetch, so its window is not leaked; pd is still null if no fetch ever started.
		if(pd != null){
			pd.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * Fetches the selected page off the main thread, then updates the cache and the WebView back
	 * on it. It takes no parameters and reads faqurl and tempfaqFile from the activity when it
	 * runs.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {

		private String resp;
		@Override
		protected String doInBackground(String... params) {
			
			// Every exception, including any from UrlResponse, becomes a null result, which
			// onPostExecute treats as a failed fetch.
			try {
				UrlResponse ulres = new UrlResponse();
				resp = ulres.getData(faqurl);
			} catch (Exception e) {
				e.printStackTrace();
				resp = null;
			}
			return resp;
		}

		@Override
		protected void onPostExecute(String result) {
		
			// Closing the dialog first makes it go away on both the failure and the success path.
			if(pd!=null){
				pd.dismiss();
			}
			if(result == null){
				// On a failed fetch, shows the cached copy of the current category, or a blank
				// page and a toast if none exists yet.
				faqtext.loadData(getfilecontent(tempfaqFile), "text/html", null);
				return;
			}
			
			try
			{
			    // Overwrites the category's cache file with the fresh page so later offline visits
			    // show it; if writing fails, the error is only logged and the fresh page is still
			    // shown below.
			    FileWriter writer = new FileWriter(tempfaqFile);         
			    writer.write(result);              
			    writer.close();

			}
			catch (IOException e)
			{
			    e.printStackTrace();
			}	
	        faqtext.loadData(result, "text/html", null);
	     		
	      }
	
		@Override
		protected void onPreExecute() {
			// Runs on the main thread before doInBackground; the non-cancelable dialog blocks
			// further button taps until onPostExecute, so faqurl and tempfaqFile cannot be
			// reassigned during the fetch.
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
	
	/**
	 * True only for an active network that reports itself connected; it does not test that the FAQ
	 * host responds, so a fetch can still fail and fall back to the cache.
	 */
	public boolean isNetworkAvailable() 
	{
	    ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	    	return true;
	    } 
	    return false;
	} 
	

}
