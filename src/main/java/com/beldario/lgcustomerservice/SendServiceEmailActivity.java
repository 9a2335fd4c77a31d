/*
 * Shows the outcome of a service request by posting the customer's form data to a repair web
 * service and displaying either a success or a failure image and message. onCreate reads the saved
 * country preference and starts one of two background tasks: AsyncTaskRunnerSudan when the country
 * is "Sudan", AsyncTaskRunner otherwise. Each task reads its fields from the launching Intent's
 * extras, sends them in a SOAP 1.1 call, turns the reply into a message string and hands it to the
 * UI thread. Both tasks share the activity's progress dialog field, which onDestroy also
 * dismisses. The options menu routes to other screens by country, and opens a chat conversation
 * with a regional number.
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
import android.graphics.Typeface;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The activity's fields hold views and the dialog the background tasks touch, so they must be
 * assigned before any task is executed.
 */
public class SendServiceEmailActivity extends Activity {

	/**
	 * Shared by both task classes and onDestroy; onPreExecute creates it, and onPostExecute and
	 * onDestroy dismiss it only when it is non-null.
	 */
	private ProgressDialog pd;
	private Button backBtn;
	/**
	 * Set to this in onCreate and used as the ProgressDialog's context; it must be assigned before
	 * a task runs, because onPreExecute builds the dialog from it.
	 */
	private Context context;
	/**
	 * Hidden while the request runs and made visible again in onPostExecute once the result text
	 * and image are set.
	 */
	private LinearLayout sendemaillayout;
	private TextView sendmailtxtView;
	ImageView statuspostimage;

