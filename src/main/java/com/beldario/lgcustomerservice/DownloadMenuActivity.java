/*
 * Runs the downloads-and-manuals screen, which is a menu of buttons that open Play Store pages, a
 * PC download link or the manual download screen. onCreate sets the layout and then calls
 * setupActionBar, which styles the action bar on API 11+ and makes its custom centre view go home.
 * The shared overflow menu reads the saved "countryNm" preference on each tap and uses it to
 * choose which activity or chat target to open. Before any network-dependent screen opens,
 * isNetworkAvailable is checked, and a toast is shown instead when there is no connection.
 */
package com.beldario.lgcustomerservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.support.v4.util.LruCache;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

/**
 * The DefaultLocale lint check flags String.format calls that take no Locale, such as the one in
 * loadTypeface. With a "%s" pattern, the result does not depend on the locale.
 */
@SuppressLint({ "DefaultLocale", "DefaultLocale" })
public class DownloadMenuActivity extends FooterActivity {
	
	
	
	// Shared by every instance of this activity because it is static, so a font loaded once is
	// reused after the activity is recreated. LruCache counts each entry as size 1 by default, so
	// at most 12 typefaces are kept and the least recently used one is evicted first.
	private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);

	// Last typeface set by loadTypeface; null until that method runs.
	private Typeface mTypeface;

	private LinearLayout helplibdisplaylayout;
	private WebView helpdetails;
	private ProgressDialog pd;

	public static final String NAMESPACE = "http://repair.example/axis/services/SearchRepairServer";	
	public static final String URL = "http://repair.example/axis/services/SearchRepairServer?wsdl";
	public static final String SOAP_ACTION_PREFIX = "/";
	private static final String METHOD = "checkRepair";
	
	private EditText modelNumber;
	private EditText modelnotext;
	private Button searchBtn;	
	private RelativeLayout helplibrarylayout;
	// Set to this activity in onCreate.
	private Context context;
	
	// Builds the screen in a fixed order: the title, then the content view, then the action bar.
	// setupActionBar inflates the custom view itself, so it does not depend on the layout. It runs
	// last so the bar is configured on a fully created activity.
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SpannableString s = new SpannableString(getResources().getString(R.string.help) +" "+getResources().getString(R.string.library));
		
		// The title is "downloads manuals" joined by a single space. On API 11+ setupActionBar
		// turns off title display, so this text is only visible where the branch in setupActionBar
		// does not run.
		setTitle(getResources().getString(R.string.downloads) +" "+getResources().getString(R.string.manuals));
		
		setContentView(R.layout.activity_download_menu);
		
		context = this;
		setupActionBar();
	}

	
	
	
	// Looks the name up in the static cache and only reads the asset on a miss, so later calls
	// with the same name reuse one Typeface object. The context parameter shadows the field, and
	// only its application context's assets are used.
	public void loadTypeface(Context context, String typefaceName) {
		mTypeface = sTypefaceCache.get(typefaceName);
		if (mTypeface == null) {
			// The name is placed under the assets "fonts" folder; for example "a.ttf" becomes
			// "fonts/a.ttf". createFromAsset throws a runtime exception if no asset of that name
			// exists, and in that case nothing is cached.
			mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), String.format("fonts/%s", typefaceName));
			sTypefaceCache.put(typefaceName, mTypeface);
		}		
	}

	// Dismisses the progress dialog, if one has been set, before the activity is torn down, so its
	// window is not left attached to a destroyed activity.
	@Override
	protected void onDestroy(){    
	
	if (pd!=null){
	pd.dismiss();
	}
	super.onDestroy();
	
	}
	// The annotation allows getActionBar calls that need API 11. The SDK_INT check below keeps
	// them from running on older devices, where this method does nothing.
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		
		
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		
		// Replaces the theme's bar background with a solid colour. parseColor accepts the
		// "#RRGGBB" form used here.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
	    getActionBar().setDisplayShowCustomEnabled(true);

	    // The custom view is inflated with a null parent, so it receives no layout parameters from
	    // a container. setCustomView then places it in the bar's custom area.
	    View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
	    
	    getActionBar().setCustomView(cView);		
		// Shows the Up affordance, which arrives in onOptionsItemSelected as android.R.id.home.
		// The title and logo are hidden so only the custom view and the Up arrow remain.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		
	    // Tapping the custom view starts HomeDisplayActivity as a new activity on top of the
	    // current task. It does not navigate Up.
	    cView.setOnClickListener(new View.OnClickListener() {
	          @Override
	          public void onClick(View v) {
	              Intent homeintent=new Intent(DownloadMenuActivity.this, HomeDisplayActivity.class);
	  			startActivity(homeintent);
	          }
	       });
		
		}
	}
	
	 // Takes effect only after a call once the layout with modelNoText is set, because
	 // findViewById returns null before that. On an Enter key-down it shows the field's text in a
	 // toast and consumes the event.
	 public void addKeyListener() {
		    
			modelnotext=(EditText) findViewById(R.id.modelNoText);
		    modelnotext.setOnKeyListener(new View.OnKeyListener() {
		        @Override
		        public boolean onKey(View v, int keyCode, KeyEvent event) {
		            // if keydown and "enter" is pressed
		            if ((event.getAction() == KeyEvent.ACTION_DOWN)
		                && (keyCode == KeyEvent.KEYCODE_ENTER)) {
		                // display a floating message showing your enter detection
		                Toast.makeText(DownloadMenuActivity.this, modelnotext.getText(), Toast.LENGTH_LONG).show();
		                // Returning true consumes the Enter key-down, so the field does not act on
		                // it further.
		                return true;
		            }
		            // Every other key, and the Enter key-up, is reported as not handled, so normal
		            // typing is left to the EditText.
		            return false;
		        }
		    });
		}	
	 // Inflates the shared "items" menu into the given menu and then defers to the superclass,
	 // whose return value decides whether the menu is shown.
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.items,menu);

	        return super.onCreateOptionsMenu(menu);
	    }
	
	 // Each case starts its activity and returns true to mark the item as handled. Ids not listed
	 // here fall to the superclass in the default branch.
	 @SuppressWarnings("deprecation")
	@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	       
		 // The preference is read on every item selection, so a country chosen in the settings
		 // screens applies from the next tap on.
		 SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			// "U.A.E" is the value when the key has never been saved. That value matches none of
			// the named-country branches below, so the fallback activities and the final chat
			// number are used.
			String countryNm=sharedprefs.getString("countryNm", "U.A.E");
	              switch (item.getItemId()) {
	            	  
	            	  // navigateUpFromSameTask goes to the parent activity declared for this one
	            	  // in the manifest. It fails at runtime if no parent is declared.
	            	  case android.R.id.home:
	  	      	        // Respond to the action bar's Up/Home button
	  	      	        NavUtils.navigateUpFromSameTask(this);	  	      	        
	  	      	        return true;

	            	  
	                  // language_settings and country_settings each open their own preference
	                  // screen. The countrysettings case further down opens the same
	                  // AppPreferencesActivity as country_settings.
	                  case R.id.language_settings:    	
	                      
	                	  Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);                	
	                      startActivity(intentlanguagesettings);
	               	 
	                      return true;
	                      
	                  case R.id.country_settings:    	
			                                	  
					    	Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
					    	startActivity(intentcountrysettings);
					    	return true;
					    	
	                   case R.id.homeitem:     	 
	                	   
	                	   Intent intenthome = new Intent(this, HomeDisplayActivity.class);                	
		               	   startActivity(intenthome);
		                   return true;	               	   
	                      
		               // The self-diagnosis screen opens only when isNetworkAvailable reports a
		               // connected network. Otherwise the validation_connection string is shown,
		               // and the item still counts as handled.
		               case R.id.selfdiagnosisitem:
		          			if(isNetworkAvailable()){
		          				final Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);                	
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
                           
                           
			        // Twenty named countries open RequestServiceLGActivity, and any other value
			        // opens RequestServiceActivity. For example, "Ghana" matches a branch and gets
			        // the LG screen, while "Kenya" or the default "U.A.E" matches none and reaches
			        // the final else. The comparisons are exact and case-sensitive.
			        case R.id.requestitem:                                    	
			           
			        	if(countryNm.equals("Syria"))
			        	{
			        	final Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);                	
		               	startActivity(intentrequest);
			        	}
			        	else if(countryNm.equals("Iraq"))
			        	{
			        	final Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);                	
		               	startActivity(intentrequest);
			        	}
			        	else if(countryNm.equals("Lebanon"))
			        	{
			        	final Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);                	
		               	startActivity(intentrequest);
			        	}
			        	else if(countryNm.equals("Jordan"))
			        	{
			        	final Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);                	
		               	startActivity(intentrequest);
			        	}
			        	else if(countryNm.equals("Palestine"))
			        	{
			        	final Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);                	
		               	startActivity(intentrequest);
			        	}
			        	else if(countryNm.equals("Egypt"))
			        	{
			        	final Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);                	
		               	startActivity(intentrequest);
			        	}
			        	else if(countryNm.equals("Angola"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
			        	else if(countryNm.equals("Cote d Ivoire"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
			        	else if(countryNm.equals("Senegal"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
			        	else if(countryNm.equals("Benin"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Cameroon"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("DR Congo"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Gabon"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Gambia"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Ghana"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Guinea Conakry"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Liberia"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Mali"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Mauritania"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("RP Congo"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("Togo"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}
		              	else if(countryNm.equals("South Africa"))
			            {		                      	 
			                final Intent intent=new Intent(this, RequestServiceLGActivity.class);
			                
			               	startActivity(intent);
			        	}		              	
			           else
			            {		                      	 
			                // This branch is reached by every countryNm that is not among the
			                // names tested above.
			                final Intent intentrequest=new Intent(this, RequestServiceActivity.class);
			                
			               	startActivity(intentrequest);
			        	}
			return true;		
			
			
			// Uses the same country list as the request item plus "Tunisia" and "Libya", so those
			// two countries get TrackServiceLGActivity here but RequestServiceActivity for the
			// request item. Any other value opens TrackServiceActivity.
			case R.id.trackitem:                     	
		           
		        	if(countryNm.equals("Syria"))
		        	{
		        	final Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);                	
	               	startActivity(intenttrack);
		        	}
		        	else if(countryNm.equals("Iraq"))
		        	{
		        	final Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);                	
	               	startActivity(intenttrack);
		        	}
		        	else if(countryNm.equals("Lebanon"))
		        	{
		        	final Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);                	
	               	startActivity(intenttrack);
		        	}
		        	else if(countryNm.equals("Jordan"))
		        	{
		        	final Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);                	
	               	startActivity(intenttrack);
		        	}
		        	else if(countryNm.equals("Palestine"))
		        	{
		        	final Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);                	
	               	startActivity(intenttrack);
		        	}
		        	else if(countryNm.equals("Egypt"))
		        	{
		        	final Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);                	
	               	startActivity(intenttrack);
		        	}
		        	else if(countryNm.equals("Angola"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
		        	else if(countryNm.equals("Cote d Ivoire"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
		        	else if(countryNm.equals("Senegal"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
		        	else if(countryNm.equals("Benin"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Cameroon"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("DR Congo"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Gabon"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Gambia"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Ghana"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Guinea Conakry"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Liberia"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Mali"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Mauritania"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("RP Congo"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Togo"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("South Africa"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Tunisia"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}
	              	else if(countryNm.equals("Libya"))
		            {		                      	 
		                final Intent intent=new Intent(this, TrackServiceLGActivity.class);
		                
		               	startActivity(intent);
		        	}			        	
		           else
		            {		                      	 
		                // This branch is reached by every countryNm not tested above, including
		                // the "U.A.E" default.
		                final Intent intenttrack=new Intent(this, TrackServiceActivity.class);
		                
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
		             
	         // Chooses a contact route by country, in this order. Saudi Arabia opens
	         // ContactInfoActivity, and Sudan, Tunisia and Libya open WebsiteLinkActivity; each of
	         // these four needs a connection. Every other country goes to WhatsApp without a
	         // connection check.
	         case R.id.chatitem:                     	
		           
		        	// Because the tests below run in order, the four countries matched here never
		        	// reach the WhatsApp number selection in the final else.
		        	if(countryNm.equals("Saudi Arabia")) 
		        	{
		        		if(isNetworkAvailable()) 
		        		{
		        		final Intent intentcall = new Intent(this, ContactInfoActivity.class);
		        		startActivity(intentcall);
		        		}
		        		else
		        		{
		        			Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
		        		}			        			
		        	} 
		          		else if(countryNm.equals("Sudan"))
		                {
		                	if(isNetworkAvailable()) 
		            		{	 
			            		 final Intent intent = new Intent(this, WebsiteLinkActivity.class);                
		                  		 startActivity(intent);
		            		}
		            		else
		            		{
		            			Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
		            		}
		                }
		                else if(countryNm.equals("Tunisia"))
		                {
		                	if(isNetworkAvailable()) 
		            		{	 
			            		 final Intent intent = new Intent(this, WebsiteLinkActivity.class);                
		                  		 startActivity(intent);
		            		}
		            		else
		            		{
		            			Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
		            		}
		                }
		 	            else if(countryNm.equals("Libya"))
		  	            {
		  	            	if(isNetworkAvailable()) 
		  	          		{	 
		  	              		 final Intent intent = new Intent(this, WebsiteLinkActivity.class);                
		  	                		 startActivity(intent);
		  	          		}
		  	          		else
		  	          		{
		  	          			Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
		  	          		}
		  	            }	            		      		             	
		        	else 
		            	 {
		            		 // The outer try catches any exception from the block that is not a
		            		 // NameNotFoundException. That includes a failure to start the
		            		 // WhatsApp conversation screen and a failure of the Play Store
		            		 // fallback; in both cases the stack trace is printed and a short
		            		 // toast appears.
		            		 try 
		            		 {
	                 			// The package manager is used only to test whether the WhatsApp
	                 			// package is installed before an intent is built for it.
	                 			PackageManager pm=getPackageManager();
	                 			
	                 			// WhatsApp support number for the selected country
	                 			String wantedNumber;
	                 			// Maps countryNm to a number by exact name match, in order. Syria,
	                 			// Lebanon, Jordan and Iraq share one number; Egypt and South
	                 			// Africa each have their own; then come two regional groups. Any
	                 			// country not named, such as Palestine or the "U.A.E" default,
	                 			// takes the final else number.
	                 			if(countryNm.equals("Syria")){
	                 				wantedNumber="962700000001";
	                 			}
	                 			else if(countryNm.equals("Lebanon")){
	                 				wantedNumber="962700000001";
	                 			}
	                 			else if(countryNm.equals("Jordan")){
	                 				wantedNumber="962700000001";
	                 			}
	                 			else if(countryNm.equals("Iraq")){
	                 				wantedNumber="962700000001";
	                 			}
	                 			else if(countryNm.equals("Egypt")){
	                 				wantedNumber="201000000002";
	                 			}
	                 			else if(countryNm.equals("South Africa")){
	                 				wantedNumber="27800000003";
	                 			}
		                        else if(countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")||countryNm.equals("Seychelles")||countryNm.equals("Ethiopia")||countryNm.equals("Djibouti")||countryNm.equals("Rwanda")||countryNm.equals("Tanzania")){
		                        	wantedNumber="254700000004";
		                        }
		                        else if(countryNm.equals("Angola")||countryNm.equals("Cote d Ivoire")||countryNm.equals("Nigeria")||countryNm.equals("Senegal")||countryNm.equals("Benin")||countryNm.equals("Cameroon")||countryNm.equals("DR Congo")||countryNm.equals("Gabon")||countryNm.equals("Gambia")||countryNm.equals("Ghana")||countryNm.equals("Guinea Conakry")||countryNm.equals("Liberia")||countryNm.equals("Mali")||countryNm.equals("Mauritania")||countryNm.equals("RP Congo")||countryNm.equals("Togo")){
		                        	wantedNumber="2348000000005";
		                        }
		                        else{
                                // This is the default number for every countryNm that matched no
                                // name above.
                                wantedNumber="971500000006";
		                        }
    						
      		        
				
				   try {
    	        // The returned PackageInfo is discarded. The call only serves to throw
    	        // NameNotFoundException when WhatsApp is absent, which sends control to the Play
    	        // Store fallback before any chat intent is built.
    	        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
    	        Intent sendIntent=new Intent(Intent.ACTION_MAIN);
    	        // The explicit component goes straight to WhatsApp's conversation activity,
    	        // skipping the app chooser.
    	        sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
    	        // stripSeparators removes characters such as spaces and dashes, so the identifier
    	        // becomes digits followed by "@s.whatsapp.net". The numbers above are already
    	        // plain digits, so the call leaves them unchanged.
    	        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(wantedNumber)+"@s.whatsapp.net");//phone number without "+" prefix

    	     startActivity(sendIntent);

    	    } 
				   
				 catch (PackageManager.NameNotFoundException e) {
    		        // market: URIs are handled by the Play Store app. If no app can take it, the
    		        // ActivityNotFoundException reaches the outer catch and a second toast shows.
    		        Uri uri= Uri.parse("market://details?id=com.whatsapp");
    		        
    		        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    		        Toast.makeText(this, "WhatsApp not Installed",
    	                    Toast.LENGTH_SHORT).show();
    		        
    		        // The "not installed" toast is shown first, and then the store page for the
    		        // package opens.
    		        startActivity(goToMarket);
    		    }
		            	 } catch (Exception e) {
		            		 // The stack trace goes to standard error, and the user sees only a
		            		 // generic toast, so the cause is visible only in the log.
		            		 e.printStackTrace();
		            		 Toast.makeText(this, "Unable to open WhatsApp",
		                             Toast.LENGTH_SHORT).show();
				      }		            		
		            	}
		          
			return true;
	        
		        	
	
	             
	         // Product registration needs a connection. Without one, only the
	         // validation_connection message is shown, and the item still returns true.
	         case R.id.prodregitem:                     	
		           
		        	
		 if(isNetworkAvailable()) 
		   {
          final Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);                	
            startActivity(intentprodreg);
         }
         else 
         {
         Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
        	}			              
			return true;
			
			
			case R.id.countrysettings:    	
	                
	                Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
	       	    startActivity(intentsettings);
	       	    return true;
			
	      	 // Opens ContactInfoActivity directly with no network check, unlike the Saudi Arabia
	      	 // chat route, which checks first.
	      	 case R.id.callitem:
	      		 
	      	   Intent intentcall = new Intent(this, ContactInfoActivity.class);                	
	               startActivity(intentcall);
	               	 
	             return true; 	         
	             
	       
	   
	   
	   case R.id.exititem:
  		
		    // finish() only marks this activity to close. The HOME intent that follows then brings
		    // the launcher forward, so the app leaves the screen even if other activities remain
		    // in its task.
		    finish();
  		Intent intentexit = new Intent(Intent.ACTION_MAIN);
  		intentexit.addCategory(Intent.CATEGORY_HOME);
  		// FLAG_ACTIVITY_NEW_TASK starts the launcher in its own task instead of placing it on top
  		// of this app's stack.
  		intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  		startActivity(intentexit);           	 
	      	        return true;	
	              
	   
                                    
	          
	          // Item ids not listed above are handed to the superclass, which decides whether they
	          // are handled.
	          default:
	              return super.onOptionsItemSelected(item);

	          }
	      }
	// The public void signature taking a View fits a layout-declared onClick handler. The market:
	// URI opens the store app's page for the package. If no app can handle it,
	// ActivityNotFoundException is caught and the same page opens as a web URL instead. A failure
	// of that second startActivity is not caught here.
	public void smartdiagnosisInstall(View view){
		try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lgeha.nuts")));
		} catch (android.content.ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lgeha.nuts")));
		}
		}  
	
	// Follows the same two-step pattern as smartdiagnosisInstall: it tries the market: URI first
	// and falls back to the web store URL when no store app resolves it.
	public void tvsmartshareInstall(View view){
		try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lge.lgsmartshare")));
		} catch (android.content.ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lge.lgsmartshare")));
		}
		} 
	// Follows the same market-then-web fallback, for a different package id.
	public void tvremoteInstall(View view){
		try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lge.app1")));
		} catch (android.content.ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lge.app1")));
		}
		} 
	// Follows the same market-then-web fallback as the other install handlers.
	public void lgcloudInstall(View view){
		try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lge.lgcloud.nscreen")));
		} catch (android.content.ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lge.lgcloud.nscreen")));
		}
		}
	public void lgmusicflowInstall(View view){
		try {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lge.media.musicflow")));
		} catch (android.content.ActivityNotFoundException anfe) {
		    // This fallback URL is https, while the other install handlers fall back to http. Both
		    // forms open the same store page in a browser.
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lge.media.musicflow")));
		}
		}
	// Asks for confirmation before leaving the app for the PC download link, and shows the dialog
	// only when a network is connected. Without a connection, a long toast appears and no dialog
	// is built.
	public void pcsuiteInstall(View view){
	if(isNetworkAvailable()) {
	//Creating alert dialog
	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	alertDialogBuilder.setTitle("Download PC Suite");
	alertDialogBuilder.setMessage("Do you want to download PC Suite?");
	// OK opens the link with ACTION_VIEW, so whichever app handles http URLs, normally a browser,
	// performs the download.
	alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	Intent i = new Intent(Intent.ACTION_VIEW);
	i.setData(Uri.parse("http://downloads.example/dn/downloader.dev?fileKey=PW01720120110"));
	startActivity(i);
	}
	});
	// Cancel shows a toast. The dialog dismisses itself after the button click.
	alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	@Override
	public void onClick(DialogInterface dialog, int which) {
	Toast.makeText(getApplicationContext(), "You clicked on Cancel", Toast.LENGTH_SHORT).show();
	}
	});
	//Showing dialog
	AlertDialog alertDialog = alertDialogBuilder.create();
	alertDialog.show();
	}
	else {
	 Toast toast = Toast.makeText(DownloadMenuActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
	   toast.show();
	}	
	}

	// Opens DownloadManualLGActivity only when a network is connected. Otherwise it shows the same
	// long no-connection toast text that pcsuiteInstall uses.
	public void downloadManual(View view){
	if(isNetworkAvailable()) {
	Intent intentdownload = new Intent(this, DownloadManualLGActivity.class);                	
	startActivity(intentdownload);
	}
	else {
	 Toast toast = Toast.makeText(DownloadMenuActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
	   toast.show();
	}	
	}  


		// Overrides the parent's check. It returns true only when there is an active network and
		// it is connected, so being in the middle of connecting counts as unavailable.
		@Override
		public boolean isNetworkAvailable() {
		    // The connectivity service is looked up on each call rather than kept in a field.
		    ConnectivityManager cm =  (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);

		    // getActiveNetworkInfo returns null when no default network exists, for example in
		    // airplane mode, and the null check below turns that into false.
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		    // if no network is available networkInfo will be null
		    // otherwise check if we are connected
		    if (networkInfo != null && networkInfo.isConnected()) {
		      return true;
		    }
		    return false;
		  } 
	
}
