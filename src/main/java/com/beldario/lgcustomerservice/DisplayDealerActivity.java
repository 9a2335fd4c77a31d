/*
 * Fetches dealer records from a SOAP web service and shows them in a list whose rows can open a
 * map. When a connection exists, onCreate clears the local dealer table and starts
 * AsyncTaskRunner. The runner sends the country, city, product category and subcategory extras
 * from the launching intent, converts the reply into rows of eight strings, stores them, then
 * reads them back filtered by category and subcategory to fill the list. The pd and runner fields
 * are shared by the task and onDestroy. The options menu opens other screens, chosen partly by the
 * "countryNm" preference.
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
import android.view.LayoutInflater;
import android.view.Menu;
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

public class DisplayDealerActivity extends Activity {
	
	 /**
	  * The transport posts to URL. NAMESPACE names the request element and, joined with
	  * SOAP_ACTION_PREFIX and METHOD, forms the SOAP action NAMESPACE + "/getDealers".
	  */
	 public static final String URL = "http://dealers.example/axis/services/DealerLocationServer?wsdl";
	    public static final String NAMESPACE = "http://dealers.example/axis/services/DealerLocationServer";
	    private static final String METHOD = "getDealers";
	    public static final String SOAP_ACTION_PREFIX = "/";
	    /**
	     * Created in onPreExecute and dismissed by whichever runs first, onPostExecute or
	     * onDestroy. It stays null when no task was started, which is why both places check it.
	     */
	    private ProgressDialog pd;
	   
	    private TextView textView ;
	
	    private ImageView gmapdlView ;
	    
	    /**
	     * Assigned in onCreate before the task is executed, because onPreExecute builds the
	     * progress dialog from it.
	     */
	    private Context context; 

	    /**
	     * Only assigned when a connection was found in onCreate, so onDestroy must null-check it.
	     */
	    private AsyncTaskRunner runner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SpannableString s = new SpannableString(getResources().getString(
				R.string.dealer)
				+ " "
				+ getResources().getString(R.string.locations));

		// The title joins the two string resources with a space, such as "Dealer Locations" if
		// those are the resource values.
		setTitle(getResources().getString(R.string.dealer)
				+ " "
				+ getResources().getString(R.string.locations));

		setContentView(R.layout.activity_display_dealer);
		 context = this;
	     
				
				setupActionBar();

		DealerDatabaseHandler db = new DealerDatabaseHandler(this);

		// Without a connection the table is not cleared and no task runs, so no dialog appears and
		// the list is never filled.
		if (isNetworkAvailable()) {
			// Dropping and recreating the table on the UI thread before execute() clears earlier
			// rows. Only this fetch's dealers are there when onPostExecute inserts and reads them
			// back.
			db.dropTable();
			db.createTable();
			// call the remote web service to get all the latest dealers.
			runner = new AsyncTaskRunner();
			runner.execute();

		}

	
	}
	// for dismiss progressesbar
	@Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity if it is destroyed
        // mid-fetch.
        if(pd!=null){
            pd.dismiss();
        }
        if(runner!=null){
            // A cancelled AsyncTask does not get onPostExecute, so no toast, insert or view lookup
            // runs against a destroyed activity.
            runner.cancel(true);
        }
        super.onDestroy();
    }
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar(){
		
		// getActionBar exists only from API 11 on; older devices keep the default title set in
		// onCreate.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// For the action bar background color
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			LayoutInflater inflater = getLayoutInflater();
			// The custom view replaces the title, which is hidden below. Tapping it starts a new
			// HomeDisplayActivity without intent flags.
			View cView = inflater.inflate(R.drawable.actionbar_center, null);
			
			getActionBar().setCustomView(cView);
			// Enabling up makes the home arrow deliver android.R.id.home to onOptionsItemSelected.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			
			cView.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					Intent homeintent = new Intent(
							DisplayDealerActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);

				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Its View parameter is not read. It passes on the "country" extra this activity received,
	 * null if absent, and offline it only shows a toast.
	 */
	public void displayallDealer(View view) {
		
		if(isNetworkAvailable()){
			Intent intent = getIntent();
			String country = intent.getStringExtra("country");
	        
	        Intent intentdisplay = new Intent(this, DisplayAllDealerActivity.class);
	        intentdisplay.putExtra("country", country);
	        startActivity(intentdisplay);	
		}
		
		else
		{
			Toast toast = Toast.makeText(DisplayDealerActivity.this,
					"No Internet Connection. Please check your internet connection..",
					Toast.LENGTH_LONG);
			toast.show();
		}
	}
public boolean onOptionsItemSelected(MenuItem item) {
		
		// The preference is read on every menu tap. When it is unset, "U.A.E" is used, which
		// matches none of the named countries below, so every branch takes its final else.
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(this.getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");

		switch (item.getItemId()) {
		
		case android.R.id.home:
			// Up button in the action bar: navigate to the parent activity.
			NavUtils.navigateUpFromSameTask(this);
			
			return true;

		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this,
					AppPreferencesActivity.class);
			startActivity(intentcountrysettings);

			return true;

		// Saudi Arabia opens ContactInfoActivity, and Sudan, Tunisia and Libya open
		// WebsiteLinkActivity. Each of these first needs a connection. Every other country opens a
		// chat through the com.whatsapp package, with no connection check.
		case R.id.chatitem:
			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(this,
							ContactInfoActivity.class);
					startActivity(intentcall);
				}

				else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Sudan")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent); 
				}

				else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			
			else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				}

				else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				}

				else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else {

				// The number is picked by the country's group in the chain below. Any country not
				// named in it, including the "U.A.E" default, gets the final else number.
				String smsNumber = null;

				try {
					PackageManager pm = getPackageManager();
					if (countryNm.equals("Syria")) {
						smsNumber = "15555550100";
					} else if (countryNm.equals("Lebanon")) {
						smsNumber = "15555550100";
					} else if (countryNm.equals("Jordan")) {
						smsNumber = "15555550100";
					} else if (countryNm.equals("Iraq")) {
						smsNumber = "15555550100";
					} else if (countryNm.equals("Egypt")) {
						smsNumber = "15555550101";
					}
					else if (countryNm.equals("South Africa")) {
						smsNumber = "15555550102";
					}

					else if (countryNm.equals("Zambia")
							|| countryNm.equals("Uganda")
							|| countryNm.equals("Kenya")
							|| countryNm.equals("Sudan")
							|| countryNm.equals("Seychelles")
							|| countryNm.equals("Ethiopia")
							|| countryNm.equals("Djibouti")
							|| countryNm.equals("Rwanda")
							|| countryNm.equals("Tanzania")) {
						smsNumber = "15555550103";
					} else if (countryNm.equals("Angola")
							|| countryNm.equals("Cote d Ivoire")
							|| countryNm.equals("Nigeria")
							|| countryNm.equals("Senegal")
							|| countryNm.equals("Benin")
							|| countryNm.equals("Cameroon")
							|| countryNm.equals("DR Congo")
							|| countryNm.equals("Gabon")
							|| countryNm.equals("Gambia")
							|| countryNm.equals("Ghana")
							|| countryNm.equals("Guinea Conakry")
							|| countryNm.equals("Liberia")
							|| countryNm.equals("Mali")
							|| countryNm.equals("Mauritania")
							|| countryNm.equals("RP Congo")
							|| countryNm.equals("Togo")) {
						smsNumber = "15555550104";
					}

					else {
						smsNumber = "15555550105";
					}
					try{
					// throws NameNotFoundException when WhatsApp is not installed
					pm.getPackageInfo("com.whatsapp",
							PackageManager.GET_ACTIVITIES);

					Intent sendIntent = new Intent("android.intent.action.MAIN");
					sendIntent.setComponent(new ComponentName("com.whatsapp",
							"com.whatsapp.Conversation"));
					// The jid is the number with dialing separators removed, plus the fixed
					// suffix. A number written with spaces or dashes would still give the same id.
					sendIntent.putExtra("jid", PhoneNumberUtils
							.stripSeparators(smsNumber) + "@s.whatsapp.net");
					startActivity(sendIntent);

				} catch (PackageManager.NameNotFoundException e) {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("market://details?id=com.whatsapp"));
					Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
					startActivity(i);
				}
			} 

				catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
				}
			}

			return true;
			
		case R.id.countrysettings:

			Intent intentsettings = new Intent(this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);

			return true;
		case R.id.homeitem:

			Intent intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);

			return true;
		case R.id.selfdiagnosisitem:
			if(isNetworkAvailable()){
				Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
				
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();

			}
			
			return true;
			
		case R.id.language_settings: 
			Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			
			return true;

		// Each listed country opens TrackServiceLGActivity and any other opens
		// TrackServiceActivity. Unlike self-diagnosis and product registration, this path checks
		// no connection.
		case R.id.trackitem:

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
			} else if (countryNm.equals("South Africa")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Angola")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cote d Ivoire")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Benin")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Cameroon")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("DR Congo")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Gabon")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Gambia")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Ghana")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Guinea Conakry")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Liberia")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Mali")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Mauritania")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("RP Congo")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Togo")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("South Africa")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			
			else if (countryNm.equals("Tunisia")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			
			else if (countryNm.equals("Libya")) {

				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			
			else {
				Intent intenttrack = new Intent(this, TrackServiceActivity.class);
				startActivity(intenttrack);
			}

			return true;
		// The list matches the track branch except for Tunisia and Libya, which fall through to
		// RequestServiceActivity here.
		case R.id.requestitem:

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
			} else if (countryNm.equals("South Africa")) {

				Intent intent = new Intent(this,
						RequestServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Angola")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Cote d Ivoire")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Senegal")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Benin")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Cameroon")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("DR Congo")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Gabon")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Gambia")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Ghana")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Guinea Conakry")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Liberia")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Mali")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Mauritania")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("RP Congo")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("Togo")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else if (countryNm.equals("South Africa")) {

				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			} else {
				Intent intentrequest = new Intent(this,
						RequestServiceActivity.class);
				startActivity(intentrequest);
			}

			return true;

		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);

			return true;
		
		case R.id.dealeritem:
			Intent intentdealer = new Intent(this, DealerLocationActivity.class);
			startActivity(intentdealer);

			return true;	
			
		case R.id.prodregitem:
			if (isNetworkAvailable()) {

				Intent intentprodreg = new Intent(this,
						ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();

			}

			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(this,
					HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		case R.id.callitem:

			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);

			return true;
			
		// finish() ends only this activity. The home intent then moves the task to the background
		// and does not end the process.
		case R.id.exititem:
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

	// checks the internet connectivity
	public boolean isNetworkAvailable() {
		// This reports the state at call time only, so a request can still fail afterwards. The
		// task's failed flag covers that case.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/*
	 * Async Task to make HTTP requests
	 */

	private class AsyncTaskRunner extends AsyncTask<String, String, String[][]> {

		/**
		 * Starts as 100 dealers of 8 fields each and is resized to the number of rows in the
		 * response. Each task instance owns its own array, filled in the background and read in
		 * onPostExecute.
		 */
		private String[][] resp = new String[100][8];

		/**
		 * Written in doInBackground and read in onPostExecute. AsyncTask makes background writes
		 * visible to onPostExecute, so no extra synchronization is used.
		 */
		private boolean failed;

		@Override
		protected String[][] doInBackground(final String... wsdata) {
			try {

				// Missing extras come back as null and are sent as null property values.
				Intent intent = getIntent();
				String country = intent.getStringExtra("country");
				String city = intent.getStringExtra("city");
				String productcategory = intent.getStringExtra("productcategory");
				String productsubcategory = intent.getStringExtra("productsubcategory");
				// A SOAP 1.1 envelope whose body is a getDealers element in NAMESPACE, with the
				// four named string properties added in the order below.
				SoapSerializationEnvelope obj = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);

				SoapObject sopobject = new SoapObject(NAMESPACE, METHOD);

				// PropertyInfo property to input country,city, product
				// category and product subcategory
				PropertyInfo pi1 = new PropertyInfo();
				pi1.setName("Country");
				pi1.setValue(country);
				pi1.setType(String.class);

				PropertyInfo pi2 = new PropertyInfo();
				pi2.setName("City");
				pi2.setValue(city);
				pi2.setType(String.class);

				PropertyInfo pi3 = new PropertyInfo();
				pi3.setName("ProductCategory");
				pi3.setValue(productcategory);
				pi3.setType(String.class);

				PropertyInfo pi4 = new PropertyInfo();
				pi4.setName("ProductSubCategory");
				pi4.setValue(productsubcategory);
				pi4.setType(String.class);

				sopobject.addProperty(pi1);
				sopobject.addProperty(pi2);
				sopobject.addProperty(pi3);
				sopobject.addProperty(pi4);

				obj.bodyOut = sopobject;
				HttpTransportSE htt = new HttpTransportSE(URL);

				try {
					// The action string is NAMESPACE + "/" + "getDealers". Transport and parse
					// errors are caught here so control still reaches the bodyIn check.
					htt.call(NAMESPACE + SOAP_ACTION_PREFIX + METHOD, obj);

				} catch (IOException e) {

					e.printStackTrace();
					failed = true;
				} catch (XmlPullParserException e) {
					e.printStackTrace();
					failed = true;
				}
				// An IOException or parser error leaves bodyIn null and marks the fetch as
				// failed, so no dealers are stored.
				if (obj.bodyIn != null) {
					// The reply must be a Vector of Vectors of Strings. Any other shape throws
					// ClassCastException, which the outer catch turns into a failed fetch.
					Vector resultdataVector = (Vector) obj.getResponse();

					Log.d(" result size ", String.valueOf(resultdataVector.size()));
					// Replaces the initial 100-row array so the result has exactly as many rows as
					// the reply. For example, 3 dealers give a 3x8 array, and an empty reply gives
					// 0 rows and inserts nothing.
					resp = new String[resultdataVector.size()][8];

					for (int x = 0; x < resultdataVector.size(); x++) {

						Vector vv = (Vector) resultdataVector.get(x);

						// For example, a 5-field row fills columns 0 to 4 and leaves 5 to 7 null,
						// while an 11-field row keeps only its first eight.
						for (int y = 0; y < vv.size() && y < resp[x].length; y++) {

							System.out.println(" value is " + vv.get(y));
							// Each inner vector becomes one row, with columns by position. Fields
							// past the eighth are ignored.
							resp[x][y] = (String) vv.get(y);

						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any other failure puts its message into the first cell and marks the fetch as
				// failed, so no dealers are stored. getMessage() may itself be null.
				resp[0][0] = e.getMessage();
				failed = true;
			}
		
			return resp;
		}

		@Override
		protected void onPostExecute(final String[][] result) {
			// execution of result of Long time consuming operation
	        if(pd!=null){
	            pd.dismiss();
	        }
	        // Returning here leaves the table as onCreate left it, empty, and the list unfilled;
	        // the dialog was already dismissed above.
	        if(failed){
	            Toast.makeText(DisplayDealerActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	            return;
	        }
	        DealerDatabaseHandler db = new DealerDatabaseHandler(
					DisplayDealerActivity.this);

			Log.d("Insert: ", "Inserting ...");
			Log.d("result size ", String.valueOf(result.length));

			// result is the same array as resp, so this loop inserts one row per dealer returned.
			// Fields the response did not fill are passed as nulls.
			for (int x = 0; x < result.length; x++) {
				// Columns 0 to 7 go to the constructor by position, so the server's field order
				// must match the constructor's parameter order.
				db.addDealer(new Dealers(resp[x][0], resp[x][1], resp[x][2],
						resp[x][3], resp[x][4], resp[x][5], resp[x][6],
						resp[x][7]));

			}

			TextView displaydealerTitle = (TextView) findViewById(R.id.displaydealerTitleBar);

			// *********************************************************************
			//
			// Reading all dealers from the database.
			//
			// *********************************************************************

			ListView displayDealerlv = (ListView) findViewById(R.id.listviewDisplayDealer);
	
			Intent intent = getIntent();
			String productcategory = intent.getStringExtra("productcategory");
			String productsubcategory = intent.getStringExtra("productsubcategory");

			
			Log.d("Reading: ",
					"Reading all dealers based on productcategory &  productsubcategory ");
			// Only category and subcategory filter the local read. Country and city were applied
			// by the web service when the rows were fetched.
			List<Dealers> dealer = db.getAllDealers(productcategory, productsubcategory);
			
			Log.d("dealer size : ", String.valueOf(dealer.size()));
			
			// For example, 3 matches for category "TV" and subcategory "LED" show "Found 3 stores
			// for TV/LED". Missing extras show "null/null".
			displaydealerTitle.setText("Found " + String.valueOf(dealer.size()) + " stores for " + productcategory+'/'+productsubcategory);
			int i = 0;

			// These three arrays are filled at the same index i, so a list position maps straight
			// to its dealer's location string and name.
			final String[] values = new String[dealer.size()];
			final String[] locationvalues = new String[dealer.size()];
			final String[] locationnames = new String[dealer.size()];
			for (Dealers dl : dealer) {
				String log = "Dealer Id: " + dl.getDealerid() + " , Dealer Name: "
						+ dl.getDealername() + " ,Dealer Address: "
						+ dl.getDealeraddress() + " , Dealer Phone No: "
						+ dl.getDealerphoneno() + " , Dealer Website: "
						+ dl.getDealerwebsite() + " , Dealer Location: "
						+ dl.getDealerlocation() + " , Product Category: "
						+ dl.getProductcategory() + " , Product Subcategory: "
						+ dl.getProductsubcategory();

				// Nulls become empty strings so the list text shows blanks rather than "null", and
				// the equals call on the location below cannot throw.
				if (dl.getDealerid() == null) {
					dl.setDealerid("");
				}
				if (dl.getDealername() == null) {
					dl.setDealername("");
				}
				if (dl.getDealeraddress() == null) {
					dl.setDealeraddress("");
				}
				if (dl.getDealerphoneno() == null) {
					dl.setDealerphoneno("");
				}
				if (dl.getDealerwebsite() == null) {
					dl.setDealerwebsite("");
				}
				if (dl.getDealerlocation() == null) {
					dl.setDealerlocation("");
				}
				if (dl.getProductcategory() == null) {
					dl.setProductcategory("");
				}
				if (dl.getProductsubcategory() == null) {
					dl.setProductsubcategory("");
				}

				locationvalues[i] = "" + dl.getDealerlocation();
				locationnames[i] = "" + dl.getDealername();

				// Each row is name, address, phone and website, each followed by a newline.
				values[i] = dl.getDealername() + "\n" + dl.getDealeraddress()
						+ "\n" + dl.getDealerphoneno() + "\n"
						+ dl.getDealerwebsite() + "\n";

				i++;

				// Writing dealer to log
				Log.d("Name: ", log);

				// setting values to adapter.
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(DisplayDealerActivity.this,
						R.layout.activity_dealer_list, R.id.dealerdetails,
						values);

				displayDealerlv.setAdapter(adapter);
				
				// One listener serves the whole list. Once any dealer has a usable location, taps
				// on all rows reach it, and the checks inside skip rows without a location.
				if (!dl.getDealerlocation().equals("null,null")) {

					displayDealerlv
							.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								public void onItemClick(
										AdapterView<?> parent,
										final View view, int position,
										long id) {

									// lat - start to Comma
									// lon - after that start to length of
									// string

									int indexcomma = locationvalues[position]
											.indexOf(",");
									// The location is "lat,lng" split at the first comma, e.g.
									// "25.2,55.3" gives lat "25.2" and lng "55.3". A location with
									// no comma, or the literal "null,null", opens no map.
									if (indexcomma < 0
											|| locationvalues[position].equals("null,null")) {
										return;
									}
									String lat = locationvalues[position]
											.substring(0, indexcomma);
									String lng = locationvalues[position]
											.substring(
													indexcomma + 1,
													locationvalues[position]
															.length());

									String gmapurl = "http://maps.google.com/maps?q="
											+ lat
											+ ","
											+ lng
											+ ",("
											+ locationnames[position] + ")";

									Intent intentgmap = new Intent(
											DisplayDealerActivity.this,
											LocateMapActivity.class);

									intentgmap.putExtra("gmapurl",
											gmapurl);
									startActivity(intentgmap);

								}
							});
				}

			}
		}

		@Override
		protected void onPreExecute() {
			// Not cancelable by the user, so it stays up until onPostExecute or onDestroy
			// dismisses it.
			pd = new ProgressDialog(context);
	        pd.setTitle("Processing...");
	        pd.setMessage("Please wait.");
	        pd.setCancelable(false);
	        pd.setIndeterminate(true);
	        pd.show();
		}

		/**
		 * Left empty because publishProgress is never called in this task.
		 */
		@Override
		protected void onProgressUpdate(final String... text) {
		}
	}
	
}
