/*
 * Looks up a repair job by receipt number or mobile number and shows its details. The track button
 * checks the input and the connection, then starts one of two SOAP tasks depending on the country
 * name stored in preferences. Each task shows the shared progress dialog, builds a seven-slot
 * string array in the background, and then, on the UI thread, sets a status icon, fills the text
 * views and swaps the input panel for the result panel. The options menu opens other screens, and
 * many of its choices depend on the same stored country name.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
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
import android.support.v4.util.LruCache;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Extends FooterActivity and overrides its isNetworkAvailable; the two inner task classes read and
 * write this activity's views and its pd field directly.
 */
public class TrackServiceActivity extends FooterActivity {

	/**
	 * Static, so every instance shares it; because each entry counts as size one by default, it
	 * holds at most 12 typefaces keyed by asset file name and evicts the least recently used.
	 */
	private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);
	/**
	 * Holds the last typeface produced by loadTypeface, whether it came from the cache or was
	 * freshly loaded.
	 */
	private Typeface mTypeface;
	private TextView statustext,customername,receiptdate,productname,modelcode,repairstatus,remarks,tracksvcheader,noteRcptNo,notetracksvc,rcptheader,rcptdetails;
	private Button backBtn,trackBtn;
	private EditText rcptNumber,rcptnotext;
	private LinearLayout trackdisplaylayout;
	private RelativeLayout tracklayout;
	/**
	 * Set to this activity in onCreate; both tasks' onPreExecute use it to build the
	 * ProgressDialog.
	 */
	private Context context; 
    /**
     * Progress dialog of the running lookup; created in onPreExecute, dismissed in onPostExecute,
     * and dismissed again in onDestroy if set, so a dialog still showing is closed with the
     * activity.
     */
    private ProgressDialog pd;
    /**
     * SOAP operation of the general service; the action string sent is NAMESPACE +
     * SOAP_ACTION_PREFIX + METHOD.
     */
    private static final String METHOD = "checkRepair";
    /**
     * SOAP operation of the Sudan service; its action string is NAMESPACE_SUDAN + METHOD_SUDAN,
     * with no separator.
     */
    private static final String METHOD_SUDAN = "SearchRepair";
    public static final String NAMESPACE = "http://repair.example/axis/services/SearchRepairServer";
    public static final String NAMESPACE_SUDAN = "http://tempuri.org/";

    /**
     * Endpoint handed to HttpTransportSE by AsyncTaskRunner.
     */
    public static final String URL = "http://repair.example/axis/services/SearchRepairServer?wsdl";
    /**
     * Endpoint handed to HttpTransportSE by AsyncTaskRunnerSudan.
     */
    public static final String URL_SUDAN = "http://203.0.113.22:8060/Service.asmx";
    public static final String SOAP_ACTION_PREFIX = "/";
    public static final String SOAP_ACTION_PREFIX_SUDAN = "/";
    private RadioGroup radioGroup1;
	private RadioButton radioMobNo,radioRcptNo;
    /**
     * Both dialogs are built once in onCreate and reused: validatedialog for an empty input and
     * searchdialog for a lookup that finds no record. Before each show the code sets the message
     * and the OK button again.
     */
    AlertDialog validatedialog,searchdialog;
    ImageView statusimage;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SpannableString s = new SpannableString(getResources().getString(R.string.track) +" " + getResources().getString(R.string.service)); 
		s.setSpan(new TypefaceSpan("assets/fonts/LG Smart Bold.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
		setTitle(getResources().getString(R.string.track) +" " + getResources().getString(R.string.service));

		this.setContentView(R.layout.activity_track_service);
		context = this;

		Animation animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom);			
		noteRcptNo = (TextView) findViewById(R.id.noteRcptNo);
		noteRcptNo.setText(Html.fromHtml(getString(R.string.notercptno)));		
		tracksvcheader = (TextView) findViewById(R.id.tracksvcheader);		
		radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
	    radioGroup1.startAnimation(animZoom);

		radioRcptNo = (RadioButton) findViewById(R.id.radioRcptNo);
		radioMobNo = (RadioButton) findViewById(R.id.radioMobNo);
		
		validatedialog=new AlertDialog.Builder(this).create();
		validatedialog.setTitle(getResources().getString(R.string.track_svcmenu));
		searchdialog=new AlertDialog.Builder(this).create();
		searchdialog.setTitle(getResources().getString(R.string.track_svcmenu));
				
		// Loaded straight from assets and applied to the two buttons and the receipt header; it
		// does not go through sTypefaceCache.
		Typeface boldtype = Typeface.createFromAsset(getAssets(),   
                "fonts/LG Smart Bold.ttf");  

		trackBtn = (Button)findViewById(R.id.trackBtn);
		trackBtn.setTypeface(boldtype);	
		Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
		trackBtn.startAnimation(animShake);

		backBtn = (Button)findViewById(R.id.backBtn);
		backBtn.setTypeface(boldtype);
		rcptNumber = (EditText)findViewById(R.id.rcptNoText);		
		rcptNumber.startAnimation(animZoom);
		
		statusimage=(ImageView) findViewById(R.id.statusimage);
		statustext=(TextView) findViewById(R.id.statustext);
		rcptheader = (TextView) findViewById(R.id.rcptheader);
		rcptheader.setTypeface(boldtype);

		customername = (TextView) findViewById(R.id.customername);
		receiptdate = (TextView) findViewById(R.id.receiptdate);
		productname = (TextView) findViewById(R.id.productname);
		modelcode = (TextView) findViewById(R.id.modelcode);
		repairstatus = (TextView) findViewById(R.id.repairstatus);
		remarks = (TextView) findViewById(R.id.remarks);
		notetracksvc = (TextView) findViewById(R.id.noteRcptNo);		
		notetracksvc.startAnimation(animZoom);
		tracklayout = (RelativeLayout) findViewById(R.id.tracklayout);
		trackdisplaylayout = (LinearLayout) findViewById(R.id.trackdisplaylayout);
		
		// Chooses the panel shown at start. The result panel appears only if customername already
		// has text after inflation; otherwise the input panel appears. After a lookup,
		// onPostExecute switches the same pair of panels.
		if(customername.getText().toString() != null && !customername.getText().toString().equals(""))		
		{
			tracklayout.setVisibility(View.GONE);
	        trackdisplaylayout.setVisibility(View.VISIBLE);
		}
		else
		{
			tracklayout.setVisibility(View.VISIBLE);
	        trackdisplaylayout.setVisibility(View.GONE);
		}
		
		trackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The radio choice is read on each click, so the validation message matches the
				// current mode.
				int selectedId = radioGroup1.getCheckedRadioButtonId();
				// With an empty field only the dialog is shown and no request is made. If neither
				// radio button is checked, the message from an earlier call, if any, stays in
				// place.
				if(rcptNumber.getText().toString().length() == 0 ) 
				{
					
				    if(selectedId == radioRcptNo.getId()) 
				    {
				    	validatedialog.setMessage(getResources().getString(R.string.validation_repairno));
					    
				    }
				    else if(selectedId == radioMobNo.getId()) 
				    {
				    	validatedialog.setMessage(getResources().getString(R.string.validation_mobileno));
					   
				    }						
				    // The OK listener does nothing, so pressing it just closes the dialog. Setting
				    // the button on every click replaces the earlier one rather than adding
				    // another.
				    validatedialog.setButton(" OK",new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface arg0, int arg1) {
				       }
				    });
				    validatedialog.show();
				}
				else {
					if(isNetworkAvailable()) 
				    {							
							// The country comes from the default shared preferences and falls back
							// to "U.A.E" when nothing is stored. Only an exact "Sudan" selects the
							// Sudan task; any other value, the default included, goes to
							// AsyncTaskRunner. A new task object is made per click because an
							// AsyncTask instance can execute only once.
							SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
							String countryNm = sharedprefs.getString("countryNm", "U.A.E");	
							if(countryNm.equals("Sudan")){
								AsyncTaskRunnerSudan backgroundthread = new AsyncTaskRunnerSudan();
								backgroundthread.execute(countryNm);
							}else
							{
								AsyncTaskRunner backgroundthread = new AsyncTaskRunner();
								backgroundthread.execute(countryNm);
							}
				    }else
				    {
				    	final Toast toast = Toast.makeText(TrackServiceActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG);
				        toast.show();
				    }
				}	
			}

		});	
		// Swaps the hint under the input to match the chosen lookup mode; the text already typed
		// into the field is kept.
		radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

	        @Override
	        public void onCheckedChanged(RadioGroup group, int checkedId) {
	        	int selectedId = group.getCheckedRadioButtonId();
	    		if(selectedId == radioRcptNo.getId()) 
	    		{
	    			 noteRcptNo.setText(Html.fromHtml(getString(R.string.notercptno)));
	    		}
	    		else if(selectedId == radioMobNo.getId()) 
	    		{
	    			noteRcptNo.setText(Html.fromHtml(getString(R.string.notemobno)));
	    		}
	        }

	    });	
		setupActionBar();

	}
	
	/**
	 * Looks up typefaceName in the shared cache and, on a miss, loads "fonts/<typefaceName>" from
	 * the application's assets and stores it for later calls. For example, "a.ttf" resolves to
	 * "fonts/a.ttf". The result is left in mTypeface rather than returned.
	 */
	public void loadTypeface( Context context, String typefaceName) {

		   mTypeface = sTypefaceCache.get(typefaceName);

		    if (mTypeface == null) {   
		    mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", typefaceName));

		    // Cache the loaded Typeface 
		    sTypefaceCache.put(typefaceName, mTypeface);
		    }
		}

    
    @Override
    protected void onDestroy() {
        // Closes the progress dialog before the window goes away, since a lookup may still be
        // running when the activity is destroyed; the task itself is not cancelled here.
        if (pd!=null) {
            pd.dismiss();
        }
        super.onDestroy();    
        }
    
		
	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// Show the Up button in the action bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			// Runs only on Honeycomb or later, where getActionBar exists. It replaces the title
			// with a centred custom view and turns on Up, which onOptionsItemSelected handles as
			// android.R.id.home.
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// Inflated without a parent; setCustomView then attaches it to the action bar.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);		
			

			// Tapping the custom view starts HomeDisplayActivity as a new screen on top of the
			// stack instead of navigating up.
			cView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(TrackServiceActivity.this,HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}

	/**
	 * Hooks the Enter key on the receipt field: on key-down it shows the field's text in a toast
	 * and returns true to consume the event. Every other key, and the key-up, returns false so the
	 * EditText handles it as usual. It looks the field up again and stores it in rcptnotext rather
	 * than using rcptNumber.
	 */
	public void addKeyListener() {
		rcptnotext = (EditText) findViewById(R.id.rcptNoText);
		rcptnotext.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {
	
					Toast.makeText(TrackServiceActivity.this, rcptnotext.getText(),
							Toast.LENGTH_LONG).show();
					return true;
				}
				return false;
			}
		}); 
	}
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);
		// Returns the superclass result, which decides whether the menu is displayed.
		return super.onCreateOptionsMenu(menu);
	}
    /**
     * Has the (View) signature that android:onClick handlers use; it opens a fresh copy of this
     * screen on top of the current one.
     */
    public void trackService(View view){
    	Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceActivity.class);
		startActivity(intenttrack);
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The country is read on each menu selection, so a change made in settings applies on the
		// next tap.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
    	switch (item.getItemId()) {    
    	// Opens the diagnosis screen only when a connection exists and otherwise shows a toast;
    	// either way the item counts as handled.
    	case R.id.selfdiagnosisitem:
    		if(isNetworkAvailable())
    		{
				Intent intentselfdiagnosis  = new Intent(TrackServiceActivity.this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
    		}else
    		{
    			Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
    		}
			return true;
		// Each country listed in this chain goes to RequestServiceLGActivity, and any other value,
		// the default "U.A.E" included, goes to RequestServiceActivity. Matching is exact and
		// case-sensitive, so "syria" would take the fallback.
		case R.id.requestitem:
			if(countryNm.equals("Syria"))
			{
				Intent intentrequest = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Iraq"))
			{
				Intent intentrequest = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Lebanon"))
			{
				Intent intentrequest = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Jordan"))
			{
				Intent intentrequest = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Palestine"))
			{
				Intent intentrequest = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			
			else if(countryNm.equals("Egypt"))
			{
				Intent intentrequest = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}
			else if(countryNm.equals("Angola"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Senegal"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Benin"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cameroon"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("DR Congo"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gabon"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gambia"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Ghana"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Liberia"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mali"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mauritania"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("RP Congo"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Togo"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("South Africa"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,RequestServiceLGActivity.class);
				startActivity(intent);
			}
            else
			{
            	Intent intentrequest = new Intent(TrackServiceActivity.this,RequestServiceActivity.class);
				startActivity(intentrequest);            
			}
			
			return true;
		// The request list plus Tunisia and Libya leads to TrackServiceLGActivity; any other
		// country opens a new instance of this activity.
		case R.id.trackitem:
			if(countryNm.equals("Syria"))
			{
				Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Iraq"))
			{
				Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Lebanon"))
			{
				Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Jordan"))
			{
				Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Palestine"))
			{
				Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Egypt"))
			{
				Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}
			else if(countryNm.equals("Angola"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Senegal"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Benin"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Cameroon"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("DR Congo"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gabon"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Gambia"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Ghana"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Liberia"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mali"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Mauritania"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("RP Congo"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Togo"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("South Africa"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Tunisia"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if(countryNm.equals("Libya"))
			{
				Intent intent = new Intent(TrackServiceActivity.this,TrackServiceLGActivity.class);
				startActivity(intent);
			}
            else
			{
            	Intent intenttrack = new Intent(TrackServiceActivity.this,TrackServiceActivity.class);
				startActivity(intenttrack);
			}    
			return true;
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(TrackServiceActivity.this,ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;
		case R.id.dealeritem:
			Intent intentdealer = new Intent(TrackServiceActivity.this,DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;
		// Saudi Arabia opens ContactInfoActivity, and Sudan, Tunisia and Libya open
		// WebsiteLinkActivity, each only when a connection exists. Every other country goes to a
		// chat conversation in an external app, without a connection check.
		case R.id.chatitem:
			if(countryNm.equals("Saudi Arabia"))
			{
				if(isNetworkAvailable())
				{
					Intent intentcall = new Intent(TrackServiceActivity.this,ContactInfoActivity.class);
					startActivity(intentcall);
				}else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Sudan")){
				if(isNetworkAvailable())
				{
				Intent intent = new Intent(TrackServiceActivity.this,WebsiteLinkActivity.class);
				startActivity(intent);
				}else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Tunisia")){
				if(isNetworkAvailable())
				{
				Intent intent = new Intent(TrackServiceActivity.this,WebsiteLinkActivity.class);
				startActivity(intent);		
				}else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Libya")){
				if(isNetworkAvailable())
				{
				Intent intent = new Intent(TrackServiceActivity.this,WebsiteLinkActivity.class);
				startActivity(intent);
				}else
				{
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else{
				try{
				   PackageManager pm = getPackageManager();
				   String smsNumber;
					// Picks the chat contact number by country group, with the final else as the
					// number for any country not listed; the first matching branch wins.
					if(countryNm.equals("Syria")) {smsNumber = "10000000001";}	
					else if(countryNm.equals("Lebanon")) {smsNumber = "10000000001";}	
					else if(countryNm.equals("Jordan")) {smsNumber = "10000000001";}
					else if(countryNm.equals("Iraq")) {smsNumber = "10000000001";}
					else if(countryNm.equals("Egypt")) {smsNumber = "10000000002";}
					else if(countryNm.equals("South Africa")) {smsNumber = "10000000003";}
					else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia")|| countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")) {smsNumber = "10000000004";}
					else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire")|| countryNm.equals("Nigeria") || countryNm.equals("Senegal")|| countryNm.equals("Benin") || countryNm.equals("Cameroon")|| countryNm.equals("DR Congo") || countryNm.equals("Gabon")|| countryNm.equals("Gambia") || countryNm.equals("Ghana")|| countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia")|| countryNm.equals("Mali") || countryNm.equals("Mauritania")|| countryNm.equals("RP Congo") || countryNm.equals("Togo")) {smsNumber = "10000000005";}
		            else{smsNumber = "10000000006";}  

				 // getPackageInfo throws NameNotFoundException when the com.whatsapp package is
				 // absent, which sends control to the store page instead of the conversation.
				 try{
				   // Throws NameNotFoundException when WhatsApp is not installed
				   pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
					   
	                     Intent sendIntent =new Intent("android.intent.action.MAIN");
	                     sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
	                     sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");
	                     startActivity(sendIntent);
				 }catch (PackageManager.NameNotFoundException e) {
					 // The market: URI needs an installed store app to handle it. If none does,
					 // startActivity throws and the outer catch shows the "Unable to open" toast.
					 Uri uri = Uri.parse("market://details?id=com.whatsapp");
					 Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					 Toast.makeText(this,"WhatsApp not Installed",Toast.LENGTH_SHORT).show();
					 startActivity(goToMarket); 
					 }	                 
				}
				catch (Exception e) {
					// Also catches anything else thrown while launching, such as no activity
					// matching the conversation component, and reports it with a short toast.
					e.printStackTrace();
					Toast.makeText(this,"Unable to open WhatsApp",Toast.LENGTH_SHORT).show(); 
					}
			}

			return true;
		case R.id.prodregitem:
			// Uses the same connection gate as the diagnosis item.
			if(isNetworkAvailable())
			{
			Intent intentprodreg = new Intent(TrackServiceActivity.this,ProductRegistrationLGActivity.class);
			startActivity(intentprodreg);
			}else
			{
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.countrysettings:
			// The two menu ids countrysettings and country_settings both open
			// AppPreferencesActivity.
			Intent intentsettings = new Intent(this,AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
		case R.id.callitem:
			Intent intentcall = new Intent(TrackServiceActivity.this,ContactInfoActivity.class);
			startActivity(intentcall);	
			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(TrackServiceActivity.this,HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
			case R.id.country_settings:
				Intent intentcountrysettings = new Intent(this,AppPreferencesActivity.class);
				startActivity(intentcountrysettings);
				return true;
			case R.id.language_settings:
				Intent intentlanguagesettings = new Intent(this,LangPreferencesActivity.class);
				startActivity(intentlanguagesettings);
				return true;
			 case R.id.homeitem:
				 Intent intenthome = new Intent(TrackServiceActivity.this,HomeDisplayActivity.class);
				 startActivity(intenthome);	
				return true;
		case R.id.exititem:
		        // Finishes this screen and then brings up the device home screen in a new task;
		        // other activities of the app remain on their back stack.
		        finish();
		    Intent intentexit = new Intent(Intent.ACTION_MAIN);
		    intentexit.addCategory(Intent.CATEGORY_HOME);
		    intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(intentexit);
			return true;
		// Up navigation uses NavUtils, which relies on a parent activity declared for this screen
		// in the manifest.
		case android.R.id.home:
			// Up button navigates one level up in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		// Ids not handled above go to the default handling.
		return super.onOptionsItemSelected(item);

	}
	  /**
	   * getActiveNetworkInfo returns null when there is no default network, so the null test must
	   * come before isConnected. A network that exists but is still connecting gives false.
	   */
	  @Override
		public boolean isNetworkAvailable() {
			ConnectivityManager cm =
		         (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	        return true;
	    } 
	    return false;
		}
	  
    
	  /**
	   * Sudan lookup, where params[0] is the country name from the click handler. The result has
	   * seven slots: 0 the name or an error marker, 1 receipt date, 2 product, 3 model, 4 status,
	   * 5 remarks, 6 the text for rcptheader. Slots 1 to 6 are filled only when a record is found.
	   */
	  private class AsyncTaskRunnerSudan extends AsyncTask<String, String, String[]> {
		  /**
		   * Belongs to one task instance, and each click creates a new task, so values never carry
		   * over between lookups.
		   */
		  private String[] resp = new String[7];
		  
	     
		  @Override
	        protected String[] doInBackground(final String... params) {
			 try{
					// Preset so that a failed call, which the inner try only prints, leaves bodyIn
					// null. The task then returns "Server timeout" with the other slots null.
					resp[0] = "Server timeout";
	            	// Reads the current radio choice and the input text. The same text is sent as
	            	// either rcptno or mobno, and the other parameter goes out as an empty string.
	            	int selectedId = radioGroup1.getCheckedRadioButtonId();
	            	String  rcptno="";
	            	String  mobno="";
			    	if(selectedId == radioRcptNo.getId())    	
			    	{
			    		System.out.println("selectedId issss " +selectedId);
	           		 rcptno = rcptNumber.getText().toString();
	           	}
	           	 else if(selectedId == radioMobNo.getId()) 
	           	{
	           		System.out.println("selectedId is " +selectedId);
	           		mobno = rcptNumber.getText().toString();
	           	}
	            	// Builds a SOAP 1.1 request with three string parameters, rcptno, mobno and
	            	// Country, added in that order.
	            	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
					SoapObject request = new SoapObject(NAMESPACE_SUDAN, METHOD_SUDAN);
		            PropertyInfo rcptnoPI = new PropertyInfo();
		            rcptnoPI.setName("rcptno");
		            rcptnoPI.setValue(rcptno);
		            rcptnoPI.setType(String.class);
		            request.addProperty(rcptnoPI);
		            
		            PropertyInfo mobnoPI = new PropertyInfo();
		            mobnoPI.setName("mobno");
		            mobnoPI.setValue(mobno);
		            mobnoPI.setType(String.class);
		            request.addProperty(mobnoPI);
		            
		            PropertyInfo countryPI = new PropertyInfo();
		            countryPI.setName("Country");
		            countryPI.setValue(params[0]);
		            countryPI.setType(String.class);
		            request.addProperty(countryPI);
		            
		            // The dotNet flag makes ksoap2 encode the request in the style ASP.NET web
		            // services expect.
		            envelope.dotNet = true;;	                              
					envelope.bodyOut = request;
	                HttpTransportSE se = new HttpTransportSE(URL_SUDAN);
	                try {
						se.call(NAMESPACE_SUDAN + METHOD_SUDAN, envelope);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (XmlPullParserException e) {
						e.printStackTrace();
					}
					// The response is taken as a Vector whose first element is the record. Any
					// other shape throws a cast or index error, which the outer catch turns into
					// "Server timeout".
					if (envelope.bodyIn != null) {
						Vector resultdataVector = (Vector)envelope.getResponse();
						SoapObject so = (SoapObject) resultdataVector.get(0);
						// A null first property counts as no record: only resp[0] is set, and
						// onPostExecute then shows the not-found dialog.
						if(so.getProperty(0) == null) {resp[0] = "Invalid Receipt Number/Mobile Number";}							
						else {		
								if(so.getProperty(0) == null) {resp[0]= "";}
								else {resp[0]= "Name: "+so.getProperty(0);}
								// Properties are read by fixed position: 3 date, 5 product, 6
								// model, 7 status code, 9 remarks and 1 header text. Each missing
								// one yields an empty string instead of a label.
								if(so.getProperty(3) == null) {resp[1]= "";}
								else {resp[1]= "Receipt Date: "+so.getProperty(3);}
								if(so.getProperty(5) == null) {resp[2]= "";}
								else {resp[2]= "Product: "+so.getProperty(5);}
								if(so.getProperty(6) == null) {resp[3]= "";}
								else {resp[3]= "Model: "+so.getProperty(6);}
								if(so.getProperty(7) == null) {resp[4]= "";}
								else {													

										// Maps service codes to display words; this set uses
										// CLOSED and CANCEL, not the four-letter forms the other
										// task checks. An unmatched code leaves resp[4] null, so
										// the next line yields "Status: null". That string matches
										// no branch in onPostExecute, so the icon and status text
										// are left unchanged.
										if(so.getProperty(7).toString().equals("OPEN")) {resp[4]= "Open";}
										if(so.getProperty(7).toString().equals("TRNS")) {resp[4]= "Open";}
										if(so.getProperty(7).toString().equals("PEND")) {resp[4]= "InProcess";}
										if(so.getProperty(7).toString().equals("RPRE")){resp[4]= "Repaired";}
										if(so.getProperty(7).toString().equals("CLOSED")) {resp[4]= "Closed";}
										if(so.getProperty(7).toString().equals("CANCEL")) {resp[4]="Cancelled";}					
										
									resp[4] = "Status: "+resp[4];
								} 
								
								if(so.getProperty(9) == null) {resp[5]= "";}
								else{resp[5]= "Remarks: "+so.getProperty(9);}
							    
								if(so.getProperty(1) == null) {resp[6]= "";}
								else{resp[6]= so.getProperty(1).toString();}															
							}														
						}

					}
				 catch (Exception e) {
					// Any failure, including casts and missing properties, is reported with a
					// toast posted to the UI thread, because Toast cannot be shown from this
					// background thread. The result is then marked as a timeout, and slots filled
					// before the failure keep their values.
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),"Server timeout",Toast.LENGTH_LONG).show();
						}
					});
					resp[0] = "Server timeout";
				}
	            return resp;
	        }
		  
		  
		  
		   @Override
	        protected void onPostExecute(String[] result ) {
		    	if (pd!=null) {
		            pd.dismiss();
		        }
		    	
		    	if(result[0] != null && result[0].equals("Server timeout"))
		    	{
		    		statusimage.setImageResource(R.drawable.timeout_icon);
		    	}
		    	if(result[0] != null && result[0].equals("Invalid Receipt Number/Mobile Number"))
		    	{
		    		statusimage.setImageResource(R.drawable.invalid_icon);		    		
		    	}
		    	
		    	if(result[0] != null && result[0].equals("Invalid Receipt Number/Mobile Number"))
		    	{
		    		searchdialog.setMessage(" Invalid Receipt Number/Mobile Number !  ");					    
					searchdialog.setButton(" OK",new DialogInterface.OnClickListener() {
					       public void onClick(DialogInterface arg0, int arg1) {
					       }
					    });
					searchdialog.show();
		    	}
		    	else{
		    		// The status is matched exactly against the labelled forms built in
		    		// doInBackground. For example, code "PEND" becomes "Status: InProcess", which
		    		// selects the pending icon and the text "Status : InProcess".
		    		if(result[4] != null)
					{
				    	if(result[4].equals("Status: Open"))
				    	{
				    		statusimage.setImageResource(R.drawable.openstat_icon);
				    		statustext.setText("Status : Open");
				    	}
				    	if(result[4].equals("Status: InProcess"))
				    	{
				    		statusimage.setImageResource(R.drawable.pendingstatus_icon);
				    		statustext.setText("Status : InProcess");
				    	}
				    	if(result[4].equals("Status: Repaired"))
				    	{
				    		statusimage.setImageResource(R.drawable.repairedstatus_icon);
				    		statustext.setText("Status : Repaired");
				    	}
				    	if(result[4].equals("Status: Closed"))
				    	{
				    		statusimage.setImageResource(R.drawable.closedstat_icon);
				    		statustext.setText("Status : Closed");
				    	}
				    	if(result[4].equals("Status: Cancelled"))
				    	{
				    		statusimage.setImageResource(R.drawable.cancelstat_icon);
				    		statustext.setText("Status : Cancelled");
				    	}						    	
					}
			    	
			    	// Null slots, as after a timeout, are passed straight to setText.
			    	customername.setText(result[0]);
			    	receiptdate.setText(result[1]);
			    	productname.setText(result[2]);
			    	modelcode.setText(result[3]);
			    	repairstatus.setText(result[4]);
			    	remarks.setText(result[5]);
			    	rcptheader.setText(result[6]);
			    	tracklayout.setVisibility(View.GONE);
					trackdisplaylayout.setVisibility(View.VISIBLE);
		    	}
		    	
	        }

	        @Override
	        protected void onPreExecute() {                
	            // Runs on the UI thread before doInBackground. The dialog is indeterminate and not
	            // cancelable, so it stays until onPostExecute or onDestroy dismisses it.
	            pd = new ProgressDialog(context);
	            pd.setTitle("Processing...");
	            pd.setMessage("Please wait.");
	            pd.setCancelable(false);
	            pd.setIndeterminate(true);
	            pd.show();
	        }

	        @Override
	        protected void onProgressUpdate(String... text) {
	        	// Shows the first progress value in rcptdetails on the UI thread.
	        	rcptdetails.setText(text[0]);
	        }     
	    
	 }      
    /**
     * General lookup for every country except Sudan, with the same seven-slot output as the Sudan
     * task. Here the parameters are named RcptNo and MobNo, the request is sent without the dotNet
     * flag, and the response is read as a flat list of strings.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String[]> {
    	private String[] resp = new String[7];
        
    	@Override
        protected String[] doInBackground(final String... params) {
           try{
				// Preset for the same reason as in the Sudan task: a call that fails inside the
				// inner try leaves bodyIn null and returns this marker.
				resp[0] = "Server timeout";
            	int selectedId = radioGroup1.getCheckedRadioButtonId();
            	String  rcptno="";
            	String  mobno="";
		    	if(selectedId == radioRcptNo.getId())    	
		    	{
                       System.out.println("selectedId issss " +selectedId);
            		 rcptno = rcptNumber.getText().toString();
            	}
            	 else if(selectedId == radioMobNo.getId()) 
            	{
            		System.out.println("selectedId is " +selectedId);
            		mobno = rcptNumber.getText().toString();
            	}
            	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
				SoapObject request = new SoapObject(NAMESPACE, METHOD);
				
                PropertyInfo rcptnoPI = new PropertyInfo();
                rcptnoPI.setName("RcptNo");
                rcptnoPI.setValue(rcptno);
                rcptnoPI.setType(String.class);
                request.addProperty(rcptnoPI);
                
                PropertyInfo mobnoPI = new PropertyInfo();
                mobnoPI.setName("MobNo");
                mobnoPI.setValue(mobno);
                mobnoPI.setType(String.class);
                request.addProperty(mobnoPI);
                
                PropertyInfo countryPI = new PropertyInfo();
                countryPI.setName("Country");
                countryPI.setValue(params[0]);
                countryPI.setType(String.class);
                request.addProperty(countryPI);
	                
				// Without the dotNet flag, ksoap2 uses its default encoding for the three
				// parameters.
				envelope.bodyOut = request;
                HttpTransportSE se = new HttpTransportSE(URL);
                try {
					// The action string here puts "/" between the namespace and the method, e.g.
					// NAMESPACE + "/" + "checkRepair".
					se.call(NAMESPACE + SOAP_ACTION_PREFIX + METHOD, envelope);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				}
				if (envelope.bodyIn != null) {
					Vector resultdataVector = (Vector)envelope.getResponse();
					// Each element must be a String; any other element type makes toArray throw
					// ArrayStoreException, which is caught below as a timeout. A found record also
					// needs at least ten elements because index 9 is read, and a shorter list ends
					// the same way.
					String[] result = (String[]) resultdataVector.toArray(new String[resultdataVector.size()]);	
					// In this response an empty slot 1, not slot 0, marks a missing record; a list
					// with a name at 0 but null at 1 still counts as not found.
					if(result[1] == null) {resp[0] = "Invalid Receipt Number/Mobile Number";}							
					else {		
							if(result[0] == null) {resp[0]= "";}
							else {resp[0]= "Name: "+result[0];}
							if(result[3] == null) {resp[1]= "";}
							else {resp[1]= "Receipt Date: "+result[3];}
							if(result[5] == null) {resp[2]= "";}
							else {resp[2]= "Product: "+result[5];}
							if(result[6] == null) {resp[3]= "";}
							else {resp[3]= "Model: "+result[6];}
							if(result[7] == null) {resp[4]= "";}
							else {													
									// Codes are rewritten in place, and this set uses CLOS and
									// CANC. Unknown codes pass through unchanged, so a code "XYZ"
									// gives "Status: XYZ", which appears in repairstatus with no
									// matching icon.
									if(result[7].equals("OPEN")) {result[7] = "Open";}
									if(result[7].equals("TRNS")) {result[7] = "Open";}
									if(result[7].equals("PEND")) {result[7] = "InProcess";}
									if(result[7].equals("RPRE")){result[7] = "Repaired";}
									if(result[7].equals("CLOS")) {result[7] = "Closed";}
									if(result[7].equals("CANC")) {result[7] = "Cancelled";}
									
								resp[4] = "Status: "+result[7];
							} 
							
							if(result[9] == null) {resp[5]= "";}
							else {resp[5]= "Remarks: "+result[9];}
							
							if(result[1] == null) {resp[6]= "";}
							else{resp[6]= result[1];	}														
						}														
					}
				}
				 catch (Exception e) {
					// Toast is posted to the UI thread because this runs in the background. The
					// timeout marker is then set again, while slots filled before the failure keep
					// their values.
					e.printStackTrace();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(),"Server timeout",Toast.LENGTH_LONG).show();
						}
					});
					resp[0] = "Server timeout";
				}
            return resp;
        }

       
       @Override
        protected void onPostExecute(String[] result ) {
	    	// Uses the same display logic as the Sudan task: timeout icon, not-found dialog, or
	    	// filled fields with the result panel made visible.
	    	if (pd!=null) {
	            pd.dismiss();
	        }
	    	
	    	if(result[0] != null && result[0].equals("Server timeout"))
	    	{
	    		statusimage.setImageResource(R.drawable.timeout_icon);
	    	}
	    	if(result[0] != null && result[0].equals("Invalid Receipt Number/Mobile Number"))
	    	{
	    		statusimage.setImageResource(R.drawable.invalid_icon);		    		
	    	}
	    	
	    	if(result[0] != null && result[0].equals("Invalid Receipt Number/Mobile Number"))
	    	{
	    		searchdialog.setMessage(" Invalid Receipt Number/Mobile Number !  ");					    
				searchdialog.setButton(" OK",new DialogInterface.OnClickListener() {
				       public void onClick(DialogInterface arg0, int arg1) {
				       }
				    });
				searchdialog.show();
	    	}
	    	else{
	    		if(result[4] != null)
				{
			    	if(result[4].equals("Status: Open"))
			    	{
			    		statusimage.setImageResource(R.drawable.openstat_icon);
			    		statustext.setText("Status : Open");
			    	}
			    	if(result[4].equals("Status: InProcess"))
			    	{
			    		statusimage.setImageResource(R.drawable.pendingstatus_icon);
			    		statustext.setText("Status : InProcess");
			    	}
			    	if(result[4].equals("Status: Repaired"))
			    	{
			    		statusimage.setImageResource(R.drawable.repairedstatus_icon);
			    		statustext.setText("Status : Repaired");
			    	}
			    	if(result[4].equals("Status: Closed"))
			    	{
			    		statusimage.setImageResource(R.drawable.closedstat_icon);
			    		statustext.setText("Status : Closed");
			    	}
			    	if(result[4].equals("Status: Cancelled"))
			    	{
			    		statusimage.setImageResource(R.drawable.cancelstat_icon);
			    		statustext.setText("Status : Cancelled");
			    	}						    	
				}
		    	
		    	customername.setText(result[0]);
		    	receiptdate.setText(result[1]);
		    	productname.setText(result[2]);
		    	modelcode.setText(result[3]);
		    	repairstatus.setText(result[4]);
		    	remarks.setText(result[5]);
		    	rcptheader.setText(result[6]);
		    	tracklayout.setVisibility(View.GONE);
				trackdisplaylayout.setVisibility(View.VISIBLE);
	    	}
	    	
        }

        @Override
        protected void onPreExecute() {                
            // As in the Sudan task, runs before doInBackground and blocks input with a
            // non-cancelable dialog stored in pd.
            pd = new ProgressDialog(context);
            pd.setTitle("Processing...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected void onProgressUpdate(String... text) {
        	// Shows the first progress value in rcptdetails on the UI thread.
        	rcptdetails.setText(text[0]);
        }     
    
 }  
}