	/**
	 * Builds the screen, then chooses the task by country; the order matters because
	 * AsyncTask.execute calls onPreExecute at once on this thread, and onPreExecute uses context,
	 * sendemaillayout and pd's setup.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SpannableString s = new SpannableString(getResources().getString(
				R.string.request)
				+ " " + getResources().getString(R.string.service));
		setTitle(getResources().getString(R.string.request) + " "
				+ getResources().getString(R.string.service));

		setContentView(R.layout.activity_sendmail_service);

		// Must come before execute below, since onPreExecute creates the ProgressDialog from this
		// field.
		context = this;

		statuspostimage = (ImageView) findViewById(R.id.statuspostimage);
		sendmailtxtView = (TextView) findViewById(R.id.sendmaildetails);
		// Loads the bold font from the app's assets folder; it is applied only to the back button.
		Typeface boldtype = Typeface.createFromAsset(getAssets(),
				"fonts/LG Smart Bold.ttf");
		backBtn = (Button) findViewById(R.id.backBtn);
		backBtn.setTypeface(boldtype);
		sendemaillayout = (LinearLayout) findViewById(R.id.sendemaillayout);

		// The country is read from default shared preferences; when nothing has been saved the
		// default "U.A.E" applies, which leads to the general runner below.
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");

		// savedInstanceState is null only on a first launch, so the web call is sent once per
		// fresh launch and not again after a configuration change.
		if (savedInstanceState != null) {
			// A recreated screen keeps the result it shows and does not post the request again.
		} else if (countryNm.equals("Sudan")) {
			// Only the exact string "Sudan" selects this runner; any other value, including a
			// different spelling or case, uses AsyncTaskRunner.
			AsyncTaskRunnerSudan runner = new AsyncTaskRunnerSudan();
			runner.execute();
		} else {
			// For example the default "U.A.E" or "Saudi Arabia" reaches this branch and posts to
			// the general service.
			AsyncTaskRunner runner = new AsyncTaskRunner();
			runner.execute();
		}
		// Runs after the task starts; it only styles the action bar and does not depend on the
		// request.
		setupActionBar();
	}

	/**
	 * Dismisses the progress dialog if a request is still running so the dialog window does not
	 * stay attached after the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		if (pd != null) {
			pd.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * The body runs only on API level 11 or higher, where getActionBar is available; on older
	 * devices the default title bar stays.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			// Paints the action bar a fixed color parsed from a hex string.
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// Replaces the title with an inflated custom view, which is why the standard title and
			// logo are turned off below.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
		    // Tapping the custom centre view opens HomeDisplayActivity in the usual way, without
		    // clearing the back stack.
		    cView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(SendServiceEmailActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);

				}
			});
		}

	}

	/**
	 * Inflates the shared menu resource; the returned value from the superclass decides whether
	 * the menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);

		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Dispatches each menu item to a screen; the country read from preferences, with default
	 * "U.A.E", chooses which request, track and chat screens are used, and items that need the
	 * network check isNetworkAvailable first and show a toast when offline.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent2;
		Intent intentlanguagesettings;
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		switch (item.getItemId()) {
		case R.id.homeitem:
			intent2 = new Intent(SendServiceEmailActivity.this,
					HomeDisplayActivity.class);
			startActivity(intent2);
			return true;
		case R.id.selfdiagnosisitem:
			// Self-diagnosis opens only when a network is connected; otherwise a long toast with
			// the connection message appears and the menu event is still reported as handled.
			if (isNetworkAvailable() == true) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						SelfDiagnosisLGActivity.class);
				startActivity(intent2);
			} else {
				Toast.makeText(
						SendServiceEmailActivity.this,
						getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;
		// Goes to the parent activity declared for this one in the manifest.
		case android.R.id.home:
			// app icon in action bar clicked; go up
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.helpitem:
			intent2 = new Intent(SendServiceEmailActivity.this,
					HelpLibraryMenuActivity.class);
			startActivity(intent2);
			return true;
		// The countries listed here open RequestServiceLGActivity; every other value opens
		// RequestServiceActivity, so for example "Ghana" gets the first screen and the default
		// "U.A.E" gets the second.
		case R.id.requestitem:
			if (countryNm.equals("Syria")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Iraq")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Lebanon")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Jordan")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Palestine")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Egypt")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}  
			else if (countryNm.equals("Angola")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Cote d Ivoire")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Senegal")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Benin")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Cameroon")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("DR Congo")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Gabon")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Gambia")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Ghana")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Guinea Conakry")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Liberia")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Mali")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Mauritania")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("RP Congo")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("Togo")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else if (countryNm.equals("South Africa")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						RequestServiceLGActivity.class);
				startActivity(intent2);
			}
			else {
				// Reached for any country not matched above, including the preference default.
				intent2 = new Intent(SendServiceEmailActivity.this, RequestServiceActivity.class);
				startActivity(intent2);
			}
			
			return true;
		// Uses the same country list as the request item plus Tunisia and Libya; for example
		// "Libya" opens TrackServiceLGActivity, while "U.A.E" falls to TrackServiceActivity.
		case R.id.trackitem:
			if (countryNm.equals("Syria")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			}  else if (countryNm.equals("Iraq")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Lebanon")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Jordan")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Palestine")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Egypt")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Angola")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Cote d Ivoire")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Senegal")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Benin")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Cameroon")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("DR Congo")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Gabon")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Gambia")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Ghana")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Guinea Conakry")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Liberia")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Mali")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Mauritania")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("RP Congo")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("Togo")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			} else if (countryNm.equals("South Africa")) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceLGActivity.class);
				startActivity(intent2);
			}
			  else if (countryNm.equals("Tunisia")) {
					intent2 = new Intent(SendServiceEmailActivity.this,
							TrackServiceLGActivity.class);
					startActivity(intent2);
			  } else if (countryNm.equals("Libya")) {
					intent2 = new Intent(SendServiceEmailActivity.this,
							TrackServiceLGActivity.class);
					startActivity(intent2);
			  }
			  else {
				// Reached for countries not listed in the track branch.
				intent2 = new Intent(SendServiceEmailActivity.this,
						TrackServiceActivity.class);
				startActivity(intent2);
			}
			return true;
		// Opens ContactInfoActivity for every country, with no network check.
		case R.id.callitem:
			intent2 = new Intent(SendServiceEmailActivity.this,
					ContactInfoActivity.class);
			startActivity(intent2);
			return true;
		// Language settings and the two country-settings items each open a preferences screen;
		// both country items lead to AppPreferencesActivity.
		case R.id.language_settings:
			intentlanguagesettings = new Intent(SendServiceEmailActivity.this,
					LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		case R.id.countrysettings:
			intentlanguagesettings = new Intent(SendServiceEmailActivity.this,
					AppPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;
		case R.id.svccenteritem:
			intent2 = new Intent(SendServiceEmailActivity.this,
					ServiceLocationActivity.class);
			startActivity(intent2);
			return true;
		case R.id.country_settings:
			intent2 = new Intent(SendServiceEmailActivity.this,
					AppPreferencesActivity.class);
			startActivity(intent2);
			return true;
		case R.id.dealeritem:
			intent2 = new Intent(SendServiceEmailActivity.this,
					DealerLocationActivity.class);
			startActivity(intent2);
			return true;
		// Product registration also needs a connected network, checked the same way as
		// self-diagnosis.
		case R.id.prodregitem:
			if (isNetworkAvailable() == true) {
				intent2 = new Intent(SendServiceEmailActivity.this,
						ProductRegistrationLGActivity.class);
				startActivity(intent2);
			} else {
				Toast.makeText(
						SendServiceEmailActivity.this,
						getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;

		// "Saudi Arabia" opens ContactInfoActivity, "Sudan", "Tunisia" and "Libya" open
		// WebsiteLinkActivity, each only when online; every other country opens a chat
		// conversation with a regional number chosen below.
		case R.id.chatitem:
			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable() == true) {
					intent2 = new Intent(SendServiceEmailActivity.this,
							ContactInfoActivity.class);
					startActivity(intent2);
				} else {
					Toast.makeText(
							SendServiceEmailActivity.this,
							getResources().getString(
									R.string.validation_connection),
									Toast.LENGTH_LONG).show();
				}

			} else if (countryNm.equals("Sudan")) {
				// Sudan is matched here before the chat branch, so the Sudan entry in the number
				// groups below is not reached from this menu.
				if (isNetworkAvailable() == true) {
					intent2 = new Intent(SendServiceEmailActivity.this,
							WebsiteLinkActivity.class);
					startActivity(intent2);
				} else {
					Toast.makeText(
							SendServiceEmailActivity.this,
							getResources().getString(
									R.string.validation_connection),
									Toast.LENGTH_LONG).show();
				}

			} else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable() == true) {
					intent2 = new Intent(SendServiceEmailActivity.this,
							WebsiteLinkActivity.class);
					startActivity(intent2);
				} else {
					Toast.makeText(
							SendServiceEmailActivity.this,
							getResources().getString(
									R.string.validation_connection),
									Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable() == true) {
					intent2 = new Intent(SendServiceEmailActivity.this,
							WebsiteLinkActivity.class);
					startActivity(intent2);
				} else {
					Toast.makeText(
							SendServiceEmailActivity.this,
							getResources().getString(
									R.string.validation_connection),
									Toast.LENGTH_LONG).show();
				}
			} else {

	        // Open a WhatsApp chat with the regional support number
	        try {
	        	 // Starts empty and is always replaced by one of the branches below, whose final
	        	 // else catches every country not listed.
	        	 String smsNumber = "";          
	             PackageManager pm = getPackageManager();
	             // Syria, Lebanon, Jordan and Iraq share one number; Egypt and South Africa each
	             // have their own.
	             if (countryNm.equals("Syria")) {
	         		smsNumber="15550000001";	         		
	         	} else if (countryNm.equals("Lebanon")) {
	         		smsNumber="15550000001";	         		
	         	} else if (countryNm.equals("Jordan")) {
	         		smsNumber="15550000001";	         		
	         	} else if (countryNm.equals("Iraq")) {
	         		smsNumber="15550000001";	         		
	         	} else if (countryNm.equals("Egypt")) {
	         		smsNumber="15550000002";	         		
	         	} else if (countryNm.equals("South Africa")) {
	         		smsNumber="15550000003";	         		
	         	} else if (countryNm.equals("Zambia") || countryNm.equals("Uganda")
	         			|| countryNm.equals("Kenya") || countryNm.equals("Sudan")
	         			|| countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") 
	         			|| countryNm.equals("Djibouti") ||countryNm.equals("Rwanda") 
	         			||countryNm.equals("Tanzania")) {
	         		// Used by the listed East African countries; for example "Kenya" picks this
	         		// number.
	         		smsNumber="15550000004";
	         	}  else if (countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire")
	         			|| countryNm.equals("Nigeria") || countryNm.equals("Senegal")
	         			|| countryNm.equals("Benin") || countryNm.equals("Cameroon") 
	         			|| countryNm.equals("DR Congo") ||countryNm.equals("Gabon") 
	         			||countryNm.equals("Gambia")|| countryNm.equals("Ghana")|| countryNm.equals("Guinea Conakry")
	         			|| countryNm.equals("Liberia")|| countryNm.equals("Mali") || countryNm.equals("Mauritania")
	         			|| countryNm.equals("RP Congo") || countryNm.equals("Togo")) {
	         		// Used by the listed West and Central African countries; for example "Ghana"
	         		// picks this number.
	         		smsNumber="15550000005";
	         	} else {
	         		// Any other country, such as the preference default "U.A.E", gets this number.
	         		smsNumber="15550000006";
	         		
	         	}
	         	   // getPackageInfo throws NameNotFoundException when the chat app's package is
	         	   // absent, which moves control to the store fallback instead of launching a
	         	   // missing component.
	         	   try
	                 {
	                 pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
	                 Intent sendIntent = new Intent(Intent.ACTION_MAIN);
	                 // Targets the conversation activity of that package directly with ACTION_MAIN
	                 // rather than letting the system choose a handler.
	                 sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
	                 // The chat id is the number with separators removed plus a fixed suffix; the
	                 // numbers here have no separators, so stripping leaves them unchanged.
	                 sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
	                 startActivity(sendIntent);
	                 }
	                 catch (PackageManager.NameNotFoundException e) {
	                 // When the app is missing, a short toast appears and the store page for its
	                 // package opens instead.
	                 Uri uri = Uri.parse("market://details?id=com.whatsapp");
	                 Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	                 Toast.makeText(SendServiceEmailActivity.this, "WhatsApp not Installed",Toast.LENGTH_SHORT).show();
	                 startActivity(goToMarket);
	            }
	        }
	        catch(Exception e)
	        {
	            // Any other failure, such as startActivity finding no matching activity, is logged
	            // and reported with a short toast, and the menu event still returns true.
	            e.printStackTrace();
	            Toast.makeText(SendServiceEmailActivity.this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
	        }


			}
			return true;
		// Finishes this activity and then brings up the home screen; FLAG_ACTIVITY_NEW_TASK starts
		// it outside this app's task.
		case R.id.exititem:
			finish();
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Returns true only when an active network exists and reports itself connected;
	 * getActiveNetworkInfo returns null when no network is active.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Opens RequestServiceActivity whatever the saved country is, unlike the request menu item; it
	 * takes a View so it fits the signature of a click handler.
	 */
	public void requestService(View v) {
		Intent intent2 = new Intent(SendServiceEmailActivity.this,
				RequestServiceActivity.class);
		startActivity(intent2);
	}

