/*
 * Runs a search-by-model screen. An empty model number raises an alert. Otherwise, if a network is
 * connected, the text is passed to DisplayHelpActivity; with no connection a toast is shown
 * instead. The options menu reads the stored country name from default shared preferences on each
 * selection and uses it to choose which request, tracking or chat screen opens. isNetworkAvailable
 * is the connectivity check shared by the search button and several menu items. From Honeycomb on,
 * the action bar shows a custom view that opens the home screen when tapped.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.Activity;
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
import android.widget.Toast;

/**
 * Every navigation target is started as a plain new activity without intent flags, so this screen
 * stays on the back stack beneath it, except for the exit and up items.
 */
public class HelpLibraryActivity extends Activity 
{

	private static final String METHOD = "checkRepair";
	public static final String NAMESPACE = "http://service.example/axis/services/SearchRepairServer";
	public static final String SOAP_ACTION_PREFIX = "/";
	public static final String URL = "http://service.example/axis/services/SearchRepairServer?wsdl";
	
	private ProgressDialog pd;
	private Button searchBtn;
	AlertDialog validatedialog;	
	/**
	 * Static, so one cache serves every instance of this screen. With LruCache's default sizeOf
	 * each font counts as 1, so at most 12 typefaces are held and the least recently used is
	 * evicted first.
	 */
	private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);
	/**
	 * Holds whatever loadTypeface fetched last; each call overwrites it.
	 */
	private Typeface mTypeface;
    // Variables
	private EditText modelNumber;	
	private EditText modelnotext;
	private WebView helpdetails;
	
	/**
	 * Set to this activity in onCreate, so it lives no longer than the activity itself.
	 */
	private Context context;

	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

		SpannableString helplibrarytitle = new SpannableString(getResources().getString(R.string.help) + " " +
				getResources().getString(R.string.library));

		// From Honeycomb on, setupActionBar hides the title, so this text is only visible where
		// the action bar setup is skipped.
		setTitle(getResources().getString(R.string.search) + " " + getResources().getString(R.string.bymodel));
		setContentView(R.layout.activity_help_library);
		
		context = this;

		modelNumber = (EditText)findViewById(R.id.modelNoText);
		
		// Built once and reused: each empty-search tap sets the message and button again before
		// showing it.
		validatedialog = new AlertDialog.Builder(this).create();
		validatedialog.setTitle(getResources().getString(R.string.help_libmenu));
		searchBtn = (Button) findViewById(R.id.searchhelpBtn);

		// Loaded straight from assets on every onCreate, not through loadTypeface's cache.
		Typeface boldtype = Typeface.createFromAsset(getAssets(), "fonts/LG Smart Bold.ttf");
		
		searchBtn.setTypeface(boldtype);

		// Swaps the border drawable so the field's outline follows focus; both drawables must
		// exist or the swap fails when focus changes.
		modelNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					v.setBackgroundResource(R.drawable.edittext_border_focus);
				}
				else
				{
					v.setBackgroundResource(R.drawable.edittext_border_without_focus);
				}

			}
		});

		searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a zero-length string is rejected. A value of only spaces, such as " "
				// (length 1), passes and is sent on as typed.
				if(modelNumber.getText().toString().length() == 0)
				{
					validatedialog.setMessage(" Please enter Model Number !  ");
					// The handler is empty because a tap on an AlertDialog button already
					// dismisses the dialog, which is all OK needs to do.
					validatedialog.setButton(" OK", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {


						}
					});
					validatedialog.show();
				}else if(isNetworkAvailable())
				{
					modelNumber = (EditText)findViewById(R.id.modelNoText);
					Intent suggestionintent = new Intent(HelpLibraryActivity.this, DisplayHelpActivity.class);
					// The typed text travels under the key "modelNumber"; the receiving screen has
					// to read that same key.
					suggestionintent.putExtra( "modelNumber", modelNumber.getText().toString());
					startActivity(suggestionintent);
				}else
				{
					Toast errortoast = Toast.makeText(HelpLibraryActivity.this, 
							"No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
					errortoast.show();
				}
			}
		});
		setupActionBar();
	}

	/**
	 * Looks the name up in the shared cache first. On a miss it builds the typeface from assets at
	 * "fonts/" plus the name, so "Foo.ttf" loads "fonts/Foo.ttf", and stores it under that name.
	 * It uses the application context's assets, so the cached font does not hold this activity.
	 * The result lands in mTypeface rather than being returned.
	 */
	public void loadTypeface(Context context, String typefaceName) {
		mTypeface = sTypefaceCache.get(typefaceName);

		if (mTypeface == null) {
			mTypeface = Typeface.createFromAsset(context.getApplicationContext()
					.getAssets(), String.format("fonts/%s", typefaceName));

			// Cache the loaded Typeface
			sTypefaceCache.put(typefaceName, mTypeface);
		}
	}
	
	@Override
	protected void onDestroy() {
		// The null check covers the case where no progress dialog was ever created. Dismissing
		// before super keeps a still-showing dialog from outliving its window.
		if(pd!=null){
			pd.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * The annotation only silences the API-level lint check. The runtime check below is what keeps
	 * getActionBar from being called below Honeycomb.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() 
	{
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			View cView  = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);            
			// The up arrow this enables is handled by the android.R.id.home case in
			// onOptionsItemSelected.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// The title is hidden because the custom centre view takes its place.
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			cView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent homeintent = new Intent(HelpLibraryActivity.this, HomeDisplayActivity.class);
					startActivity(homeintent);

				}
			});
		}
	}
	
	/**
	 * Binds the model field to a second field and adds a key listener. Enter on key-down shows the
	 * typed text in a toast and returns true, which consumes the event. Every other key, and
	 * Enter's key-up, returns false so normal typing goes on.
	 */
	public void addKeyListener() {

		modelnotext = (EditText) findViewById(R.id.modelNoText);

		modelnotext.setOnKeyListener(new View.OnKeyListener() {

			public boolean onKey(View v, int keyCode, KeyEvent event) {
				 
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Toast.makeText(HelpLibraryActivity.this, modelnotext.getText(),
                        Toast.LENGTH_LONG).show();   
                    return true;
                }
 
                return false;
            }
        });
 
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.items, menu);
		// The inflated items only appear if super returns true; for Activity it does.
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Read on every tap, so a change made in the country settings takes effect here without
		// recreating the screen.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		// The default "U.A.E" matches none of the names below. So with no saved country, request
		// and track open the generic screens and chat uses the last number.
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		
		
		switch (item.getItemId()) {      

		case R.id.selfdiagnosisitem:
			if(isNetworkAvailable())
			{
				Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			}else
			{
				Toast errortoast = Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG);
				errortoast.show();
			}
			return true;

		// Matching is exact and case-sensitive, so "syria" goes to RequestServiceActivity. This
		// branch has 22 names; unlike self-diagnosis or product registration, it makes no network
		// check.
		case R.id.requestitem:
			if(countryNm.equals("Syria"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Iraq"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Lebanon"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Jordan"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Palestine"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Egypt"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			}else if(countryNm.equals("Angola"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Senegal"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Benin"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Cameroon"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("DR Congo"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Gabon"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Gambia"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Ghana"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Liberia"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Mali"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Mauritania"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("RP Congo"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("Togo"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else if(countryNm.equals("South Africa"))
			{
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);;
			} else
			{
				Intent intentrequest = new Intent(this, RequestServiceActivity.class);
				startActivity(intentrequest);;
			}
			return true;

		// The same 22 names as the request branch plus Tunisia and Libya. So "Tunisia" opens
		// TrackServiceLGActivity here but RequestServiceActivity from the request item.
		case R.id.trackitem:
			if(countryNm.equals("Syria"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}else if(countryNm.equals("Iraq"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Lebanon"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Jordan"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Palestine"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Egypt"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}else if(countryNm.equals("Angola"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Cote d Ivoire"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Senegal"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Benin"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Cameroon"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("DR Congo"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Gabon"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Gambia"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Ghana"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Guinea Conakry"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Liberia"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Mali"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Mauritania"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("RP Congo"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Togo"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("South Africa"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Tunisia"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Libya"))
			{
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}else
			{
				Intent intenttrack = new Intent(this, TrackServiceActivity.class);
				startActivity(intenttrack);	
			}
			return true;

		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this, ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;

		case R.id.helpitem:
			Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
			startActivity(intenthelp);	
			return true;
		case R.id.chatitem:
			// Saudi Arabia opens the contact screen, and Sudan, Tunisia and Libya open
			// WebsiteLinkActivity, each only with a connection. Every other country goes on to the
			// message-app branch, which makes no connectivity check.
			if(countryNm.equals("Saudi Arabia"))
			{
				if(isNetworkAvailable())
				{
					Intent intentcall = new Intent(this, ContactInfoActivity.class);
					startActivity(intentcall);
				}else
				{
					Toast errortoast = Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG);
					errortoast.show();
				}
			}else if(countryNm.equals("Sudan"))
			{
				if(isNetworkAvailable())
				{
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				}else
				{
					Toast errortoast = Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG);
					errortoast.show();
				}
			}else if(countryNm.equals("Tunisia"))
			{
				if(isNetworkAvailable())
				{
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				}else
				{
					Toast errortoast = Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG);
					errortoast.show();
				}
			}else if(countryNm.equals("Libya"))
			{
				if(isNetworkAvailable())
				{
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				}else
				{
					Toast errortoast = Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG);
					errortoast.show();
				}
			}else
			{
				// The outer catch handles anything else thrown while starting either activity,
				// such as no app handling the store link. It shows its own toast, so a tap never
				// crashes the screen.
				try{

					String smsNumber;
					PackageManager pm = getPackageManager();
					// Several countries share one number; for example "Kenya" and "Zambia" get the
					// same one. Any name not listed, including the default "U.A.E", falls through
					// to the final else.
					if(countryNm.equals("Syria"))
					{
						smsNumber = "10000000001";
					}
					else if(countryNm.equals("Lebanon"))
					{
						smsNumber = "10000000001";
					}else if(countryNm.equals("Jordan"))
					{
						smsNumber = "10000000001";
					}else if(countryNm.equals("Iraq"))
					{
						smsNumber = "10000000001";
					}else if(countryNm.equals("Egypt"))
					{
						smsNumber = "10000000002";
					}else if(countryNm.equals("South Africa"))
					{
						smsNumber = "10000000003";
					}else if(countryNm.equals("Zambia"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Uganda"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Kenya"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Sudan"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Seychelles"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Ethiopia"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Djibouti"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Rwanda"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Tanzania"))
					{
						smsNumber = "10000000004";
					}else if(countryNm.equals("Angola"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Cote d Ivoire"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Nigeria"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Senegal"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Benin"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Cameroon"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("DR Congo"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Gabon"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Gambia"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Ghana"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Guinea Conakry"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Liberia"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Mali"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Mauritania"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("RP Congo"))
					{
						smsNumber = "10000000005";
					}else if(countryNm.equals("Togo"))
					{
						smsNumber = "10000000005";
					}
					else
					{
						smsNumber = "10000000006";
					}
					try{
						// Throws NameNotFoundException when WhatsApp is not installed
						pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
						// Targets the conversation activity of the com.whatsapp package by
						// explicit component. The jid extra is the number with separators stripped
						// plus a fixed domain suffix, so "1 000" becomes "1000" followed by that
						// suffix.
						Intent sendIntent =new Intent("android.intent.action.MAIN");
						sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
						sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");  
						startActivity(sendIntent);
					}catch(PackageManager.NameNotFoundException e)
					{
						// The toast is shown before the store page starts, so it appears even if
						// starting the store link then fails and the outer catch runs.
						Uri uri = Uri.parse("market://details?id=com.whatsapp");
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
						startActivity(goToMarket);
					}
				}
				catch(Exception e){
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
				}
			}

			return true;


		case R.id.prodregitem:
			if(isNetworkAvailable())
			{
				Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			}else
			{
				Toast errortoast = Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG);
				errortoast.show();
			}
			return true;

		case R.id.dealeritem:
			Intent intentdealer = new Intent(this, DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;

		// This id and country_settings both open AppPreferencesActivity.
		case R.id.countrysettings:
			Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;

		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			return true;

		case R.id.callitem:

			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);

			return true;

		case R.id.exititem:

			// Finishing first removes this screen. The home-category intent then brings the
			// launcher forward in its own task, so the app goes to the background without clearing
			// other activities of its task.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);

			return true;

		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			return true;

		case R.id.homeitem:
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;

		case android.R.id.home:
			// Needs a parent activity declared for this screen in the manifest; NavUtils uses that
			// declaration to decide where up leads.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		default:              
			return super.onOptionsItemSelected(item);     
		}
	}	

		/**
		 * Reports only whether the active network is connected, not whether a server is actually
		 * reachable. getActiveNetworkInfo returns null when there is no default network, and that
		 * case gives false.
		 */
		public boolean isNetworkAvailable() 
		{
			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			// if no network is available networkInfo will be null, otherwise check if we are connected
			if (networkInfo != null && networkInfo.isConnected()) 
			{
				return true;
			} else
			{
				return false;
			}
		}
	}
