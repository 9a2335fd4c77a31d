/*
 * Shows service centers for a product category and subcategory taken from the launching intent.
 * When a network is available, onCreate drops and recreates the local service-center table, then
 * starts AsyncTaskRunner. The runner calls the getSvccenters SOAP operation off the main thread
 * and copies the reply into a string grid. Back on the main thread it inserts every row into the
 * database, reads back the matching rows and fills a list whose items open a map screen. The
 * progress dialog pd and the runner are shared with onDestroy, which dismisses and cancels them,
 * and the options menu picks some targets by the country name saved in default shared preferences.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class DisplaySvcCenterActivity extends Activity {
	private ProgressDialog pd;
	/**
	 * Endpoint handed to HttpTransportSE; NAMESPACE is used both for the request object and as the
	 * first part of the SOAP action.
	 */
	public static final String URL = "http://svc-locator.example/axis/services/SvccenterLocationServer?wsdl";
	public static final String NAMESPACE = "http://svc-locator.example/axis/services/SvccenterLocationServer";
	private static final String METHOD = "getSvccenters";
	/**
	 * Joins NAMESPACE and METHOD into the SOAP action string sent with the call.
	 */
	public static final String SOAP_ACTION_PREFIX = "/";
	/**
	 * Set in onCreate before the runner starts, because onPreExecute builds the progress dialog
	 * from it.
	 */
	private Context context;
	private TextView textView;
	private ImageView gmapsvcView;
	/**
	 * Kept so onDestroy can cancel the fetch; it stays null when onCreate found no network, and
	 * onDestroy checks for that.
	 */
	private AsyncTaskRunner runner;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SpannableString ss1=  new SpannableString(getResources().getString(R.string.svccenter)+" "+getResources().getString(R.string.locations));
		// The title is the two resource strings joined by one space.
		setTitle(getResources().getString(R.string.svccenter)+" "+getResources().getString(R.string.locations));
		setContentView(R.layout.activity_display_svccenter);
		context = this;
		setupActionBar();
		
		// The table is only dropped and recreated when a fetch will follow, so onPostExecute
		// inserts into what createTable builds. Offline, the table is left untouched, no task runs
		// and the list is never filled.
		ServiceCenterDatabaseHandler db = new ServiceCenterDatabaseHandler(this);
		if(isNetworkAvailable()){
		db.dropTable();

		db.createTable();
		runner = new AsyncTaskRunner();
		runner.execute();
		}
	}
	
	@Override
	protected void onDestroy() {
		// The dialog must be dismissed before the activity goes away, and cancel(true) interrupts
		// the background call; a cancelled AsyncTask does not run onPostExecute, so no database or
		// view work happens after destroy.
		if (pd != null)
			pd.dismiss();
		if (runner != null)
			runner.cancel(true);
		super.onDestroy();
	}

	
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		
		// Action bar calls exist only from Honeycomb on; older devices keep the default title bar
		// and get no custom view or Up button.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Show the Up button in the action bar.
			
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);			
			getActionBar().setDisplayHomeAsUpEnabled(true);
			
			getActionBar().setDisplayShowTitleEnabled(false);
			
			getActionBar().setDisplayUseLogoEnabled(false);
			// Tapping the custom bar view starts HomeDisplayActivity as a new screen rather than
			// navigating up.
			cView.setOnClickListener(new View.OnClickListener() {
		     	@Override
				public void onClick(View v) {
		     		Intent homeintent = new Intent(DisplaySvcCenterActivity.this, HomeDisplayActivity.class);
					DisplaySvcCenterActivity.this.startActivity(homeintent);
				}
			
		     });

		}

		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.items, menu);
	    return super.onCreateOptionsMenu(menu);
	}


    
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// countryNm falls back to "U.A.E" when no country was saved; every branch below compares
    	// it with exact, case-sensitive equals.
    	SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    
    	String countryNm = sharedprefs.getString("countryNm", "U.A.E");   
		switch (item.getItemId()) {
		
		case R.id.homeitem:
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);

			startActivity(intenthome);
			return true;
		
		case R.id.selfdiagnosisitem:
				if(isNetworkAvailable()){
					Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
					startActivity(intentselfdiagnosis);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			return true;
			
		case R.id.helpitem:
			Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);

			startActivity(intenthelp);
			return true;
			
		// The countries listed here open RequestServiceLGActivity, and any other name, including
		// the default "U.A.E", opens RequestServiceActivity. For example "Ghana" goes to the first
		// and "Kenya" to the second.
		case R.id.requestitem:
			if(countryNm.equals("Syria")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);

				startActivity(intentrequest);
			}
			
			else if(countryNm.equals("Iraq")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);

				startActivity(intentrequest);
			}
			
			else if(countryNm.equals("Lebanon")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);

				startActivity(intentrequest);
			}
			
			else if(countryNm.equals("Jordan")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);

				startActivity(intentrequest);
			}
			
			else if(countryNm.equals("Palestine")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);

				startActivity(intentrequest);
			}
			else if(countryNm.equals("Egypt")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);

				startActivity(intentrequest);
			}
			else if(countryNm.equals("Angola")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Cote d Ivoire")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Senegal")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Benin")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Cameroon")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("DR Congo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Gabon")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Gambia")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Ghana")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Guinea Conakry")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Liberia")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Mali")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Mauritania")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("RP Congo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Togo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("South Africa")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else{
			Intent intentrequest = new Intent(this, RequestServiceActivity.class);

			startActivity(intentrequest);
			}
			return true;

		// Track routing works like the request item but also sends "Tunisia" and "Libya" to
		// TrackServiceLGActivity; every other name opens TrackServiceActivity.
		case R.id.trackitem:
			
			if(countryNm.equals("Syria")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);

				startActivity(intenttrack);
			}
			
			else if(countryNm.equals("Iraq")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);

				startActivity(intenttrack);
			}
			
			else if(countryNm.equals("Lebanon")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);

				startActivity(intenttrack);
			}
			
			else if(countryNm.equals("Jordan")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);

				startActivity(intenttrack);
			}
			
			else if(countryNm.equals("Palestine")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);

				startActivity(intenttrack);
			}
			else if(countryNm.equals("Egypt")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);

				startActivity(intenttrack);
			}
			else if(countryNm.equals("Angola")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Cote d Ivoire")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Senegal")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Benin")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Cameroon")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("DR Congo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Gabon")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Gambia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Ghana")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Guinea Conakry")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Liberia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Mali")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Mauritania")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("RP Congo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Togo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("South Africa")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
		
			
			else if(countryNm.equals("Tunisia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else if(countryNm.equals("Libya")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
	
				startActivity(intent);
			}
			
			else{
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
		// Chat branches: Saudi Arabia opens ContactInfoActivity and Sudan, Tunisia and Libya open
		// WebsiteLinkActivity, each only when online. Every other country goes on to open a chat
		// with a number picked by country group.
		case R.id.chatitem:
			if(countryNm.equals("Saudi Arabia")){
				if(isNetworkAvailable()){
					Intent intentcall = new Intent(this, ContactInfoActivity.class);
					startActivity(intentcall);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				
			}
			else if(countryNm.equals("Sudan")){
				if(isNetworkAvailable()){
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				
			}
			
			else if(countryNm.equals("Tunisia")){
				if(isNetworkAvailable()){
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				
			}
			
			else if(countryNm.equals("Libya")){
				if(isNetworkAvailable()){
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
				
			}
			
			else{
			try{
	 		   PackageManager pm = getPackageManager();
	 		   String smsNumber;
			  
				// The number is picked by country or country group, and any name not listed takes
				// the final else value. Sudan is caught by the earlier chat branch, so it never
				// reaches this chain.
				if(countryNm.equals("Syria")){
					smsNumber = "962700000001";
				}
				else if(countryNm.equals("Lebanon")){
					smsNumber = "962700000001";
				}
				else if(countryNm.equals("Jordan")){
					smsNumber = "962700000001";
				}
				else if(countryNm.equals("Iraq")){
					smsNumber = "962700000001";
				}
				else if(countryNm.equals("Egypt")){
					smsNumber = "201000000002";
				}
				else if(countryNm.equals("South Africa")){
					smsNumber = "27800000003";
				}
				else if(countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")||countryNm.equals("Seychelles")||countryNm.equals("Ethiopia")||countryNm.equals("Djibouti")||countryNm.equals("Rwanda")||countryNm.equals("Tanzania")){
					smsNumber = "254700000004";
				}
				else if(countryNm.equals("Angola")||countryNm.equals("Cote d Ivoire")||countryNm.equals("Nigeria")||countryNm.equals("Senegal")||countryNm.equals("Benin")||countryNm.equals("Cameroon")||countryNm.equals("DR Congo")||countryNm.equals("Gabon")||countryNm.equals("Gambia")||countryNm.equals("Ghana")||countryNm.equals("Guinea Conakry")||countryNm.equals("Liberia")||countryNm.equals("Mali")||countryNm.equals("Mauritania")||countryNm.equals("RP Congo")||countryNm.equals("Togo")){
					smsNumber = "2348000000005";
				}
				else{
					smsNumber = "971500000006";
				}
				
			   // getPackageInfo decides the path: if the package is found, the conversation screen
			   // is opened directly; if not, the store page for it is opened instead.
			   try{
					// Throws NameNotFoundException when WhatsApp is not installed
					pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
					Intent sendIntent = new Intent(Intent.ACTION_MAIN);             
					// The chat screen is addressed by explicit component name, and the contact is
					// passed as the "jid" extra built from the number's digits.
					sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
			                   smsNumber = PhoneNumberUtils.stripSeparators(smsNumber);
					sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net");
					startActivity(sendIntent);
			   }
			   catch (PackageManager.NameNotFoundException e) {
				   Uri uri = Uri.parse("market://details?id=com.whatsapp");
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					Toast.makeText(this, "WhatsApp not Installed",
							Toast.LENGTH_SHORT).show();
					// If no app handles the market URI, startActivity throws. The outer catch then
					// shows its own toast and no screen opens.
					startActivity(goToMarket);
			   } 
			   
			    // Returns from inside the try; the return after the try block is reached only
			    // after the outer catch or from the other chat branches.
			    return true;
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "Unable to open WhatsApp",Toast.LENGTH_SHORT).show();
				}
		}
			return true;
			
		case R.id.prodregitem:
			if(isNetworkAvailable()){
				Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			}
			else{
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			
			return true;
			
		case R.id.countrysettings:
			Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
			
		case R.id.callitem:
			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
			
		// finish ends only this activity; the HOME intent with FLAG_ACTIVITY_NEW_TASK then moves
		// the user to the launcher, leaving any other activities of the task in place.
		case R.id.exititem:
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
            intentexit.addCategory(Intent.CATEGORY_HOME);
            intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentexit);
			return true;
			
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;
			
		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;	
			
		// navigateUpFromSameTask needs a parent activity declared for this one to know where Up
		// leads.
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		default:

			return super.onOptionsItemSelected(item);
		}

	}
	
	 /**
	  * Returns true only when an active network exists and reports itself connected; a null
	  * NetworkInfo (no active network) gives false. This checks the device link, not whether the
	  * SOAP server answers.
	  */
	 public boolean isNetworkAvailable() {
		 ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		    // if no network is available networkInfo will be null
		    // otherwise check if we are connected
		    if (networkInfo != null && networkInfo.isConnected()) {
		        return true;
		    } 
		    return false;
	    } 
	 
	 /**
	  * Only the "country" extra is passed on; city and category are not, so the next screen gets
	  * the country alone. Offline, only a toast is shown.
	  */
	 public void displayallSvc(View view) {
			
			if(isNetworkAvailable()){
			String country = getIntent().getStringExtra("country");
			Intent intentdisplay = new Intent(this,
					DisplayAllSvcCenterActivity.class);
			intentdisplay.putExtra("country", country);
			startActivity(intentdisplay);
			}
			else{
				 Toast toast  = Toast.makeText(this, "No Internet Connection. Please check your internet connection..",Toast.LENGTH_LONG);
				 toast.show();			
			}
			

		}
	

	/**
	 * The String params and progress type are unused; the result is a grid of rows by eight fields
	 * that onPostExecute stores and shows.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String[][]> {

		/**
		 * Starts as 100 rows by 8 fields and is resized to the number of rows in the response.
		 * Fields past the eighth in a row are ignored. Rows the response does not fill keep null
		 * fields.
		 */
		private String[][] resp = new String[100][8];
		/**
		 * Set by any failure in the call or in reading the reply; onPostExecute then shows a toast
		 * but still lists whatever the database returns.
		 */
		private boolean failed = false;

		@Override
		protected String[][]  doInBackground(String... params) {
			try {

				// The extras are read on the background thread; any extra that is missing is null
				// and is sent as a null property value.
				Intent intent = getIntent();
				String country = intent.getStringExtra("country");
				String city = intent.getStringExtra("city");
				String productcategory = intent
						.getStringExtra("productcategory");
				String productsubcategory = intent
						.getStringExtra("productsubcategory");
				// The envelope uses SOAP 1.1, and the four properties are added in order: Country,
				// City, ProductCategory, ProductSubCategory.
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				SoapObject request = new SoapObject(NAMESPACE, METHOD);

				PropertyInfo countryPI = new PropertyInfo();

				countryPI.setName("Country");
				countryPI.setValue(country);
				countryPI.setType(String.class);

				PropertyInfo cityPI = new PropertyInfo();

				cityPI.setName("City");
				cityPI.setValue(city);
				cityPI.setType(String.class);

				PropertyInfo productcategoryPI = new PropertyInfo();

				productcategoryPI.setName("ProductCategory");
				productcategoryPI.setValue(productcategory);
				productcategoryPI.setType(String.class);

				PropertyInfo productsubcategoryPI = new PropertyInfo();

				productsubcategoryPI.setName("ProductSubCategory");
				productsubcategoryPI.setValue(productsubcategory);
				productsubcategoryPI.setType(String.class);

				request.addProperty(countryPI);
				request.addProperty(cityPI);
				request.addProperty(productcategoryPI);
				request.addProperty(productsubcategoryPI);
				

				envelope.bodyOut = request;

				HttpTransportSE transport = new HttpTransportSE(URL);

				try {
					// The SOAP action is namespace, "/" and method, e.g.
					// ".../SvccenterLocationServer/getSvccenters". IO and XML parse errors are
					// printed and reported on screen; bodyIn then stays null and resp stays all null.
					transport.call(NAMESPACE + SOAP_ACTION_PREFIX + METHOD,
							envelope);

				} catch (IOException e) {

					e.printStackTrace();
					failed = true;
				} catch (XmlPullParserException e) {
					e.printStackTrace();
					failed = true;
				}

				// A non-null bodyIn means a reply was parsed. getResponse must be a Vector of
				// rows, each a Vector of strings; any other shape throws ClassCastException, which
				// the outer catch handles.
				if (envelope.bodyIn != null) {
					Vector resultdataVector = (Vector) envelope.getResponse();
					Log.d(" result size ",
							String.valueOf(resultdataVector.size()));
					// resp is resized to exactly the reply's row count, e.g. 3 rows give a 3 by 8
					// grid. A row with 10 values keeps the first 8, and a row with 5 leaves fields
					// 5 to 7 null.
					resp = new String[resultdataVector.size()][8];
					for (int x = 0; x < resultdataVector.size(); x++) {
						Vector vv = (Vector) resultdataVector.get(x);
						for (int y = 0; y < vv.size() && y < resp[x].length; y++) {
							System.out.println(" value is " + vv.get(y));
							resp[x][y] = (String) vv.get(y);
						}

					}
				}
				return resp;
			} catch (Exception e) {
				e.printStackTrace();
				resp[0][0] = e.getMessage();
				failed = true;
			}

			return resp;
		}

		@Override
		protected void onPostExecute(String[][] result) {
			// The dialog was shown in onPreExecute and is dismissed first so it closes even if the
			// code below throws.
			if (pd != null) {
				pd.dismiss();
			}

			ServiceCenterDatabaseHandler db = new ServiceCenterDatabaseHandler(DisplaySvcCenterActivity.this);
			Log.d("Insert: ", "Inserting ..");
			Log.d("result size ",
					String.valueOf(result.length));
			
			for(int x=0; x <result.length ; x++){
				// This reads the shared resp field, which is the same array doInBackground
				// returned. Every row is inserted, including unfilled ones whose
				// eight fields are all null.
				db.addServiceCenter(new ServiceCenters(resp[x][0], resp[x][1], resp[x][2],resp[x][3],resp[x][4],resp[x][5], resp[x][6], resp[x][7]));
			}
			
			TextView displaysvccenterTitle = (TextView) findViewById(R.id.displaysvccenterTitleBar);	
			ListView displayServiceCenterlv = (ListView) findViewById(R.id.listviewDisplayServiceCenter);

			Intent intent1 = getIntent();
			String productcategory = intent1.getStringExtra("productcategory");
			String productsubcategory = intent1.getStringExtra("productsubcategory");

			Log.d("Reading: ", "Reading all service centers based on productcategory &  productsubcategory ");
			// The list shown is what the database returns for the intent's category and
			// subcategory, not the raw reply; country and city are not used in this query.
			List<ServiceCenters> svccenter = db.getAllServiceCenters(productcategory,productsubcategory);
			Log.d("svccenter size : ", String.valueOf(svccenter.size()));
			// The count in the title is the number of rows read back, e.g. 4 rows for category A
			// and subcategory B gives "Found 4 stores for A/B".
			displaysvccenterTitle.setText("Found "+String.valueOf(svccenter.size())+" stores for "+productcategory+"/"+productsubcategory);
			if (failed) {
				Toast.makeText(DisplaySvcCenterActivity.this, "Could not load service centers. Please check your internet connection..", Toast.LENGTH_LONG).show();
			}
			
			// All three arrays are sized to the query result and filled at the same index i, so a
			// list position maps to the same entry in each.
			final String[] values = new String[svccenter.size()];
			final String[] locationvalues = new String[svccenter.size()];
			final String[] locationnames = new String[svccenter.size()];
			int i = 0;
			for (ServiceCenters sc : svccenter) {
				String log = "Service Center Id: " + sc.getSvccenterid()
						+ " , Service Center Name: " + sc.getSvccentername()
						+ " ,Service Center Address: " + sc.getSvccenteraddress()
						+ " , Servcie Center Phone No: " + sc.getSvccenterphoneno()
						+ " , Service Center Website: " + sc.getSvccenterwebsite()
									+ " , Service Center Location: " + sc.getSvccenterlocation()
								+ " , Product Category: " + sc.getProductcategory()
								+ " , Product Subcategory: " + sc.getProductsubcategory();
						
						// Replace missing fields with empty strings
						if(sc.getSvccenterid()==null)
							sc.setSvccenterid("");
						if(sc.getSvccentername()==null)
							sc.setSvccentername("");
						if(sc.getSvccenteraddress()==null)
							sc.setSvccenteraddress("");
						if(sc.getSvccenterphoneno()==null)
							sc.setSvccenterphoneno("");
						if(sc.getSvccenterwebsite()==null)
							sc.setSvccenterwebsite("");
						if(sc.getSvccenterlocation()==null)
							sc.setSvccenterlocation("");
						if(sc.getProductcategory()==null)
							sc.setProductcategory("");
						if(sc.getProductsubcategory()==null)
							sc.setProductsubcategory("");
						
						// Fields were replaced with empty strings above, so the location and name
						// stored here are never null.
						locationvalues[i] = ""+ sc.getSvccenterlocation();
						locationnames[i] = ""+ sc.getSvccentername();
				
						// Each list entry is name, address, phone and website, each followed by a
						// newline.
						values[i] = sc.getSvccentername() + "\n"
								+ sc.getSvccenteraddress() + "\n" +
								sc.getSvccenterphoneno() + "\n" +
								sc.getSvccenterwebsite() + "\n";
	

				// Writing Service Centers details to log
				Log.d("Name: ", log);


				// Every pass builds an adapter over the same values array, so the one left in
				// place after the loop reads all entries filled in.
				final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						DisplaySvcCenterActivity.this,
						R.layout.activity_svccenter_list,
						R.id.svccenterdetails, values);
				displayServiceCenterlv.setAdapter(adapter);
				
				// The listener is attached if at least one row's location is not "null,null";
				// every attached listener is identical, and it checks the tapped row again.
				if(!sc.getSvccenterlocation().equals("null,null")){				
				displayServiceCenterlv
						.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									final View view, int position, long id) {

								// Location is stored as "lat,lng". One with no comma, or the
								// literal "null,null", opens no map.
								int indexcomma = locationvalues[position].indexOf(",");
								if (indexcomma < 0 || locationvalues[position].equals("null,null"))
									return;
								// For a location "25.2,55.3" the comma is at index 4, so lat is
								// "25.2", lng is "55.3" and the URL query becomes
								// "25.2,55.3,(name)".
								String lat = locationvalues[position].substring(0, indexcomma);
								String lng = locationvalues[position].substring(indexcomma+1, locationvalues[position].length());
								String gmapurl =  "http://maps.google.com/maps?q="+lat+","+lng+",("+locationnames[position]+")";
								Intent intentgmap = new Intent(DisplaySvcCenterActivity.this, LocateMapActivity.class);
								intentgmap.putExtra("gmapurl", gmapurl);
								startActivity(intentgmap);

							}
						});
				}
				// i advances once per database row, keeping the arrays aligned with the adapter
				// positions.
				i++;
			}
			
		}

		@Override
		protected void onPreExecute() {
			// Runs on the main thread before doInBackground. The dialog cannot be cancelled by the
			// user and stays up until onPostExecute or onDestroy dismisses it.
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