	/**
	 * Background task for every country except Sudan; it posts the form to the repair service,
	 * builds a message string, and on the UI thread shows that message with a success or timeout
	 * image.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {

		/**
		 * Starts empty, so when the call completes without a reply body and no exception, the
		 * result shown is an empty string with the timeout icon.
		 */
		private String resp="";
		/**
		 * Default endpoint and namespace; doInBackground reassigns both before building the
		 * request, choosing the host from country and product.
		 */
		private String URL = "http://repair.service.example/axis/services/RequestRepairServer?wsdl";
		private String NAMESPACE = "http://repair.service.example/axis/services/RequestRepairServer";
		private String SOAP_ACTION_PREFIX = "/";
		/**
		 * The remote operation name; the SOAP action is formed as namespace plus "/" plus this
		 * name.
		 */
		private String METHOD = "postMail";

		private String URL_SUDAN = "http://203.0.113.20:8060/Service.asmx";
		private String NAMESPACE_SUDAN = "http://tempuri.org/";
		private String SOAP_ACTION_PREFIX_SUDAN = "/";
		private String METHOD_SUDAN = "RequestRepair";

		/**
		 * Runs off the UI thread; every exception is caught here so a message string is always
		 * returned to onPostExecute.
		 */
		@Override
		protected String doInBackground(String... params) {

			try {
				// Reads the extras from the Intent that started this activity; a missing extra
				// comes back as null, and a null country or product makes the equals checks throw,
				// which the outer catch turns into the failure text.
				Intent intent2 = getIntent();

				final String custname = intent2.getStringExtra("custname");
				final String contactno = intent2.getStringExtra("contactno");
				final String address = intent2.getStringExtra("address");
				final String country = intent2.getStringExtra("country");
				final String city = intent2.getStringExtra("city");
				final String product = intent2.getStringExtra("product");
				final String model = intent2.getStringExtra("model");
				final String probdesc = intent2.getStringExtra("probdesc");
				final String scheduledate = intent2
						.getStringExtra("scheduledate");
				
				
				// Saudi requests for these product lines go to a separate server
				if(country.equals("Saudi Arabia")){
					// Only Saudi requests for one of these product names go to the alternate host;
					// for example country "Saudi Arabia" with product "Dryer" uses it, while
					// "Saudi Arabia" with a product not listed, or any other country, uses the
					// default host.
					if (product.equals("TV") || product.equals("Audio")
							|| product.equals("Video")
							|| product.equals("Pocket Photo")
							|| product.equals("Projector")
							|| product.equals("Refrigerator")
							|| product.equals("Cooker")
							|| product.equals("Cooking Appliance")
							|| product.equals("Washing Machine")
							|| product.equals("Dryer")
							|| product.equals("Dish Washer")
							|| product.equals("Vacuum Cleaner")
							|| product.equals("Electric Oven")
							|| product.equals("Electric Stove")
							|| product.equals("Gas Stove")
							|| product.equals("Cooker Hood")
							|| product.equals("Built in Microwave")
							|| product.equals("Integrated Dishwasher")
							|| product.equals("Built in Fridge")) {
						URL = "http://203.0.113.10:9988/axis/services/RequestRepairServer?wsdl";
						NAMESPACE = "http://203.0.113.10:9988/axis/services/RequestRepairServer";
					}else{
						URL = "http://repair.service.example/axis/services/RequestRepairServer?wsdl";
						NAMESPACE = "http://repair.service.example/axis/services/RequestRepairServer";
					}
				}else{
					// Non-Saudi countries always use the default endpoint.
					URL = "http://repair.service.example/axis/services/RequestRepairServer?wsdl";
					NAMESPACE = "http://repair.service.example/axis/services/RequestRepairServer";
				}
				
				// Builds a SOAP 1.1 envelope whose body is a request object named by the selected
				// namespace and the postMail method.
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				final SoapObject request = new SoapObject(NAMESPACE, METHOD);

				// Each form field is added as a String property in a fixed order with capitalised
				// names, which are the element names this service receives.
				PropertyInfo custnamePI = new PropertyInfo();
				custnamePI.setName("CustName");
				custnamePI.setValue(custname);
				custnamePI.setType(String.class);
				request.addProperty(custnamePI);

				PropertyInfo contactnoPI = new PropertyInfo();
				contactnoPI.setName("ContactNo");
				contactnoPI.setValue(contactno);
				contactnoPI.setType(String.class);
				request.addProperty(contactnoPI);

				PropertyInfo addressPI = new PropertyInfo();
				addressPI.setName("Address");
				addressPI.setValue(address);
				addressPI.setType(String.class);
				request.addProperty(addressPI);

				PropertyInfo countryPI = new PropertyInfo();
				countryPI.setName("Country");
				countryPI.setValue(country);
				countryPI.setType(String.class);
				request.addProperty(countryPI);

				PropertyInfo cityPI = new PropertyInfo();
				cityPI.setName("City");
				cityPI.setValue(city);
				cityPI.setType(String.class);
				request.addProperty(cityPI);

				PropertyInfo productPI = new PropertyInfo();
				productPI.setName("Product");
				productPI.setValue(product);
				productPI.setType(String.class);
				request.addProperty(productPI);

				PropertyInfo modelPI = new PropertyInfo();
				modelPI.setName("Model");
				modelPI.setValue(model);
				modelPI.setType(String.class);
				request.addProperty(modelPI);

				PropertyInfo probdescPI = new PropertyInfo();
				probdescPI.setName("ProbDesc");
				probdescPI.setValue(probdesc);
				probdescPI.setType(String.class);
				request.addProperty(probdescPI);

				PropertyInfo scheduledatePI = new PropertyInfo();
				scheduledatePI.setName("ScheduleDate");
				scheduledatePI.setValue(scheduledate);
				scheduledatePI.setType(String.class);
				request.addProperty(scheduledatePI);

				// The request becomes the envelope's outgoing body before the transport is created
				// for the chosen endpoint.
				envelope.bodyOut = request;
				HttpTransportSE transport = new HttpTransportSE(URL);

				try {
					// Network and XML parse errors are caught here and set the failure text; other
					// exceptions reach the outer catch instead.
					transport.call(NAMESPACE + SOAP_ACTION_PREFIX + METHOD,
							envelope);
				} catch (IOException e) {
					e.printStackTrace();
					resp = "Failure in processing your request..\n";
				} catch (XmlPullParserException e) {
					e.printStackTrace();
					resp = "Failure in processing your request..\n";
				}
				
																			
					// A reply is read only when the call filled in the incoming body; after a
					// caught transport error the failure text set above stays as the result.
					if (envelope.bodyIn != null) {

						// getResponse returns the reply's result value, whose string form decides
						// the message below.
						Object response = envelope.getResponse();
						System.out.println("response is " + response.toString());

						// Saudi replies carry a request number: "failure" or an empty string means
						// failure, and any other text, for example "12345", becomes a success
						// message that includes it.
						if (country.equals("Saudi Arabia")) {
							if (response.toString().equals("failure")) {
								resp = "Failure in processing your request..\n";
							} else if (response.toString().equals("")) {
								resp = "Failure in processing your request..\n";
							} else {
								resp =  "Your request has been successfully processsed. \n Request No: "
										+ response.toString()
										+ "\n Our call center agent will contact you very soon..\n";
							}
						} else {
							// Other countries succeed only when the reply is exactly "success";
							// any other text is a failure.
							if (response.toString().equals("success")) {
								resp = "Your request has been successfully processsed. \n Our call center agent will contact you very soon..\n";
							} else {
								resp = "Failure in processing your request..\n";
							}
						}

					}

			} catch (Exception e) {
				e.printStackTrace();
				// Uses the exception's message as the shown result when it has one, otherwise the
				// standard failure text; for example a NullPointerException without a message
				// gives the failure text.
				resp = e.getMessage() != null ? e.getMessage() : "Failure in processing your request..\n";

			}

			return resp;
		}

