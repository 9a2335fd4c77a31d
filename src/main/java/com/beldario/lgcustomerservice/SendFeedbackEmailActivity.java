/*
 * Sends one customer feedback submission to a SOAP service and shows the outcome on screen. On
 * first creation, onCreate starts a background task that reads the customer's details from the
 * launching Intent, picks an endpoint by country, calls the postMail operation, and turns the
 * reply into a message for a text view. While the call runs, a progress dialog is shown; the task
 * and onDestroy both dismiss it through a shared field, and the result layout stays hidden until
 * the reply arrives. The options menu opens other screens. For some items it picks the target by
 * the country name stored in default shared preferences, and for chat it opens either an in-app
 * screen or a conversation in an external messaging app.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class SendFeedbackEmailActivity extends Activity {


	/**
	 * Created in onPreExecute and dismissed either in onPostExecute or in onDestroy, so it lives
	 * at activity level where both can reach it.
	 */
	private ProgressDialog pd;
	/**
	 * Must be assigned before runner.execute(), because execute runs onPreExecute at once on the
	 * UI thread and that builds the dialog from this context.
	 */
	private Context context;
	/**
	 * Shows the loading text published by the task, then the final response message.
	 */
	private TextView sendmailtxtView;
	private Button backBtn;
    /**
     * Hidden before the request starts and made visible only once a result string is available.
     */
    private RelativeLayout sendemaillayout;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 SpannableString s=new SpannableString(getResources().getString(R.string.track) + " " + getResources().getString(R.string.service));
			
        // The title is two localized strings joined by a single space, set before the content view
        // is inflated.
        setTitle(getResources().getString(R.string.write) + " " + getResources().getString(R.string.tous) );
		setContentView(R.layout.activity_sendmail_feedback);
		context = this;
		sendmailtxtView = (TextView)findViewById(R.id.sendfdbkmaildetails);
		// The font file must exist at this asset path, because Typeface.createFromAsset throws a
		// RuntimeException when it cannot load it.
		Typeface boldtype=Typeface.createFromAsset(this.getAssets(), "fonts/LG Smart Bold.ttf");
		backBtn=(Button)findViewById(R.id.fdbkbackBtn);
		backBtn.setTypeface(boldtype);
		sendemaillayout=(RelativeLayout)findViewById(R.id.sendfdbkemaillayout);
	
       // An AsyncTask instance can be executed only once, so a new runner is created on every
       // onCreate even when it is not started.
       AsyncTaskRunner runner=new AsyncTaskRunner();
	   // The request is sent only on a fresh launch; when the activity is recreated with saved
	   // state, no new submission is made.
	   if (savedInstanceState == null) {
	       runner.execute();
	   }
       // Runs after setContentView so the action bar belongs to the window that has just been set
       // up.
       setupActionBar();
	}
	
	@Override
    protected void onDestroy() {
        // The dialog is dismissed here so it does not outlive the activity's window if the
        // activity is destroyed while the request is still running.
        if(pd!=null) {
            pd.dismiss();
        }
        super.onDestroy();
    }

	/**
	 * Lifecycle order: onPreExecute on the UI thread, doInBackground on a worker thread, then
	 * onProgressUpdate and onPostExecute back on the UI thread; all three String type arguments
	 * carry display text.
	 */
	private class AsyncTaskRunner extends AsyncTask<String, String, String> {
    /**
     * Holds the text handed to onPostExecute: a thanks message, a failure message, or the message
     * of an unexpected exception.
     */
    private String resp;
        /**
         * These starting values are overwritten on every run, because doInBackground assigns URL
         * and NAMESPACE in both country branches.
         */
        private String URL="http://service.example/axis/services/CustomerFeedbackServer?wsdl";
        private String NAMESPACE="http://service.example/axis/services/CustomerFeedbackServer";
        /**
         * The SOAP action is built as NAMESPACE + "/" + METHOD, so it changes together with the
         * chosen namespace.
         */
        private String SOAP_ACTION_PREFIX="/";
        /**
         * Names both the remote operation and the request element created below.
         */
        private String METHOD="postMail";
        @Override
        protected String doInBackground(String... params) {
            // Posts to onProgressUpdate on the UI thread, so the text view shows a loading message
            // while the network call is in progress.
            publishProgress("Loading contents...");
            try{
            // The five fields arrive as string extras from whichever activity started this one;
            // all are read before any network work begins.
            Intent intent=getIntent();
            String custname=intent.getStringExtra("custname");
                String contactno=intent.getStringExtra("contactno");
                String emailid=intent.getStringExtra("emailid");
                String country=intent.getStringExtra("country");
                String comments=intent.getStringExtra("comments");


                // The comparison is exact and case-sensitive: only the value "Saudi Arabia"
                // selects the alternative host on port 9988, and every other country uses the
                // default host.
                if (country.equals("Saudi Arabia")){
                    URL = "http://203.0.113.10:9988/axis/services/CustomerFeedbackServer?wsdl";
                    NAMESPACE = "http://203.0.113.10:9988/axis/services/CustomerFeedbackServer";
                }
                else
                {
                    URL = "http://service.example/axis/services/CustomerFeedbackServer?wsdl";
                    NAMESPACE = "http://service.example/axis/services/CustomerFeedbackServer";
                }

                // Uses a SOAP 1.1 envelope, so the server must accept version 1.1 messages.
                SoapSerializationEnvelope envelope =new SoapSerializationEnvelope(SoapEnvelope.VER11);
                // The properties are added in the order CustName, ContactNo, Country, EmailId,
                // Comments, each typed as String; that order is the order of the child elements in
                // the request body.
                SoapObject request =new SoapObject(NAMESPACE,METHOD);

                PropertyInfo custnamePI=new PropertyInfo();
                custnamePI.setName("CustName");
                custnamePI.setValue(custname);
                custnamePI.setType(String.class);
                request.addProperty(custnamePI);

                PropertyInfo contactnoPI=new PropertyInfo();
                contactnoPI.setName("ContactNo");
                contactnoPI.setValue(contactno);
                contactnoPI.setType(String.class);
                request.addProperty(contactnoPI);

                PropertyInfo countryPI=new PropertyInfo();
                countryPI.setName("Country");
                countryPI.setValue(country);
                countryPI.setType(String.class);
                request.addProperty(countryPI);

                PropertyInfo emailidPI=new PropertyInfo();
                emailidPI.setName("EmailId");
                emailidPI.setValue(emailid);
                emailidPI.setType(String.class);
                request.addProperty(emailidPI);

                PropertyInfo commentsPI=new PropertyInfo();
                commentsPI.setName("Comments");
                commentsPI.setValue(comments);
                commentsPI.setType(String.class);
                request.addProperty(commentsPI);
                // Assigning bodyOut is what makes the request object the body of the outgoing
                // envelope.
                envelope.bodyOut=request;
                HttpTransportSE transport=new HttpTransportSE(URL);
                try{
                    // On success the call stores the reply in envelope.bodyIn. Network and XML
                    // parse errors are caught just below, set the failure text, and execution then
                    // continues to the bodyIn check.
                    transport.call(NAMESPACE + SOAP_ACTION_PREFIX + METHOD,envelope);
                }
                catch(IOException e) {
                    e.printStackTrace();
                    resp = "Failure in processing your request..\n";
                }
                catch(XmlPullParserException e) {
                    e.printStackTrace();
                    resp = "Failure in processing your request..\n";
                }
                // getResponse is called only when a body came back. In ksoap2 it throws a
                // SoapFault when the server answers with a fault, and the outer catch then reports
                // that fault's message.
                if(envelope.bodyIn!=null){
                    Object response = envelope.getResponse();
                    System.out.println("response is "+response.toString());
                    // Exact match only: a reply of "success" gives the thanks text, while
                    // "Success", "ok" or any other string gives the failure text.
                    if(response.toString().equals("success")){
                        resp = "Thanks for your comments and suggestions.\n We appreciate your time and comments.\n ";
                    }
                    else{
                        resp = "Failure in processing your request..\n";
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
                resp=e.getMessage();
            }
            // The value returned here is passed to onPostExecute on the UI thread.
            return resp;
        }
     
        @Override
        protected void onPostExecute(String result) {
            // execution of result of Long time consuming operation
            if(pd!=null) {
                // The dialog is dismissed before the result is revealed, so the two are never on
                // screen together.
                pd.dismiss();
            }
            sendemaillayout.setVisibility(View.VISIBLE);
            // Replaces the loading text that onProgressUpdate wrote earlier.
            sendmailtxtView.setText(result);
            
        }
     
     
        @Override
        protected void onPreExecute() {
        	// Runs on the UI thread before doInBackground, so the layout is hidden and the dialog
        	// is showing before any request leaves the device.
        	sendemaillayout.setVisibility(View.GONE);
        	pd = new ProgressDialog(context);
        	pd.setTitle("Processing...");
        	pd.setMessage("Please wait.");
        	// Because the dialog cannot be cancelled, the back key cannot close it while the
        	// request is pending.
        	pd.setCancelable(false);
        	pd.setIndeterminate(true);
        	pd.show();
        }
     
  
        @Override
        protected void onProgressUpdate(String... text) {
            // Only the first published string is shown; any further arguments are ignored.
            sendmailtxtView.setText(text[0]);
        }
    }

    /**
     * The annotation only silences API-level warnings; the runtime SDK check inside still guards
     * the API 11 calls on older devices.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Color.parseColor reads the string as #RRGGBB, so the bar gets a fixed opaque color
            // whatever the theme.
            getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
            getActionBar().setDisplayShowCustomEnabled(true);
            // A custom centered view replaces the title. The title is hidden further down, and
            // home-as-up is enabled so taps on the up arrow reach onOptionsItemSelected as
            // android.R.id.home.
            View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
            getActionBar().setCustomView(cView);
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setDisplayShowTitleEnabled(false);
            getActionBar().setDisplayUseLogoEnabled(false);

            // tapping the custom action bar view goes to the home screen
            cView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No flags are set, so the home screen is pushed on top of the current back
                    // stack rather than replacing it.
                    Intent homeintent = new Intent(SendFeedbackEmailActivity.this, HomeDisplayActivity.class);
                    startActivity(homeintent);
                }
            });


        }
    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater= getMenuInflater();
        // The menu resource must exist. Returning the super result lets the platform decide
        // whether the menu is displayed.
        menuInflater.inflate(R.menu.items, menu);
        return super.onCreateOptionsMenu(menu);

    }
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Falls back to "U.A.E" when no country has been saved. The request, track and chat items
		// branch on this value, and matching is exact and case-sensitive.
		SharedPreferences sharedprefs=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm=sharedprefs.getString("countryNm","U.A.E");
        switch (item.getItemId()) {
        case android.R.id.home:
		// Goes to the parent activity declared for this activity in the manifest and clears the
		// screens above it.
		NavUtils.navigateUpFromSameTask(this);
      	return true;

        // This id and countrysettings below open the same preferences screen.
        case R.id.country_settings:
        {
			Intent intentcountrysettings = new Intent(SendFeedbackEmailActivity.this,AppPreferencesActivity.class);
            startActivity(intentcountrysettings);
			return true;
        }

        case R.id.countrysettings:
        {
			Intent intentsettings = new Intent(SendFeedbackEmailActivity.this,AppPreferencesActivity.class);
            startActivity(intentsettings);
			return true;
        }

		case R.id.language_settings:
        {
			Intent intentlanguagesettings = new Intent(SendFeedbackEmailActivity.this,LangPreferencesActivity.class);
            startActivity(intentlanguagesettings);
			return true;
        }

        case R.id.homeitem:
        {
		    Intent intenthome = new Intent(SendFeedbackEmailActivity.this,HomeDisplayActivity.class);
            startActivity(intenthome);
        	return true;
        }
		
		// The Middle East and sub-Saharan countries listed open the first request screen. Any
		// other value, including the default "U.A.E", falls through to the last branch; for
		// example "Ghana" reaches the first screen and "Kenya" the fallback.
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
			}
			//  africa sub-saharan
			else if (countryNm.equals("Angola")) {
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
			}

			else if(countryNm.equals("South Africa")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);}
			else {
				Intent intentrequest = new Intent(this, RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;


		// Uses the same country list as the request item plus Tunisia and Libya; any other value
		// opens the fallback tracking screen.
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
			}
				//  africa sub-saharan
			else if (countryNm.equals("Angola")) {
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
			else {
				Intent intenttrack = new Intent(this, TrackServiceActivity.class);
				startActivity(intenttrack);

			}
			return true;
		
		case R.id.svccenteritem:
        {
			Intent intentsvccenter = new Intent(SendFeedbackEmailActivity.this,ServiceLocationActivity.class);
            startActivity(intentsvccenter);
			return true;
        }
		
		case R.id.dealeritem:
        {
			Intent intentdealer = new Intent(SendFeedbackEmailActivity.this,DealerLocationActivity.class);
            startActivity(intentdealer);
	 		return true;
        }
		
		// Four countries get an in-app target, and each checks the network first and shows a
		// connection toast when offline. Every other country goes to the external messaging app
		// branch.
		case R.id.chatitem:
			if(countryNm.equals("Saudi Arabia")){
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(this, ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(SendFeedbackEmailActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Sudan")){
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(SendFeedbackEmailActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Tunisia")){
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(SendFeedbackEmailActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
			else if(countryNm.equals("Libya")){
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(SendFeedbackEmailActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}
					else{

				try {

					PackageManager pm = getPackageManager();
					String smsNumber;
					// The number is chosen by the first matching branch, so order matters. Sudan
					// sits in one of the groups below, but it is always handled by the earlier
					// website branch and never reaches this chain.
					if (countryNm.equals("Syria")) {
						smsNumber = "100000000001";
					} else if (countryNm.equals("Lebanon")) {
						smsNumber = "100000000001";
					} else if (countryNm.equals("Jordan")) {
						smsNumber = "100000000001";
					} else if (countryNm.equals("Iraq")) {
						smsNumber = "100000000001";
					} else if (countryNm.equals("Egypt")) {
						smsNumber = "100000000002";
					}
					else if (countryNm.equals("South Africa")) {
						smsNumber = "100000000003";
					}
					// africa sub-sharan
					else if (countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") ||
							countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") ||
							countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")) {
						smsNumber = "100000000004";
					}
					// west africa
					else if (countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria")
							|| countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon") ||
							countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia") ||
							countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") ||
							countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") ||
							countryNm.equals("Togo")) {
						smsNumber = "100000000005";
					} else {
						smsNumber = "100000000006";
					}
					//Check if package exists or not. If not then code
					//in catch block will be called

					try {
						// getPackageInfo throws NameNotFoundException when the package is not
						// installed; that leads to the store listing instead of a conversation.
						pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
						Intent sendIntent = new Intent("android.intent.action.MAIN");
						sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
						// The conversation id is the number with separators removed plus the
						// messaging domain suffix; for example, a number written "12-34 56"
						// becomes "123456" before the suffix is appended.
						sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
						startActivity(sendIntent);
					} catch (PackageManager.NameNotFoundException e) {
						// If no app can handle the market URI, startActivity throws
						// ActivityNotFoundException, and the outer catch turns that into the
						// "Unable to open" toast.
						Uri uri = Uri.parse("market://details?id=com.whatsapp");
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						Toast.makeText(SendFeedbackEmailActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
						startActivity(goToMarket);
					}

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(SendFeedbackEmailActivity.this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
				}
			}
					return true;
				
		case R.id.prodregitem:
			// The connection is checked before opening registration, so an offline user gets a
			// toast and stays on this screen.
			if (isNetworkAvailable()) {
				Intent intentprodreg = new Intent(SendFeedbackEmailActivity.this, ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(SendFeedbackEmailActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;

		case R.id.selfdiagnosisitem:
			// Uses the same offline guard as registration before opening the self-diagnosis
			// screen.
			if (isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(SendFeedbackEmailActivity.this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(SendFeedbackEmailActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;

		case R.id.helpitem:
            {
                Intent intenthelp = new Intent(SendFeedbackEmailActivity.this, HelpLibraryMenuActivity.class);
                startActivity(intenthelp);
			return true;}
		
		case R.id.callitem:
        {
			Intent intentcall = new Intent(SendFeedbackEmailActivity.this,ContactInfoActivity.class);
            startActivity(intentcall);
			return true;
        }
		
		case R.id.exititem:
			// finish only marks the activity to close; the rest of the branch still runs and
			// brings the launcher's home screen to the front in a new task.
			finish();

            //Call Home Phone activity and finish it
		   Intent intentexit = new Intent(Intent.ACTION_MAIN);
		   intentexit.addCategory(Intent.CATEGORY_HOME);
		   intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
	 		return true;

		default:
		// Unhandled ids go to the framework, which returns false for items it does not consume.
		return super.onOptionsItemSelected(item);
			
		}
	}

	/**
	 * Returns true only when an active network exists and reports itself connected; it does not
	 * test whether any server can be reached. Reading this state needs the network-state
	 * permission.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager
				= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * The public void method taking a View is the form Android requires for a handler named in a
	 * layout's android:onClick attribute; it opens the feedback form on top of this screen.
	 */
	public void sendFeedback(View view){
        Intent intentfdbk = new Intent(this,CustomerFeedbackActivity.class);
        startActivity(intentfdbk);
    }




}
