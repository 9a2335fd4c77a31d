/*
 * Shows a help-library menu screen whose layout and resource language depend on the stored
 * "languageNm" preference, and sends button taps and options-menu items to other activities.
 * onCreate reads shared preferences and calls setLocale before setContentView, so the chosen
 * layout inflates with strings from the matching locale. It then starts a shake animation on three
 * menu buttons and sets up the action bar on newer API levels. Most button handlers, and several
 * menu items, first call isNetworkAvailable and show a toast instead of navigating when it returns
 * false. onOptionsItemSelected reads "countryNm" on each call and uses it to pick the request,
 * track and chat destinations, including a WhatsApp conversation with a country-specific number.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Locale;

public class HelpLibraryMenuActivity extends FooterActivity {
    /**
     * Shared by every instance for the life of the process. LruCache counts each entry as size 1
     * by default, so at most 12 typefaces are kept, and a 13th distinct name evicts the least
     * recently used one.
     */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);

    private WebView helpdetails;
    private ImageButton searchbutton;
    /**
     * Only onDestroy reads this here; it dismisses the dialog when one is set.
     */
    private ProgressDialog pd;
    private Context context;
    public static final String SOAP_ACTION_PREFIX="/";
    /**
     * URL is the WSDL address, and NAMESPACE is the same address without the "?wsdl" query.
     */
    public static final String URL="http://repair-service.example/axis/services/SearchRepairServer?wsdl";
    public static final String NAMESPACE="http://repair-service.example/axis/services/SearchRepairServer";
    private static final String METHOD="checkRepair";
    /**
     * Holds the result of the last loadTypeface call, whether it came from the cache or from
     * assets.
     */
    private Typeface mTypeface;
    private EditText modelNumber;
    private EditText modelnotext;
    private Button searchBtn;
    private LinearLayout helplibdisplaylayout;
    private RelativeLayout helplibrarylayout;
    private Button helplibmenubutton, manualsmenubutton, downloadmenubutton, videostutorialsmenubutton, softwarefirmwaremenubutton;;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SpannableString maintitle = new SpannableString(getResources().getString(R.string.help)+ " " +getResources().getString(R.string.library));
        // The title is the "help" string, a single space, then the "library" string, so two words
        // "Help" and "Library" give "Help Library".
        setTitle(getResources().getString(R.string.help)+ " " +getResources().getString(R.string.library));

        SharedPreferences sharedprefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());
        sharedprefs.getString("countryNm", "U.A.E");
        // Defaults to "English" when the key is absent. The check below uses exact, case-sensitive
        // equals, so any stored value other than "Arabic" (for example "arabic") takes the English
        // branch.
        String languageNm = sharedprefs.getString("languageNm", "English");
        System.out.println("languageNm helplib is " +languageNm);
        
        if(languageNm.equals("Arabic")) {
        	// The locale must be set before setContentView, or the Arabic layout would inflate
        	// with strings from the previous configuration.
        	setLocale("ar");
        	setContentView(R.layout.activity_helplib_menu_ar);

        }
        else {
        	setLocale("en");
            // The English path also resets the locale, so a screen opened after switching back
            // from Arabic does not keep "ar" resources.
            setContentView(R.layout.activity_helplib_menu);

        }

        context = this;

        searchbutton=(ImageButton)findViewById(R.id.searchbutton);
        searchbutton.setImageResource( R.drawable.search_enabled );

        // One loaded shake animation is started on three buttons. The manuals and
        // software/firmware buttons are not looked up here; their handlers find them on each tap.
        Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        
       videostutorialsmenubutton = (Button) findViewById(R.id.videostutorialsmenubutton);
       videostutorialsmenubutton.startAnimation(animShake);
       
       downloadmenubutton = (Button) findViewById(R.id.downloadmenubutton);
       downloadmenubutton.startAnimation(animShake);

       helplibmenubutton = (Button) findViewById(R.id.helplibmenubutton);
       helplibmenubutton.startAnimation(animShake); 

	// getActionBar exists only from Honeycomb (API 11), so older devices keep the default title
	// bar and skip setupActionBar.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

		setupActionBar();
	}
	
    }
    
    /**
     * Looks the name up in the static cache first. On a miss it loads "fonts/<name>" from the
     * application's assets, so "Roboto.ttf" becomes "fonts/Roboto.ttf", and caches it. The result
     * is left in mTypeface rather than returned. If createFromAsset throws, nothing is cached and
     * mTypeface keeps the null from the lookup.
     */
    public void loadTypeface(Context context, String typefaceName) {

    	      mTypeface = sTypefaceCache.get(typefaceName);

    	      if (mTypeface == null) {
    	         // Uses the application context so the cached Typeface does not hold a reference
    	         // to a single activity.
    	         mTypeface = Typeface.createFromAsset(context.getApplicationContext()
    	            .getAssets(), String.format("fonts/%s", typefaceName));

    	         // Cache the loaded Typeface
    	         sTypefaceCache.put(typefaceName, mTypeface);
    	      }
    	}
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the activity's
        // window.
        if(pd!=null) pd.dismiss();
        super.onDestroy();
    }

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		// Sets a solid colour background, then swaps the title and logo for a custom centre view
		// that acts as a home button.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
		getActionBar().setDisplayShowCustomEnabled(true);
		final View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
		getActionBar().setCustomView(cView);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		// Each tap starts a new HomeDisplayActivity with no intent flags, so repeated taps stack
		// more copies on the back stack.
		cView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            	Intent homeintent = new Intent(HelpLibraryMenuActivity.this, HomeDisplayActivity.class);
                startActivity(homeintent);

                }
            });
        }
	}
    /**
     * Must be called after the layout is set, since it looks up modelNoText by id. Only the Enter
     * key's down event is consumed and shows a toast with the text. Its up event and every other
     * key return false, so the EditText still handles normal typing.
     */
    public void addKeyListener()
    {

        modelnotext = (EditText) findViewById(R.id.modelNoText);
        // set a keylistener to modelnotext text-box keypress, which will be used to capture the enter key pressed or not by the user
        modelnotext.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // if enter key is pressed, show the entered model number
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Toast.makeText(HelpLibraryMenuActivity.this,
                            modelnotext.getText(), Toast.LENGTH_LONG).show();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        final MenuInflater inflater = getMenuInflater();
        // Fills the menu from R.menu.items before the superclass adds anything of its own and
        // decides the return value.
        inflater.inflate(R.menu.items, menu);

        return super.onCreateOptionsMenu(menu);
    }
    public boolean onOptionsItemSelected(MenuItem item) 
    {
    	SharedPreferences sharedprefs = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext());
        // Read on every selection rather than once in onCreate, so a country changed in the
        // settings screens applies to the next menu choice. "U.A.E" is used when no country is
        // stored.
        String countryNm = sharedprefs.getString("countryNm", "U.A.E");


    	switch(item.getItemId()) 
    	 { 
    	    case android.R.id.home:
    	    	// Goes to the parent activity declared for this activity in the manifest, not
    	    	// simply back.
    	    	NavUtils.navigateUpFromSameTask(this);

    	        return true;
    	    // Both country_settings and countrysettings open the same AppPreferencesActivity.
    	    case R.id.country_settings:

    	    	Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
                startActivity(intentcountrysettings);

                return true;
			case R.id.language_settings:

				Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
				startActivity(intentlanguagesettings);

				return true;
    	    
    	    case R.id.homeitem:

                Intent intenthome = new Intent(this, HomeDisplayActivity.class);
                startActivity(intenthome);



                return true;

            case R.id.selfdiagnosisitem:
            	// Self-diagnosis is only opened when a connected network is reported; otherwise
            	// the validation_connection string is shown instead.
            	if (isNetworkAvailable()) {

                    Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
                    startActivity(intentselfdiagnosis);
                }else{
                    Toast.makeText(this, getResources().getString(R.string.validation_connection),
                            Toast.LENGTH_LONG).show();

                }
                return true;

            case R.id.helpitem:

                // Opens a fresh instance of this same activity on top of the current one.
                Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
                startActivity(intenthelp);

                return true;

            case R.id.requestitem:
                // The listed countries, compared exactly and case-sensitively, open
                // RequestServiceLGActivity, and every other value, including the default "U.A.E",
                // opens RequestServiceActivity. For example, "Tunisia" is not in this list and
                // gets RequestServiceActivity, although the track item below sends it to the LG
                // variant.
                if(countryNm.equals("Syria")) {
                    Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intentrequest);



                }else if(countryNm.equals("Iraq")) {
                    Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intentrequest);

                }else if(countryNm.equals("Lebanon")) {
                    Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intentrequest);

                }
                else if(countryNm.equals("Jordan")) {
                    Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intentrequest);

                }
                else if(countryNm.equals("Palestine")) {
                    Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intentrequest);

                }
                else if(countryNm.equals("Egypt")) {
                    Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intentrequest);

                }
                else if(countryNm.equals("Angola")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Cote d Ivoire")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Senegal")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Benin")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Cameroon")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("DR Congo")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Gabon")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Gambia")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Ghana")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Guinea Conakry")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Liberia")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Mali")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Mauritania")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("RP Congo")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Togo")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("South Africa")) {
                    Intent intent = new Intent(this, RequestServiceLGActivity.class);
                    startActivity(intent);
                } else {
                    Intent intentrequest = new Intent(this, RequestServiceActivity.class);
                    startActivity(intentrequest);

                }

                return true;

            case R.id.trackitem:
                // Same country list as the request item plus Tunisia and Libya. Any other value,
                // such as "U.A.E" or "Kenya", falls through to TrackServiceActivity.
                if(countryNm.equals("Syria")){
                    Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intenttrack);

                }
                else if(countryNm.equals("Iraq")) {
                    Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intenttrack);

                }
                else if(countryNm.equals("Lebanon")) {
                    Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intenttrack);

                }
                else if(countryNm.equals("Jordan")) {
                    Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intenttrack);

                }
                else if(countryNm.equals("Palestine")) {
                    Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intenttrack);

                }

                else if(countryNm.equals("Egypt")) {
                    Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intenttrack);

                }
                else if(countryNm.equals("Angola")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Cote d Ivoire")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Senegal")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Benin")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Cameroon")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("DR Congo")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Gabon")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Gambia")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Ghana")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Guinea Conakry")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Liberia")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Mali")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Mauritania")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("RP Congo")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Togo")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("South Africa")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Tunisia")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }
                else if(countryNm.equals("Libya")) {
                    Intent intent = new Intent(this, TrackServiceLGActivity.class);
                    startActivity(intent);
                }else {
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

            case R.id.chatitem:
                // Saudi Arabia, Sudan, Tunisia and Libya are handled first and each checks the
                // network before opening an in-app screen. Saudi Arabia gets the contact screen,
                // and the other three get the website link screen.
                if(countryNm.equals("Saudi Arabia")) {
                    if (isNetworkAvailable()) {

                        Intent intentcall = new Intent(this, ContactInfoActivity.class);
                        startActivity(intentcall);
                    }else{
                        Toast.makeText(this, getResources().getString(R.string.validation_connection),
                                Toast.LENGTH_LONG).show();

                    }
                }
                else if(countryNm.equals("Sudan")) {
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(this, WebsiteLinkActivity.class);
                        startActivity(intent);
                    }else{
                        Toast.makeText(this, getResources().getString(R.string.validation_connection),
                                Toast.LENGTH_LONG).show();

                    }
                }
                else if(countryNm.equals("Tunisia")) {
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(this, WebsiteLinkActivity.class);
                        startActivity(intent);
                    }else{
                        Toast.makeText(this, getResources().getString(R.string.validation_connection),
                                Toast.LENGTH_LONG).show();

                    }
                }
                else if(countryNm.equals("Libya")) {
                    if (isNetworkAvailable()) {
                        Intent intent = new Intent(this, WebsiteLinkActivity.class);
                        startActivity(intent);
                    }else{
                        Toast.makeText(this, getResources().getString(R.string.validation_connection),
                                Toast.LENGTH_LONG).show();

                    }
                }
                else {
                    // Every country not handled above reaches this branch, and it does not check
                    // the network first. Any exception not caught by the inner block shows the
                    // "Unable to open WhatsApp" toast. For example, an ActivityNotFoundException thrown
                    // by the store fallback lands here.
                    try {
                        // Picks one number per country group, and every unmatched name takes the
                        // last branch. For example, "Kenya" matches the east-African group and
                        // gets the fourth number, "Nigeria" gets the fifth, and the default
                        // "U.A.E" gets the sixth.
                        String smsNumber="";
                        PackageManager pm = getPackageManager();
                        if(countryNm.equals("Syria")){
                            smsNumber = "15550100001";
                        }
                        else if(countryNm.equals("Lebanon")) {
                            smsNumber = "15550100001";
                        }
                        else if(countryNm.equals("Jordan")) {
                            smsNumber = "15550100001";
                        }
                        else if(countryNm.equals("Iraq")) {
                            smsNumber = "15550100001";
                        }
                        else if(countryNm.equals("Egypt")) {
                            smsNumber = "15550100002";
                        }
                        else if(countryNm.equals("South Africa")) {
                            smsNumber = "15550100003";
                        }
                        else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya")
                                || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")) {
                            smsNumber = "15550100004";
                        }

                        else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal")
                                || countryNm.equals("Benin") || countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon")
                                || countryNm.equals("Gambia") || countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia")
                                || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") || countryNm.equals("Togo")

                                ) {
                            smsNumber = "15550100005";
                        }


                        else  {
                            smsNumber = "15550100006";
                        }

                        try {

                            // throws NameNotFoundException when WhatsApp is not installed
                            pm.getPackageInfo("com.whatsapp",
                                    PackageManager.GET_ACTIVITIES);
                            // Targets the conversation activity inside the com.whatsapp package
                            // directly by component, so no chooser is shown.
                            Intent sendIntent = new Intent("android.intent.action.MAIN");
                            sendIntent.setComponent(new ComponentName("com.whatsapp",
                                    "com.whatsapp.Conversation"));
                            sendIntent
                                    .putExtra(
                                            "jid",
                                            PhoneNumberUtils.stripSeparators(smsNumber)
                                                    + "@s.whatsapp.net");
                            startActivity(sendIntent);
                        } catch (PackageManager.NameNotFoundException e) {

                            // Builds a store details URI for the com.whatsapp package, shows a
                            // short toast, then opens the store page.
                            Uri uri = Uri.parse("market://details?id="
                                    + "com.whatsapp");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            Toast.makeText(this, "WhatsApp not Installed",
                                    Toast.LENGTH_SHORT).show();

                            startActivity(goToMarket);
                        }
                    } catch (Exception e) {
                        // Logs the stack trace before telling the user the chat could not be
                        // opened.
                        e.printStackTrace();
                        Toast.makeText(this, "Unable to open WhatsApp",
                                Toast.LENGTH_SHORT).show();
                    }
                }
                return true;


            case R.id.prodregitem:
            	// Product registration is opened only with a connected network; otherwise the same
            	// validation_connection toast is shown.
            	if(isNetworkAvailable()){
            		Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
            		startActivity(intentprodreg);
            	}
            	else{
            		Toast.makeText(this, getResources().getString(R.string.validation_connection),
            				Toast.LENGTH_LONG).show();
            	}
            	
            	
                return true;
          
            case R.id.countrysettings:

            	Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
                startActivity(intentsettings);

                return true;
                
            case R.id.callitem:

                // Opens the contact screen for any country without a network check, unlike the
                // chat item's Saudi Arabia branch.
                Intent intentcall = new Intent(this, ContactInfoActivity.class);
                startActivity(intentcall);

                return true;
                
                
            case R.id.exititem:

            	// finish ends only this activity; other activities in the task stay on the back
            	// stack. The HOME intent then brings the launcher forward, and
            	// FLAG_ACTIVITY_NEW_TASK puts it in its own task.
            	finish();
                Intent intentexit = new Intent(Intent.ACTION_MAIN);
                intentexit.addCategory(Intent.CATEGORY_HOME);
                intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentexit);

                return true;
                default:
        // Ids not matched above, including ones added to the menu by the superclass, are passed to
        // the superclass handler.
        return super.onOptionsItemSelected(item);
}

    }

    /**
     * Takes a View so it can serve as a click handler. It does not check the network, unlike the
     * sibling handlers. Starting zoom_in straight after zoom_out replaces the first animation,
     * since a View holds one animation at a time, and the new activity starts without waiting for
     * either.
     */
    public void downloadPlaystore(View view){
       Animation animZoomout = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
       Animation animZoomin = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
       // Looks the button up again on each tap, so the field always refers to the button in the
       // current layout.
       downloadmenubutton = (Button) findViewById(R.id.downloadmenubutton);
       downloadmenubutton.startAnimation(animZoomout);
       downloadmenubutton.startAnimation(animZoomin);
    	Intent intentdownload = new Intent(this, DownloadMenuActivity.class);
        startActivity(intentdownload);

    }

    public void downloadManual(View view){
    	// With no connected network, only the toast is shown and no animation runs.
    	if(isNetworkAvailable()){
    		Animation animZoomout = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
           Animation animZoomin = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
           // The manuals button is not looked up in onCreate, so this is where the field is first
           // assigned.
           manualsmenubutton = (Button) findViewById(R.id.manualsmenubutton);
           manualsmenubutton.startAnimation(animZoomout);
           manualsmenubutton.startAnimation(animZoomin);
           Intent intentdownload = new Intent(this, DownloadManualLGActivity.class);
           startActivity(intentdownload);
    	}
    	else{

    		Toast toast = Toast.makeText(HelpLibraryMenuActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
    		toast.show();
    	}
        
    }

    @Override
    public void searchHelp(View view){
    	// Same check, animate and start sequence as downloadManual, but it opens
    	// HelpLibraryLGActivity and animates the help-library button.
    	if(isNetworkAvailable()){
    		Animation animZoomout = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
    		Animation animZoomin = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            helplibmenubutton = (Button) findViewById(R.id.helplibmenubutton);
            helplibmenubutton.startAnimation(animZoomout);
            helplibmenubutton.startAnimation(animZoomin);

            Intent intenthelp = new Intent(this, HelpLibraryLGActivity.class);
            startActivity(intenthelp);
    	}
    	else{

    		Toast toast = Toast.makeText(HelpLibraryMenuActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
    		toast.show();
    	}
        
    }

    public void tipsTricks(View view){
    	
    	// The only menu handler here that checks the network but plays no button animation.
    	if(isNetworkAvailable()){
    		Intent intenttips = new Intent(this, TipsTricksActivity.class);
    		startActivity(intenttips);
    	}
    	else{

    		Toast toast = Toast.makeText(HelpLibraryMenuActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
    		toast.show();
    	}
             
    }
    public void videosTutorials(View tutorialview1){
    	// The view parameter is not read; the button is found by id so the animation targets it
    	// whichever view raised the click.
    	if(isNetworkAvailable()){
    	
    		Animation animZoomout = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
            Animation animZoomin = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            videostutorialsmenubutton = (Button) findViewById(R.id.videostutorialsmenubutton);
            videostutorialsmenubutton.startAnimation(animZoomout);
            videostutorialsmenubutton.startAnimation(animZoomin);
            Intent intentvideos = new Intent(this, VideoTutorialsLGActivity.class);
            startActivity(intentvideos);
    	}
    	else{

    		Toast toast = Toast.makeText(HelpLibraryMenuActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
    		toast.show();
    	}
	    
    }
    
    public void goSoftwarefirmware(View swfrmview1){
    	if(isNetworkAvailable()){
    		Animation animZoomout = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
            Animation animZoomin = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
            // The software/firmware button is first looked up here, as it is not fetched in
            // onCreate.
            softwarefirmwaremenubutton = (Button) findViewById(R.id.softwarefirmwaremenubutton);
            softwarefirmwaremenubutton.startAnimation(animZoomout);
            softwarefirmwaremenubutton.startAnimation(animZoomin);
            Intent intentswfrm = new Intent(this, SoftwareFirmwareLGActivity.class);
            startActivity(intentswfrm);

    	}
    	else{

    		Toast toast = Toast.makeText(HelpLibraryMenuActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
    		toast.show();
    	}
	    
    }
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
     * Builds a Locale from a bare language code such as "ar" or "en" with no country part. It
     * writes that locale into the Resources' current Configuration and applies it with
     * updateConfiguration, so only strings and layouts loaded after this call change. Views
     * already inflated are not redrawn.
     */
    public void setLocale(String lang) {

		Locale myLocale = new Locale(lang);
		Resources res = getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.locale = myLocale;
		res.updateConfiguration(conf, dm);

	}
}