		/**
		 * Runs on the UI thread after doInBackground: closes the dialog, chooses an image, then
		 * shows the result layout with the message.
		 */
		@Override
		protected void onPostExecute(String result) {
			// execution of result of Long time consuming operation
			if (pd != null) {
				pd.dismiss();
			}
			// Both success messages built above start with this prefix, so a Saudi result with a
			// request number also gets the success image; every other result, including an
			// exception message, gets the timeout icon.
			if (result.startsWith("Your request has been successfully processsed. \n")){
				statuspostimage.setImageResource(R.drawable.req_success);
			} else if (result.equals("Your request has been successfully processsed. \n You will receive an SMS shortly.\n")){
				statuspostimage.setImageResource(R.drawable.req_success);
			} else if (result.equals("Failure in processing your request..\n")) {
				statuspostimage.setImageResource(R.drawable.timeout_icon);
			} else {
				statuspostimage.setImageResource(R.drawable.timeout_icon);
			}
			// The layout hidden in onPreExecute is shown again only after the text and image are
			// ready.
			sendemaillayout.setVisibility(View.VISIBLE);
			sendmailtxtView.setText(result);
		}

		/**
		 * Runs on the UI thread before the background work: hides the previous result and shows a
		 * blocking progress dialog.
		 */
		@Override
		protected void onPreExecute() {

			sendemaillayout.setVisibility(View.GONE);
			// Assigns the shared pd field, so the latest task's dialog is the one onPostExecute
			// and onDestroy dismiss.
			pd = new ProgressDialog(context);
			pd.setTitle("Processing...");
			pd.setMessage("Please wait.");
			// Not cancelable, so Back does not close the dialog while the request is outstanding;
			// only onPostExecute or onDestroy dismiss it.
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();

		}

