/*
 * Shows the status of one repair receipt, fetched from a SOAP web service, and offers a menu that
 * sends the user to other screens based on the saved country setting. onCreate starts
 * AsyncTaskRunner, which shows a progress dialog, sends the receipt number from the launching
 * Intent to the service on a background thread, and writes the formatted reply into a text view.
 * The progress dialog is held in an activity field that the task's callbacks and onDestroy both
 * use, so either side can dismiss it. onOptionsItemSelected reads the country from default shared
 * preferences on every menu tap and uses it to pick a screen, a SOAP-free web link or a WhatsApp
 * chat number.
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
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Activity that runs a single repair lookup when created and also handles the shared options menu,
 * social-media buttons and action bar.
 */
public class DisplayServiceActivity extends Activity {
	// SOAP Service URL
			public static final String URL = "http://repair.example/axis/services/SearchRepairServer?wsdl";
			public static final String NAMESPACE = "http://repair.example/axis/services/SearchRepairServer";
			private static final String METHOD = "checkRepair";

			/**
			 * Separator joined between NAMESPACE and METHOD to build the SOAP action, giving
			 * NAMESPACE + "/" + "checkRepair".
			 */
			public static final String SOAP_ACTION_PREFIX = "/";
			// UI Variables
			private TextView textView;
			/**
			 * Progress dialog created in onPreExecute and dismissed either in onPostExecute or in
			 * onDestroy, whichever runs first with it non-null.
			 */
			private ProgressDialog pd;
			/**
			 * Activity reference kept so the inner task can build its ProgressDialog against this
			 * window.
			 */
			private Context context;
			/**
			 * Both context and textView must be set before runner.execute(), because execute()
			 * calls onPreExecute on this thread straight away and it needs context, and
			 * onPostExecute later writes into textView.
			 */
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_display_service);
				context = this;
				textView = (TextView) findViewById(R.id.rcptdetails);
				// The lookup runs once per creation, so recreating the activity (for example on
				// rotation) sends the SOAP request again.
				AsyncTaskRunner runner = new AsyncTaskRunner();
			    runner.execute();
			    setupActionBar();
			}
			/*
			 *  onDestroy() events to dismiss the progress dialog
			 *  
			 */
			  protected void onDestroy() {
				    // Dismissing here keeps the dialog from outliving the activity's window when
				    // the activity is destroyed while the request is still running.
				    if (pd != null) {
				        pd.dismiss();
				    }
				    super.onDestroy();
				}
		
			/**
			 * Opens the fixed page URL in whatever app handles ACTION_VIEW for it; goToYoutube and
			 * goToTwitter below work the same way with their own URLs, and are reached as click
			 * handlers that take the tapped View.
			 */
			public void goToFacebook(View facebookid) {
					String url = "http://www.facebook.com/examplepage";
					  Uri uriUrl = Uri.parse( url );
					  Intent launchBrowser = new Intent( Intent.ACTION_VIEW, uriUrl );
					 startActivity(launchBrowser);
			 }
			 public void goToYoutube(View youtubeView) {
				String url = "http://www.youtube.com/examplechannel";
				  Uri uriUrl = Uri.parse( url );
				  Intent launchBrowser = new Intent( Intent.ACTION_VIEW, uriUrl );
				 startActivity(launchBrowser);
		 }
		 public void goToTwitter(View twitterView) {
				String url = "http://www.twitter.com/examplepage";
				  Uri uriUrl = Uri.parse( url );
				  Intent launchBrowser = new Intent( Intent.ACTION_VIEW, uriUrl );
				 startActivity(launchBrowser);
		 }
		 
			/**
			 * Action bar styling is applied only on API 11 and above; on older devices the method
			 * does nothing and the default title bar stays.
			 */
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			private void setupActionBar() {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			    // Set custom view display mode
				getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			    getActionBar().setDisplayShowCustomEnabled(true);

				// The custom centre view replaces the title, and tapping it starts
				// HomeDisplayActivity as a new screen on top of this one, unlike the home/up item,
				// which navigates up.
				View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
				getActionBar().setCustomView(cView);	    
			    getActionBar().setDisplayHomeAsUpEnabled(true);
			    getActionBar().setDisplayShowTitleEnabled(false);
			    getActionBar().setDisplayUseLogoEnabled(false);
			    cView.setOnClickListener(new View.OnClickListener(){
			    	@Override
			    	public void onClick(View v) {
			    		Intent homeintent = new Intent(DisplayServiceActivity.this,HomeDisplayActivity.class);
					    startActivity(homeintent);
				   }});
				}
			}
			/**
			 * Inflates the shared R.menu.items menu, whose item ids are handled in
			 * onOptionsItemSelected.
			 */
			@Override
			public boolean onCreateOptionsMenu(Menu menu) {
				getMenuInflater().inflate(R.menu.items, menu);
				return super.onCreateOptionsMenu(menu);
			}
			/**
			 * Each handled item starts a screen and returns true; unknown ids fall through to the
			 * superclass. The country is read again on every tap, so a change made in the
			 * preference screens applies the next time the menu is used.
			 */
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				SharedPreferences sharedprefs = PreferenceManager
						.getDefaultSharedPreferences(getBaseContext());
				// When no country has been saved yet, "U.A.E" is used, and it matches none of the
				// named lists below, so it always takes the final else branch of each country
				// switch.
				String countryNm = sharedprefs.getString("countryNm", "U.A.E");	

				switch (item.getItemId()) {
		
				// action bar actions

				case android.R.id.home:
			        // app icon in action bar clicked; go home
			        NavUtils.navigateUpFromSameTask(this);


					return true;
					
					
				// country_settings and countrysettings both open AppPreferencesActivity.
				case R.id.country_settings:
					Intent intentcountrysettings = new Intent(this,
							AppPreferencesActivity.class);
					startActivity(intentcountrysettings);
					return true;
				case R.id.language_settings:
					Intent intentlanguagesettings = new Intent(this,
							LangPreferencesActivity.class);
					startActivity(intentlanguagesettings);
					return true;
				case R.id.homeitem:
					Intent intenthome = new Intent(this,
							HomeDisplayActivity.class);
					startActivity(intenthome);
					return true;

				case R.id.selfdiagnosisitem:
					// Screens that need the network are started only if isNetworkAvailable()
					// reports a connected network; otherwise a long toast with the connection
					// message is shown and the item still counts as handled.
					if(isNetworkAvailable())
					{
					Intent intentselfdiagnosis = new Intent(this,
							SelfDiagnosisLGActivity.class);

					
					startActivity(intentselfdiagnosis);

					}
					else
					{
						Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
					return true;
				case R.id.helpitem:
					Intent intenthelp = new Intent(this,
							HelpLibraryMenuActivity.class);
					startActivity(intenthelp);
					return true;

				// Countries in this list open RequestServiceLGActivity; any other value, including
				// the default "U.A.E", opens RequestServiceActivity. For example, "Ghana" gives
				// the LG screen while "Kenya" gives the other one.
				case R.id.requestitem:
					if (countryNm.equals("Syria")) {
						Intent intentrequest = new Intent(this,
								com.beldario.lgcustomerservice.RequestServiceLGActivity.class);
						startActivity(intentrequest);
					} else if (countryNm.equals("Iraq")) {
						Intent intentrequest = new Intent(this,
								com.beldario.lgcustomerservice.RequestServiceLGActivity.class);
						startActivity(intentrequest);
					} else if (countryNm.equals("Lebanon")) {
						Intent intentrequest = new Intent(this,
								com.beldario.lgcustomerservice.RequestServiceLGActivity.class);
						startActivity(intentrequest);
					} else if (countryNm.equals("Jordan")) {
						Intent intentrequest = new Intent(this,
								com.beldario.lgcustomerservice.RequestServiceLGActivity.class);
						startActivity(intentrequest);
					} else if (countryNm.equals("Palestine")) {
						Intent intentrequest = new Intent(this,
								com.beldario.lgcustomerservice.RequestServiceLGActivity.class);
						startActivity(intentrequest);
					} else if (countryNm.equals("Egypt")) {
						Intent intentrequest = new Intent(this,
								com.beldario.lgcustomerservice.RequestServiceLGActivity.class);
						startActivity(intentrequest);
					}  else if (countryNm.equals("Angola")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Cote d Ivoire")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Senegal")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Benin")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Cameroon")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("DR Congo")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Gabon")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Gambia")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Ghana")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Guinea Conakry")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Liberia")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Mali")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Mauritania")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("RP Congo")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Togo")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("South Africa")) {
						Intent intent = new Intent(this,
								RequestServiceLGActivity.class);
						startActivity(intent);
					} else {
						// Fallback request screen for every country not named above.
						Intent intentrequest = new Intent(this,
								com.beldario.lgcustomerservice.RequestServiceActivity.class);
						startActivity(intentrequest);
					}

				
					return true;

				// Same split as the request item, but this list also names Tunisia and Libya, so
				// those two open TrackServiceLGActivity here while they get RequestServiceActivity
				// from the request item.
				case R.id.trackitem:
					if (countryNm.equals("Syria")) {
						Intent intenttrack = new Intent(this,
								com.beldario.lgcustomerservice.TrackServiceLGActivity.class);
						startActivity(intenttrack);
					} else if (countryNm.equals("Iraq")) {
						Intent intenttrack = new Intent(this,
								com.beldario.lgcustomerservice.TrackServiceLGActivity.class);
						startActivity(intenttrack);
					} else if (countryNm.equals("Lebanon")) {
						Intent intenttrack = new Intent(this,
								com.beldario.lgcustomerservice.TrackServiceLGActivity.class);
						startActivity(intenttrack);
					} else if (countryNm.equals("Jordan")) {
						Intent intenttrack = new Intent(this,
								com.beldario.lgcustomerservice.TrackServiceLGActivity.class);
						startActivity(intenttrack);
					}else if (countryNm.equals("Palestine")) {
						Intent intenttrack = new Intent(this,
								com.beldario.lgcustomerservice.TrackServiceLGActivity.class);
						startActivity(intenttrack);
					}else if (countryNm.equals("Egypt")) {
						Intent intenttrack = new Intent(this,
								com.beldario.lgcustomerservice.TrackServiceLGActivity.class);
						startActivity(intenttrack);
					}else if (countryNm.equals("Angola")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Cote d Ivoire")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Senegal")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Benin")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Cameroon")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("DR Congo")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Gabon")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Gambia")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Ghana")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Guinea Conakry")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Liberia")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Mali")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Mauritania")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("RP Congo")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("Togo")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					} else if (countryNm.equals("South Africa")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					}else if (countryNm.equals("Tunisia")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					}else if (countryNm.equals("Libya")) {
						Intent intent = new Intent(this,
								TrackServiceLGActivity.class);
						startActivity(intent);
					}else {
						// Fallback tracking screen for every country not named above.
						Intent intenttrack = new Intent(this,
								com.beldario.lgcustomerservice.TrackServiceActivity.class);
						startActivity(intenttrack);
					}
					return true;

				case R.id.svccenteritem:
					Intent intentsvccenter = new Intent(this,
							ServiceLocationActivity.class);
					startActivity(intentsvccenter);
					return true;
				case R.id.dealeritem:
					Intent intentdealer = new Intent(this,
							DealerLocationActivity.class);
					startActivity(intentdealer);
					return true;

				// Saudi Arabia opens ContactInfoActivity, and Sudan, Tunisia and Libya open
				// WebsiteLinkActivity, each only when a network is connected; every other country
				// goes on to the WhatsApp branch, which does no network check.
				case R.id.chatitem:
					if (countryNm.equals("Saudi Arabia")) {
						if(isNetworkAvailable())
						{
							Intent intentcall = new Intent(this,
									ContactInfoActivity.class);
							startActivity(intentcall);
						}
						else
						{
							Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
						}
						
					} else if (countryNm.equals("Sudan")) {
						
						if(isNetworkAvailable())
						{
							Intent intent = new Intent(this,
									WebsiteLinkActivity.class);
							startActivity(intent);
						}
						else
						{
							Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
						}
					} else if (countryNm.equals("Tunisia")) {
						if(isNetworkAvailable())
						{
							Intent intent = new Intent(this,
									WebsiteLinkActivity.class);
							startActivity(intent);
						}
						else
						{
							Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
						}
					} else if (countryNm.equals("Libya")) {
						if(isNetworkAvailable())
						{
							Intent intent = new Intent(this,
									WebsiteLinkActivity.class);
							startActivity(intent);
						}
						else
						{
							Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
						}
					}else {
						// A number is chosen from the country and used to open a WhatsApp
						// conversation; countries not listed in any group get the last number.
						try {
							PackageManager pm;

							pm = DisplayServiceActivity.this.getPackageManager();
							String smsNumber;
							// Countries are matched by exact, case-sensitive string comparison, so
							// the saved value must match these spellings.
							if (countryNm.equals("Syria")) {
								smsNumber = "000000000001";	
							} 
							else if (countryNm.equals("Lebanon"))
							{
								smsNumber = "000000000001";	
							}
							else if (countryNm.equals("Jordan"))
							{
								smsNumber = "000000000001";	
							}
							else if (countryNm.equals("Iraq"))
							{
								smsNumber = "000000000001";	
							}	else if (countryNm.equals("Egypt"))
							{
								smsNumber = "000000000002";	
							}else if (countryNm.equals("South Africa"))
							{
								smsNumber = "000000000003";	
							}
							else if (	countryNm.equals("Zambia")|| countryNm.equals("Uganda")|| countryNm.equals("Kenya")||
										countryNm.equals("Sudan")|| countryNm.equals("Seychelles")|| countryNm.equals("Ethiopia")||
										countryNm.equals("Djibouti")||countryNm.equals("Rwanda")||countryNm.equals("Tanzania"))
							{
								smsNumber = "000000000004";	
							}
							else if (	countryNm.equals("Angola")|| countryNm.equals("Cote d Ivoire")|| countryNm.equals("Nigeria")||
									countryNm.equals("Senegal")|| countryNm.equals("Benin")|| countryNm.equals("Cameroon")||
									countryNm.equals("DR Congo")||countryNm.equals("Gabon")||countryNm.equals("Gambia")||
									countryNm.equals("Ghana")||countryNm.equals("Guinea Conakry")|| countryNm.equals("Liberia")||
									countryNm.equals("Mali")|| countryNm.equals("Mauritania")|| countryNm.equals("RP Congo")||
									countryNm.equals("Togo"))
							{
								smsNumber = "000000000005";	
							}
							else {
								smsNumber = "000000000006";
							}

							// The package lookup is used only as a presence test: if WhatsApp is
							// installed the call returns and the conversation intent is sent; if
							// not, control jumps to the NameNotFoundException handler.
							try {
								// throws NameNotFoundException when WhatsApp is not installed
								pm.getPackageInfo(
										"com.whatsapp", PackageManager.GET_ACTIVITIES);
								Intent sendIntent = new Intent("android.intent.action.MAIN");
								sendIntent.setComponent(new ComponentName(
										"com.whatsapp", "com.whatsapp.Conversation"));
								sendIntent
										.putExtra(
												"jid",
												PhoneNumberUtils
														.stripSeparators(smsNumber)
														+ "@s.whatsapp.net");
								startActivity(sendIntent);
							} catch (PackageManager.NameNotFoundException e) {
								// When WhatsApp is missing, a short toast is shown and the store
								// page for it is opened through a market: URI.
								Uri uri = Uri.parse("market://details?id=com.whatsapp");
								Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
								Toast.makeText(DisplayServiceActivity.this,
										"WhatsApp not Installed", Toast.LENGTH_SHORT)
										.show();
								startActivity(goToMarket);
							}
						} catch (Exception e) {
							// Any other failure, such as no app being able to handle the
							// conversation or market intent, ends here with a short toast, so the
							// menu tap never crashes the activity.
							e.printStackTrace();
							Toast.makeText(DisplayServiceActivity.this,
									"Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
						}
					}
					return true;
				case R.id.prodregitem:
					if(isNetworkAvailable())
					{
						Intent intentprodreg = new Intent(this,
								ProductRegistrationLGActivity.class);
						startActivity(intentprodreg);
					}
					else
					{
						Toast.makeText(this,getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					}
					return true;
				case R.id.countrysettings:

					Intent intentsettings = new Intent(this,
							AppPreferencesActivity.class);
					startActivity(intentsettings);
					return true;

				case R.id.callitem:
					Intent intentcall = new Intent(this,
							ContactInfoActivity.class);
					startActivity(intentcall);
					return true;
				// Finishes this activity and then brings up the home screen;
				// FLAG_ACTIVITY_NEW_TASK makes the launcher start in its own task.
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
			
			/**
			 * Used to gate the network-dependent menu items; it checks the active network only and
			 * does not test whether the SOAP server itself can be reached.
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
			/*
			 *  async method to invoke the SOAP Service
			 *  If the service returns an exception/error, error message will be displayed
			 *  else the service returned values will be displayed in a text view
			 */
			private class AsyncTaskRunner extends AsyncTask<String, String, String> {
				/**
				 * Text handed to onPostExecute; it ends up as the connection message, the "Invalid
				 * Repair Number" text, an exception message or the HTML summary, depending on
				 * which path ran.
				 */
				private String resp;
				/**
				 * Runs off the main thread, so it only builds strings; all UI work waits for
				 * onPostExecute. The params array is not used, since the receipt number comes from
				 * the activity's Intent.
				 */
				@Override
				protected String doInBackground(String... params) {
					try{
						// Reads the receipt number from the "rcptno" extra of the Intent that
						// started this activity; if it is absent the RcptNo property is sent with
						// a null value.
						Intent i=getIntent();
						String rcptno=i.getStringExtra("rcptno");
						// A SOAP 1.1 envelope whose body is a checkRepair request in NAMESPACE
						// carrying a single string property named RcptNo.
						SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

						SoapObject request = new SoapObject(NAMESPACE, METHOD);
						PropertyInfo rcptnoPI = new PropertyInfo();
						rcptnoPI.setName("RcptNo");
						rcptnoPI.setValue(rcptno);
						rcptnoPI.setType(String.class);
						request.addProperty(rcptnoPI);
						envelope.bodyOut = request;
						HttpTransportSE transport = new HttpTransportSE(URL);
						try {
							// The SOAP action is NAMESPACE + "/" + METHOD. I/O and XML parse
							// failures are caught here so the code can carry on to the bodyIn
							// check with resp set to the connection message.
							transport.call(NAMESPACE+ SOAP_ACTION_PREFIX+METHOD, envelope);
						} catch (IOException e) {
							e.printStackTrace();
							resp = getResources().getString(R.string.validation_connection);
						} catch (XmlPullParserException e) {
							e.printStackTrace();
							resp = getResources().getString(R.string.validation_connection);
						}
						// The reply is parsed only when a response body arrived; without one, resp
						// keeps whatever value it already had.
						if(envelope.bodyIn!=null){

							// The response is cast to a Vector and copied into a String[];
							// elements that are not Strings make toArray throw, and that exception
							// is caught by the outer handler, which puts its message into resp.
							Vector<? extends Object> resultdataVector = (Vector<? extends Object>) envelope.getResponse();
							String[] result = resultdataVector.toArray(new String[resultdataVector.size()]);	
							/*
							 * If table data returned is null, error message will be updated to resp variable
							 * else resp value will be updated.
							 *
							 */
							if(result[1]==null)
							{
								resp="	Invalid Repair Number";
							}
							else
							{	
							// Builds HTML for Html.fromHtml using result indices 0, 1, 3, 5, 6, 7
							// and 9, so the reply must hold at least ten entries; a shorter one
							// throws an index exception that the outer catch turns into resp. Each
							// label is indented with non-breaking spaces, each value is greyed,
							// and blank lines separate the fields.
							resp = "&nbsp;&nbsp;Name:&nbsp;" + "<font color='grey'>"+result[0]+"</font>" +
										"&nbsp;&nbsp;<br><br>" +
										"&nbsp;&nbsp;Repair No:&nbsp;" + "<font color='grey'>"+result[1]+"</font>" +
										"&nbsp;&nbsp;<br><br>" +
										"&nbsp;&nbsp;Receipt Date:&nbsp;" + "<font color='grey'>"+result[3]+"</font>" +
										"&nbsp;&nbsp;<br><br>" +
										"&nbsp;&nbsp;Product:&nbsp;" + "<font color='grey'>"+result[5]+"</font>" +
										"&nbsp;&nbsp;<br><br>" +
										"&nbsp;&nbsp;Model:&nbsp;" + "<font color='grey'>"+result[6]+"</font>" +
									    "&nbsp;&nbsp;<br><br>" +
									    "&nbsp;&nbsp;Status:&nbsp;" + "<font color='grey'>"+result[7]+"</font>" +
									    "&nbsp;&nbsp;<br><br>" +
									    "&nbsp;&nbsp;Remark:&nbsp;" + "<font color='grey'>"+result[9]+"</font>" +
									    "&nbsp;&nbsp;<br>" ;
							}
						}
						
					}catch(Exception e)
					{
						// Any other exception from building, sending or reading the request makes
						// its message the displayed text.
						e.printStackTrace();
						resp = e.getMessage();
					}
					return resp;
				}
				/**
				 * Runs on the main thread once doInBackground returns, so it can safely close the
				 * dialog and update the view.
				 */
				@Override
				protected void onPostExecute(String result){
					if (pd != null) 
					{
			            pd.dismiss();
			        }
					// The result is rendered as HTML, so the font colour and line breaks built in
					// doInBackground take effect; plain messages display as ordinary text.
					textView.setText(Html.fromHtml(result));
				}
				/*
				 * Progress dialog method 
				 */
				@Override
				protected void onPreExecute() 
				{
			        // Runs on the calling thread right after execute(), before the background work
			        // starts, and stores the dialog in the activity field so onDestroy can also
			        // close it.
			        pd = new ProgressDialog(context);
			        pd.setTitle("Processing...");
			        pd.setMessage("Please wait.");
			        // Not cancelable and indeterminate: the user cannot dismiss it with the back
			        // key and sees no percentage, so it stays until onPostExecute or onDestroy
			        // dismisses it.
			        pd.setCancelable(false);
			        pd.setIndeterminate(true);
			        pd.show();   
			    }

				/**
				 * Shows the first published string as plain text in place of the current content,
				 * without HTML formatting.
				 */
				@Override
				protected void onProgressUpdate(String... text) {
					textView.setText(text[0]);
				}
		}
}