		/**
		 * Shows the first progress value in the result text view; text must hold at least one
		 * element.
		 */
		@Override
		protected void onProgressUpdate(String... text) {
			sendmailtxtView.setText(text[0]);

		}

	}

	/**
	 * Task used when the saved country is "Sudan"; it sends the same form fields, with the city
	 * turned into a code, to a separate .NET-style service, and its reply handling differs from
	 * AsyncTaskRunner.
	 */
	private class AsyncTaskRunnerSudan extends AsyncTask<String, String, String> {

		/**
		 * As in the other runner, an empty initial value is the result when the call returns no
		 * body and throws nothing.
		 */
		private String resp = "";
		private String URL = "http://repair.service.example/axis/services/RequestRepairServer?wsdl";
		private String NAMESPACE = "http://repair.service.example/axis/services/RequestRepairServer";
		private String SOAP_ACTION_PREFIX = "/";
		private String METHOD = "postMail";

		/**
		 * These four fields set the endpoint, namespace and method that this task actually calls.
		 */
		private String URL_SUDAN = "http://203.0.113.20:8060/Service.asmx";
		private String NAMESPACE_SUDAN = "http://tempuri.org/";
		private String SOAP_ACTION_PREFIX_SUDAN = "/";
		private String METHOD_SUDAN = "RequestRepair";

		/**
		 * Runs off the UI thread and always returns a string, catching every exception in the
		 * outer block.
		 */
		@Override
		protected String doInBackground(String... params) {

			try {
				Intent intent2 = getIntent();

				final String custname = intent2.getStringExtra("custname");
				final String contactno = intent2.getStringExtra("contactno");
				final String address = intent2.getStringExtra("address");
				final String country = intent2.getStringExtra("country");
				// Not final, because the matching lines below may replace it with a service-centre
				// code before it is sent.
				String city = intent2.getStringExtra("city");

				// Replace the city name with its service centre code
				if (city.equals("Atbara"))
					city = "01ATSC";
				if (city.equals("Dongola"))
					city = "01DNSC";
				if (city.equals("Gadarif"))
					city = "01GDSC";
				if (city.equals("Hurriya"))
					city = "01HRSC";
				if (city.equals("Khartoum"))
					city = "01BHSC";
				if (city.equals("Kosti"))
					city = "01KOSC";
				if (city.equals("Wad Medani"))
					city = "01MISC";
				if (city.equals("El Obeid"))
					city = "01OBSC";
				if (city.equals("Port Sudan"))
					city = "01PSSC";

				// The remaining fields are read after the city mapping; their order does not
				// affect the request, which is built later.
				final String product = intent2.getStringExtra("product");
				final String model = intent2.getStringExtra("model");
				final String probdesc = intent2.getStringExtra("probdesc");
				final String scheduledate = intent2
						.getStringExtra("scheduledate");

				// Picks URL and NAMESPACE by the same Saudi product rule as the other runner; the
				// request and transport below use the Sudan fields instead.
				if(country.equals("Saudi Arabia")){
					if (product.equals("TV") || product.equals("Audio")
							|| product.equals("Video")
							|| product.equals("Pocket Photo")
							|| product.equals("Projector")
							|| product.equals("Refrigerator")
							|| product.equals("Cooker")
							|| product.equals("Cooking Appliance")
							|| product.equals("Washing Machine")
							|| product.equals("Dryer")
							|| product.equals("Dish Washer")
							|| product.equals("Vacuum Cleaner")
							|| product.equals("Electric Oven")
							|| product.equals("Electric Stove")
							|| product.equals("Gas Stove")
							|| product.equals("Cooker Hood")
							|| product.equals("Built in Microwave")
							|| product.equals("Integrated Dishwasher")
							|| product.equals("Built in Fridge")) {
						URL = "http://203.0.113.10:9988/axis/services/RequestRepairServer?wsdl";
						NAMESPACE = "http://203.0.113.10:9988/axis/services/RequestRepairServer";
					}else{
						URL = "http://repair.service.example/axis/services/RequestRepairServer?wsdl";
						NAMESPACE = "http://repair.service.example/axis/services/RequestRepairServer";
					}
				}else{
					URL = "http://repair.service.example/axis/services/RequestRepairServer?wsdl";
					NAMESPACE = "http://repair.service.example/axis/services/RequestRepairServer";
				}
				
				// Builds a SOAP 1.1 envelope whose body is named by the Sudan namespace and
				// method.
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				final SoapObject request = new SoapObject(NAMESPACE_SUDAN,
						METHOD_SUDAN);

				// Property names here are lowercase, unlike the other runner; they are the element
				// names the Sudan service reads.
				PropertyInfo custnamePI = new PropertyInfo();
				custnamePI.setName("custname");
				custnamePI.setValue(custname);
				custnamePI.setType(String.class);
				request.addProperty(custnamePI);

				PropertyInfo contactnoPI = new PropertyInfo();
				contactnoPI.setName("contactno");
				contactnoPI.setValue(contactno);
				contactnoPI.setType(String.class);
				request.addProperty(contactnoPI);

				PropertyInfo addressPI = new PropertyInfo();
				addressPI.setName("address");
				addressPI.setValue(address);
				addressPI.setType(String.class);
				request.addProperty(addressPI);

				PropertyInfo countryPI = new PropertyInfo();
				countryPI.setName("country");
				countryPI.setValue(country);
				countryPI.setType(String.class);
				request.addProperty(countryPI);

				PropertyInfo cityPI = new PropertyInfo();
				cityPI.setName("city");
				cityPI.setValue(city);
				cityPI.setType(String.class);
				request.addProperty(cityPI);

				PropertyInfo productPI = new PropertyInfo();
				productPI.setName("product");
				productPI.setValue(product);
				productPI.setType(String.class);
				request.addProperty(productPI);

				PropertyInfo modelPI = new PropertyInfo();
				modelPI.setName("model");
				modelPI.setValue(model);
				modelPI.setType(String.class);
				request.addProperty(modelPI);

				PropertyInfo probdescPI = new PropertyInfo();
				probdescPI.setName("probdesc");
				probdescPI.setValue(probdesc);
				probdescPI.setType(String.class);
				request.addProperty(probdescPI);

				PropertyInfo scheduledatePI = new PropertyInfo();
				scheduledatePI.setName("scheduledate");
				scheduledatePI.setValue(scheduledate);
				scheduledatePI.setType(String.class);
				request.addProperty(scheduledatePI);

				// dotNet set to true makes ksoap2 write the request in the form .NET web services
				// expect.
				envelope.dotNet = true;
				envelope.bodyOut = request;
				// The transport always targets the Sudan endpoint, whatever was chosen into URL
				// above.
				HttpTransportSE transport = new HttpTransportSE(URL_SUDAN);

				try {
					// The SOAP action is the namespace and method joined with no "/" between them,
					// since the namespace already ends in one.
					transport.call(NAMESPACE_SUDAN + METHOD_SUDAN, envelope);
				} catch (IOException e) {
					e.printStackTrace();
					resp = "Failure in processing your request..\n";
				} catch (XmlPullParserException e) {
					e.printStackTrace();
					resp = "Failure in processing your request..\n";
				}

				// As in the other runner, a reply is read only when the incoming body was filled.
				if (envelope.bodyIn != null) {

					Object response = envelope.getResponse();
					System.out.println("response is " + response.toString());

					// Saudi replies follow the same rule as in AsyncTaskRunner; for every other
					// country only the exact reply "S" means success.
					if (country.equals("Saudi Arabia")) {
						if (response.toString().equals("failure")) {
							resp = "Failure in processing your request..\n";
						} else if (response.toString().equals("")) {
							resp = "Failure in processing your request..\n";
						} else {
							resp = "Your request has been successfully processsed. \n Request No: "
									+ response.toString()
									+ "\n Our call center agent will contact you very soon..\n";
						}
					} else {
						if (response.toString().equals("S")) {
							resp = "Your request has been successfully processsed. \n Our call center agent will contact you very soon..\n";
						} else {
							resp = "Failure in processing your request..\n";
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Shows the exception's message when present, otherwise the standard failure text.
				resp = e.getMessage() != null ? e.getMessage() : "Failure in processing your request..\n";

			}

			return resp;
		}

		/**
		 * Runs on the UI thread: dismisses the dialog, sets the image, then reveals the layout and
		 * message.
		 */
		@Override
		protected void onPostExecute(String result) {
			// execution of result of Long time consuming operation
			if (pd != null) {
				pd.dismiss();
			}
			// Only the exact plain success text gets the success image here; any other result,
			// including a success message with a request number or an exception message, gets the
			// timeout icon.
			if (result.equals("Your request has been successfully processsed. \n Our call center agent will contact you very soon..\n")){
				statuspostimage.setImageResource(R.drawable.req_success);
			} else if (result.equals("Your request has been successfully processsed. \n You will receive an SMS shortly.\n")){
				statuspostimage.setImageResource(R.drawable.req_success);
			} else if (result.equals("Failure in processing your request..\n")) {
				statuspostimage.setImageResource(R.drawable.timeout_icon);
			} else {
				statuspostimage.setImageResource(R.drawable.timeout_icon);
			}
			sendemaillayout.setVisibility(View.VISIBLE);
			sendmailtxtView.setText(result);
		}

		@Override
		protected void onPreExecute() {

			// Hides the old result and shows the shared non-cancelable progress dialog, the same
			// as the other runner.
			sendemaillayout.setVisibility(View.GONE);
			pd = new ProgressDialog(context);
			pd.setTitle("Processing...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();

		}

		/**
		 * Puts the first progress value into the result text view; text needs at least one
		 * element.
		 */
		@Override
		protected void onProgressUpdate(String... text) {
			sendmailtxtView.setText(text[0]);

		}

	}

}
