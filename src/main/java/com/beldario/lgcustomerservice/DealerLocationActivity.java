/*
 * Lets the user choose a country, city, product category and subcategory from four linked
 * spinners, then opens a dealer list screen with those four choices as intent extras. onCreate
 * builds the category list and attaches listeners that rebuild the dependent subcategory and city
 * lists whenever the parent spinner changes. It also preselects the country saved in default
 * shared preferences under "countryNm". The rebuilt lists are kept in the fields l2 and l3, which
 * the nested selection listeners read when they fire, so each listener reads whichever list the
 * spinner currently shows. The options menu opens other screens, several of them chosen by
 * comparing the saved country name against fixed strings, and includes a chat path that hands off
 * to WhatsApp.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.AlertDialog;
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
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that collects the dealer search filters. Its state is the four spinners plus the lists
 * and adapters behind them. The spinner positions are stored in pos and pos1, and the switch
 * statements in the listeners map those positions to hard-coded lists. Adding, removing or
 * reordering an entry in a parent list therefore shifts the meaning of every later case.
 */
public class DealerLocationActivity extends FooterActivity {

	private ImageButton locationbutton;
	/**
	 * Four spinners: country drives city, and category drives subcategory. They are looked up from
	 * the layout in onCreate and again in searchDealer.
	 */
	Spinner spcountry, spcity,spproductcategory,spproductsubcategory;
	/**
	 * l1 holds the fixed category names, l2 the subcategories currently shown and l3 the cities
	 * currently shown. l2 and l3 are replaced with new lists on every parent selection, never
	 * edited in place.
	 */
	List<String> l1,l2,l3;
	/**
	 * Adapters for the three lists above. adpcity and adpproductsubcategory are rebuilt together
	 * with l3 and l2 each time a parent spinner changes.
	 */
	ArrayAdapter<String> adpcity,adpproductsubcategory,adproductcategory;
	/**
	 * pos is the last selected category position and pos1 the last selected country position. The
	 * switch statements read them to choose which child list to build.
	 */
	int pos,pos1;
	/**
	 * One dialog is created once and reused for both validation messages. Its message and OK
	 * button are reset before each show.
	 */
	AlertDialog validatedialog;
	/**
	 * Search button that runs validation and, if it passes, starts the dealer list screen.
	 */
	private Button searchdlBtn;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass must run first because the layout, action bar and footer setup below all
		// depend on an initialised activity.
		super.onCreate(savedInstanceState);
		SpannableString s = new SpannableString(getResources().getString(R.string.dealer)+" "+getResources().getString(R.string.locations));
		// The title joins the two localized strings with a single space, so the order of the words
		// follows the string resources rather than the device locale's word order.
		setTitle(getResources().getString(R.string.dealer)+" "+getResources().getString(R.string.locations));
		// The layout must be set before any findViewById call below; otherwise those lookups
		// return null and the listener setup fails.
		setContentView(R.layout.activity_dealer_location);
		// Action bar styling runs after setContentView so the custom view it inflates is attached
		// to a window that already has content.
		setupActionBar();
	
		// The shake animation is loaded once and played a single time on the search button when
		// the screen opens. Nothing restarts it later.
		final Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
		
		// The dialog is built without a message here. Each failing validation fills in its own
		// text at click time.
		validatedialog = new AlertDialog.Builder(this).create();
		validatedialog.setTitle(getResources().getString(R.string.dealer_locationmenu));
						 
				// The search button is looked up early because the animation, typeface and click
				// listener are all applied to this same reference.
				searchdlBtn = (Button)findViewById(R.id.searchdlBtn);
				searchdlBtn.startAnimation(animShake);
				// The typeface is read from the app's assets by file path. The name must match the
				// bundled file exactly, including spaces, or creation fails.
				Typeface boldtype = Typeface.createFromAsset(getAssets(), "fonts/LG Smart Bold.ttf");
				searchdlBtn.setTypeface(boldtype);
		// Category list in display order. Position 0 is the localized prompt, and positions 1 to 7
		// must line up with cases 1 to 7 in add() below; for example "Mobile" sits at position 2
		// and yields a subcategory list of the prompt plus "Mobile Phones".
		l1 = new ArrayList<String>();
		l1.add(getResources().getString(R.string.selectproductcategory));
	    l1.add("Home Entertainment");
	    l1.add("Mobile");
	    l1.add("Appliances");
	    l1.add("Built in Appliances");
	    l1.add("IT Products");
	    l1.add("Commercial");
	    l1.add("Air Conditioners");

	   

	    // Both category spinners are found before their adapters and listeners are set, since
	    // add() writes into spproductsubcategory.
	    spproductcategory = (Spinner)findViewById(R.id.spinnerProductCategory);
	    spproductsubcategory = (Spinner)findViewById(R.id.spinnerProductSubCategory);
	  
	    // The same simple dropdown layout is used for both the closed spinner and its open list,
	    // so the two look alike.
	    adproductcategory = new ArrayAdapter<String>(this,R.layout.activity_simple_dropdown,l1);
	    adproductcategory.setDropDownViewResource(R.layout.activity_simple_dropdown);
	    spproductcategory.setAdapter(adproductcategory);
	    // Choosing a category stores its position and rebuilds the subcategory list. Spinners
	    // report their initial selection after layout, so this also runs once at start with
	    // position 0 and fills the subcategory spinner with only its prompt.
	    spproductcategory.setOnItemSelectedListener(new OnItemSelectedListener() {


	    	@Override
	    	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
	    		         
	    		 // The position is written to the outer field rather than passed as an argument,
	    		 // because add() reads pos directly.
	    		 DealerLocationActivity.this.pos=arg2;
	    		 add();
	    	}

			// Rebuilds l2 for the current pos. Each case starts a fresh list with the prompt,
			// wraps it in a new adapter, installs that adapter and reattaches the subcategory
			// listener. Installing a new adapter shows the list from its first entry, so the
			// prompt is always the visible choice after the category changes. A pos with no case
			// leaves the previous list in place.
			private void add() {
				switch(pos)
	    		 {
	    		 // Position 0 is the category prompt itself, so the subcategory spinner shows only
	    		 // its own prompt and the search button's check on it will block the search.
	    		 case 0:
	    			  l2 = new ArrayList<String>();
	    			  l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      select();
	    		      break;
	    		 // Five subcategories plus the prompt, six entries in total; choosing "Audio" at
	    		 // position 2 later sends the text "Audio" as the subcategory extra.
	    		 case 1:
	    			 l2 = new ArrayList<String>();
	    			 l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		     l2.add("TVs");
	    		     l2.add("Audio");
	    		     l2.add("Video");
	    		     l2.add("Pocket Photo");
	    		     l2.add("Projectors");
	    		     
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      select();
	    		      break;
	    		 // A one-item list after the prompt, so the only real choice for this category is
	    		 // position 1.
	    		 case 2:
	    			  l2 = new ArrayList<String>();
	    			  l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		      l2.add("Mobile Phones");
	    		     
	    		      
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      select();
	    		      break;
	    		 // Seven subcategories follow the prompt, giving l2 a size of eight.
	    		 case 3:
	    			  l2 = new ArrayList<String>();
	    			  l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		      l2.add("Refrigerators");
	    		      l2.add("Cookers");
	    		      l2.add("Cooking Appliances");
	    		      l2.add("Washing Machines");
	    		      l2.add("Dryers");
	    		      l2.add("Dishwashers");
	    		      l2.add("Vacuum Cleaners");
	    		      
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      select();
	    		      break;
	    		 // Seven built-in subcategories follow the prompt, again eight entries in total.
	    		 case 4:
	    			  l2 = new ArrayList<String>();
	    			  l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		      l2.add("Electric Ovens");
	    		      l2.add("Electric Stoves");
	    		      l2.add("Gas Stoves");
	    		      l2.add("Cooker Hoods");
	    		      l2.add("Built in Microwaves");
	    		      l2.add("Integrated Dishwashers");
	    		      l2.add("Built in Fridges");
	    		      
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      select();
	    		      break;
	    		 // Six subcategories follow the prompt, so valid positions are 1 to 6.
	    		 case 5:
	    			  l2 = new ArrayList<String>();
	    			  l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		      l2.add("Notebook PC");
	    		      l2.add("Monitors");
	    		      l2.add("Personal TVs");
	    		      l2.add("Optical Storage Device");
	    		      l2.add("Hard Drives");
	    		      l2.add("Computer Accessories");
	    		      
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      select();
	    		      break;
	    		 // Three subcategories follow the prompt.
	    		 case 6:
	    			  l2 = new ArrayList<String>();
	    			  l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		      l2.add("LED Lights");
	    		      l2.add("In Car Entertainment");
	    		      l2.add("Commercial Air Conditioner");
	    		      
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      select();
	    		      break;
	    		 // Last category case; it must stay in step with position 7 of l1, which is the
	    		 // final entry added in onCreate.
	    		 case 7:
	    			  l2 = new ArrayList<String>();
	    			  l2.add(getResources().getString(R.string.selectproductsubcategory));
	    		      l2.add("Split Air Conditioners");
	    		      l2.add("Window Air Conditioners");
	    		      l2.add("Air Purifiers");
	    		      adpproductsubcategory = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l2);
	    		      spproductsubcategory.setAdapter(adpproductsubcategory);
	    		      
	    		      select();
	    		 break;
	    		 }
				
			}
	    		 
	    		 // Replaces the subcategory spinner's listener with a new one each time the list
	    		 // is rebuilt. Only one listener is active at a time, and it reads the field l2
	    		 // when it fires, so it always indexes the current list.
	    		 private void select() {
	    			 spproductsubcategory.setOnItemSelectedListener(new OnItemSelectedListener() {

	 					
						@Override
						public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
								long arg3) {
							// The prompt is detected by comparing text, ignoring case, with the
							// localized prompt string rather than by checking position 0. Any real
							// entry whose text equalled the prompt would also be skipped.
							if(!l2.get(arg2).equalsIgnoreCase(getResources().getString(R.string.selectproductsubcategory)))
							{
								// A short toast echoes the chosen subcategory name; this is the
								// only visible response to the selection before searching.
								Toast.makeText(getBaseContext(), l2.get(arg2), Toast.LENGTH_SHORT).show();
							}
		 				}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}

					});
					}
					 
	    		 

	    	 


	    	// Nothing is cleared when the selection disappears, so pos and l2 keep their last
	    	// values.
	    	@Override
	    	public void onNothingSelected(AdapterView<?> arg0) {

	    	}

	    });
	    // Country and city spinners are found here; the country spinner's entries come from the
	    // adapter it already has at this point, since no adapter is created for it in this class.
	    spcountry = (Spinner)findViewById(R.id.spinnerCountry);
	    spcity = (Spinner)findViewById(R.id.spinnerCity);
	   
	    spproductcategory = (Spinner)findViewById(R.id.spinnerProductCategory);
	    spproductsubcategory = (Spinner)findViewById(R.id.spinnerProductSubCategory);
	    
	    // The saved country name is read from default shared preferences, falling back to "U.A.E"
	    // when none is stored. The same key and default are used by the options menu.
	    SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    	String countryNm = sharedprefs.getString("countryNm", "U.A.E");
	    // The country spinner's existing adapter is cast to a raw ArrayAdapter so getPosition can
	    // look up the saved name. The match is on the exact entry text, so the stored string and
	    // the list entry must be spelled identically.
	    ArrayAdapter countryAdap = (ArrayAdapter) spcountry.getAdapter();
	    int countryspinnerPosition = countryAdap.getPosition(countryNm);

	    // The saved country is selected before the listener is attached. The selection event is
	    // still delivered to the listener once the spinner lays out, so the matching city list is
	    // built on start.
	    spcountry.setSelection(countryspinnerPosition);
	    
	    // Choosing a country stores its position and rebuilds the city list, following the same
	    // pattern as the category listener above.
	    spcountry.setOnItemSelectedListener(new OnItemSelectedListener() {


	    	@Override
	    	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
	    		          
	    		 // As with pos, the position goes into a field that add2() reads instead of being
	    		 // passed as an argument.
	    		 DealerLocationActivity.this.pos1=arg2;
	    		 add2();
	    		 }

			// Rebuilds l3 for the current country position. Cases 0 to 44 each start with the
			// localized city prompt; some add city names, while cases 15, 18 and 23 to 42 add
			// none, leaving the prompt as the only entry. A position above 44 matches no case and
			// leaves the previous city list and listener in place.
			private void add2() {
				switch(pos1)
				{

				// Position 0 gets eight cities, so l3 has nine entries and choosing "Dubai"
				// selects position 4.
				case 0:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Abu Dhabi");
					l3.add("Ajman");
		            l3.add("Al Ain");
		    	    l3.add("Dubai");
		    	    l3.add("Fujairah");
		            l3.add("Ras Al Khaimah");
		    	    l3.add("Sharjah");
		    	    l3.add("Umm Al Quwain");

		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();


		    	    break;
				// Three cities follow the prompt, giving positions 1 to 3.
				case 1:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	    l3.add("Gyumri");
		    	    l3.add("Vanadzor");
		    	    l3.add("Yerevan");
		    	    

		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Only one city follows the prompt, so position 1 is the only real choice.
				case 2:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	    l3.add("Baku");
		    	    
		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Fourteen cities follow the prompt, fifteen entries in all, kept in alphabetical
				// order.
				case 3:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	    l3.add("Aali");
		    	    l3.add("Arad");
		    	    l3.add("Bab Al Bahrain");
		    	    l3.add("Hamad Town");
		    	    l3.add("Hidd");
		    	    l3.add("Isa Town");
		    	    l3.add("Jidhafs");
		    	    l3.add("Manama");
		    	    l3.add("Muharraq");
		    	    l3.add("Riffa");
		    	    l3.add("Safra");
		    	    l3.add("Sanabis");
		    	    l3.add("South Sehla");
		    	    l3.add("Tubli");
		    	   

		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Five cities after the prompt.
				case 4:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	   
		    	    l3.add("Batumi");
		    	    l3.add("Gori");
		    	    l3.add("Kutaisi");
		    	    l3.add("Rustavi");
		    	    l3.add("Tbilisi");
		    	   

		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Twelve cities after the prompt.
				case 5:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	    l3.add("Adailiya");
		    	    l3.add("Al-Rai");
		    	    l3.add("Dajeej");
		    	    l3.add("Fahaheel");
		    	    l3.add("Farwaniyah");
		    	    l3.add("Hawally");
		    	    l3.add("Jahra");
		    	    l3.add("Kaifan");
		    	    l3.add("Kuwait City");
		    	    l3.add("Salmiya");
		    	    l3.add("Salwa");
		    	    l3.add("Shuwaikh");
		    	    
		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Five cities after the prompt.
				case 6:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	    l3.add("Muscat");
		    	    l3.add("Nizwa");
		    	    l3.add("Salalah");
		    	    l3.add("Sohar");
		    	    l3.add("Sur");
		    	    

		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Ten cities after the prompt.
				case 7:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	    l3.add("Gujarat");
		    	    l3.add("Gujranwala");
		    	    l3.add("Gulberg 3");
		    	    l3.add("Islamabad");
		    	    l3.add("Jehlum");
		    	    l3.add("Karachi");
		    	    l3.add("Lahore");
		    	    l3.add("Rawalpindi");
		    	    l3.add("Sadiqabad");
		    	    l3.add("Sialkot");
					adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
					spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Two cities after the prompt.
				case 8:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
		    	    l3.add("Doha");
		    	    l3.add("Sanaya");
		    	   
		    	    adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
		    	    spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Seventeen cities after the prompt, the longest list until case 12.
				case 9:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Abha");
			    	l3.add("Al Baha");
			    	l3.add("Al Hassa");
			    	l3.add("Al Qassim");
			    	l3.add("Hafar Al Batin");
			    	l3.add("Hail");
			    	l3.add("Jeddah");
			    	l3.add("Jizan");
			    	l3.add("Khamis Mushait");
			    	l3.add("Khobar");
			    	l3.add("Madina");
			    	l3.add("Makkah");
			    	l3.add("Najran");
			    	l3.add("Riyadh");
			    	l3.add("Tabuk");
			    	l3.add("Taif");
			    	l3.add("Yanbu");
			    	

			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	 break;
			    	 
				// A single city after the prompt.
				case 10:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Sanaa");
					
					adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
					spcity.setAdapter(adpcity);
		    	    select2();
		    	    break;
					
				// Eight cities after the prompt.
				case 11:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Aleppo");
			    	l3.add("Damascus");
			    	l3.add("Homs");
			    	l3.add("Jablah");
			    	l3.add("Lattakia");
			    	l3.add("Safita");
			    	l3.add("Suieda");
			    	l3.add("Tartous");
			    	
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Twenty-four cities after the prompt, the longest list in this switch.
				case 12:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Akre");
			    	l3.add("Amara");
			    	l3.add("Babeil");
			    	l3.add("Baghdad");
			    	l3.add("Basra");
			    	l3.add("Dohuk");
			    	l3.add("Dukan");
			    	l3.add("Erbil");
			    	l3.add("Hajiawa");
			    	l3.add("Hela");
			    	l3.add("Hillah");
			    	l3.add("Karbala");
			    	l3.add("Kirkuk");
			    	l3.add("Koya");
			    	l3.add("Kut");
			    	l3.add("Mosul");
			    	l3.add("Najaf");
			    	l3.add("Nasiriyah");
			    	l3.add("Ramadi");
			    	l3.add("Rania");
			    	l3.add("Shaqlawa");
			    	l3.add("Soran");
			    	l3.add("Sulaymaniyah");
			    	l3.add("Zakho");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Twelve cities after the prompt.
				case 13:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Al Mafraq");
			    	l3.add("Amman");
			    	l3.add("Aqaba");
			    	l3.add("Baghdad");
			    	l3.add("Baqah");
			    	l3.add("Irbid");
			    	l3.add("Karak");
			    	l3.add("Maan");
			    	l3.add("Madaba");
			    	l3.add("Ramtha");
			    	l3.add("Salt");
			    	l3.add("Zarqa");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Ten entries follow the prompt, and "Beirut" appears at both position 1 and
				// position 4. The city extra carries only the text, so either position sends the
				// same value.
				case 14:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Beirut");
			    	l3.add("Sarafand");
			    	l3.add("Zalka");
			    	l3.add("Beirut");
			    	l3.add("Akkar");
			    	l3.add("Tyre");
			    	l3.add("Bir Hasan");
			    	l3.add("Tripoli");
			    	l3.add("Bekaa");
			    	l3.add("Byblos");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Only the prompt is added here, so the city spinner offers no real choice for
				// this country.
				case 15:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	 break;
			    	 
				// Twenty-one cities after the prompt.
				case 16:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Abou El Matamer");
			    	l3.add("Al Mahala");
			    	l3.add("Alexandria");
			    	l3.add("Aswan");
			    	l3.add("Cairo");
			    	l3.add("Damietta");
			    	l3.add("Fayoum");
			    	l3.add("Fuwwah");
			    	l3.add("Giza");
			    	l3.add("Hurghada");
			    	l3.add("Ismailia");
			    	l3.add("Kafr El Sheikh");
			    	l3.add("Kafr El Dawar");
			    	l3.add("Kom Ombo");
			    	l3.add("Mansora");
			    	l3.add("Minya");
			    	l3.add("Qena");
			    	l3.add("Sheben El Koom");
			    	l3.add("Sohag");
			    	l3.add("Tanta");
			    	l3.add("Zagazig");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Eight cities after the prompt.
				case 17:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	
					l3.add("Chililabombwe");
			    	l3.add("Chingola");
			    	l3.add("Kabwe");
			    	l3.add("Kitwe");
			    	l3.add("Livingstone");
			    	l3.add("Lundazi");
			    	l3.add("Ndola");
			    	l3.add("Solwezi");
			    	
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	
			    	break;
			    	
				// Prompt only, like case 15.
				case 18:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	
					adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Nine cities after the prompt.
				case 19:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Bahri");
			    	l3.add("Dongola");
			    	l3.add("Gadarif");
			    	l3.add("Khartoum");
			    	l3.add("Kosti");
			    	l3.add("Madani");
			    	l3.add("Obied");
			    	l3.add("Omdurman");
			    	l3.add("PortSudan");
			    	
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Sixteen cities after the prompt, listed in no particular order.
				case 20:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Dar es salaam");
			    	l3.add("Dodoma");
			    	l3.add("Kahama");
			    	l3.add("Tabora");
			    	l3.add("Tanga");
			    	l3.add("Itigi");
			    	l3.add("Tunduma");
			    	l3.add("Moshi");
			    	l3.add("Kyela");
			    	l3.add("Mbeya");
			    	l3.add("Mwanza");
			    	l3.add("Tukuyu");
			    	l3.add("Lindi");
			    	l3.add("Morogoro");
			    	l3.add("Arusha");
			    	l3.add("Iringa");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Five cities after the prompt.
				case 21:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Debrezeit");
			    	l3.add("Addis Ababa");
			    	l3.add("Bahir Dar");
			    	l3.add("Gondar");
			    	l3.add("Mekele");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Four cities after the prompt.
				case 22:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Ntinda");
			    	l3.add("Nakawa");
			    	l3.add("Kampala");
			    	l3.add("Jinja");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Cases 23 to 42 are identical and each adds only the prompt, so these countries
				// show an empty city choice.
				case 23:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 24:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 25:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 26:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 27:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 28:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 29:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 30:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 31:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 32:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 33:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 34:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 35:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 36:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 37:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 38:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 39:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 40:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 41:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				case 42:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Three cities after the prompt.
				case 43:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Tunis");
			    	l3.add("Sfax");
			    	l3.add("Sousse");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
					
				// Seven cities after the prompt. This is the last case, so a country list longer
				// than 45 entries needs new cases here.
				case 44:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
			    	l3.add("Tripoli");
			    	l3.add("Benghazi");
			    	l3.add("Tajoura");
			    	l3.add("Souq al Jumaa");
			    	l3.add("Misurata");
			    	l3.add("Zuwarah");
			    	l3.add("Zliten");
			    	adpcity = new ArrayAdapter<String>(DealerLocationActivity.this,R.layout.activity_simple_dropdown,l3);
			    	spcity.setAdapter(adpcity);
			    	select2();
			    	break;
			    	
				
				}
				
			}
			
			// Installs a fresh city listener after every rebuild. Like select(), it reads the
			// field l3 when it fires rather than a captured copy.
			private void select2() {
				spcity.setOnItemSelectedListener(new OnItemSelectedListener() {

					
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
							long arg3) {
					            
						// The city prompt is recognised by comparing text, ignoring case, so the
						// toast appears only for real cities. Selecting the prompt does nothing.
						if(!l3.get(arg2).equalsIgnoreCase(getResources().getString(R.string.selectcity)))
		 					{
		 						// Echoes the chosen city name in a short toast.
		 						Toast.makeText(getBaseContext(), l3.get(arg2), Toast.LENGTH_SHORT).show();
		 					}
		 				}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}

					});
					}

	    	
	    	// No action when the country selection clears; pos1 and l3 keep their last values.
	    	@Override
	    	public void onNothingSelected(AdapterView<?> arg0) {

	    	}

	    });
	   
	    // The search click checks the category first, then the subcategory, and only then builds
	    // the intent. The city is not checked here, so its prompt text can be sent as the city
	    // extra when a country has no cities.
	    searchdlBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The category prompt is detected by comparing the selected item's text, ignoring
				// case, with the localized prompt string, matching the test used in the listeners.
				if(spproductcategory.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.selectproductcategory))){
					// The shared dialog gets the product validation message. The OK button is
					// reset to a no-op handler on every failure, and tapping it simply dismisses
					// the dialog.
					validatedialog.setMessage(getResources().getString(R.string.validation_product));
			     	validatedialog.setButton(" OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
					}
			     	});
					// Showing the reused dialog returns immediately; no intent is started on this
					// path.
					validatedialog.show();	
			    
					}
				else if(spproductsubcategory.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.selectproductsubcategory))){
					// For a missing subcategory, the dialog's message is the subcategory prompt
					// string itself rather than a separate validation string.
					validatedialog.setMessage(getResources().getString(R.string.selectproductsubcategory));
			     	validatedialog.setButton(" OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
					}
			     	});
					// As above, the click ends after showing the dialog.
					validatedialog.show();	
			    
					}
				else{
				// All four spinner texts are sent as string extras under the keys "country",
				// "city", "productcategory" and "productsubcategory". The receiving screen must
				// read these exact keys.
				Intent intent = new Intent(DealerLocationActivity.this, DisplayDealerActivity.class);
				intent.putExtra("country", spcountry.getSelectedItem().toString());
				intent.putExtra("city", spcity.getSelectedItem().toString());
				intent.putExtra("productcategory", spproductcategory.getSelectedItem().toString());
				intent.putExtra("productsubcategory", spproductsubcategory.getSelectedItem().toString());
				startActivity(intent);
				}
			}
		});
	}
	
	    

	    
	    /**
	     * Styles the action bar on API 11 and above. Older devices skip all of this, so the custom
	     * title view and its home shortcut only exist where the action bar does.
	     */
	    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void setupActionBar() {
			
			// getActionBar is only called inside this guard because the action bar API is
			// unavailable before API 11.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The bar gets a solid color parsed from a hex string; parseColor throws
			// IllegalArgumentException if that string is malformed.
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// The custom centered view replaces the normal title, which is hidden below. Custom
			// display must be enabled for it to appear.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// Enabling home-as-up makes the icon send android.R.id.home, which
			// onOptionsItemSelected handles by navigating up.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);	
			// Tapping the custom title view opens the home screen as a new activity on top of this
			// one, separate from the up navigation handled in the menu.
			cView.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					Intent homeintent = new Intent(DealerLocationActivity.this, HomeDisplayActivity.class);
					startActivity(homeintent);		
				}
				});
			}
		}
	    
	    /**
	     * Inflates the shared menu resource; every item it defines is dispatched by
	     * onOptionsItemSelected below.
	     */
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	      // Inflate the menu items for use in the action bar
	      MenuInflater inflater = getMenuInflater();
	      // The items are added to the menu passed in before calling the superclass, so any items
	      // the superclass adds come after these.
	      inflater.inflate(R.menu.items, menu);
	      return super.onCreateOptionsMenu(menu);
	    }
	   
	    /**
	     * Routes each menu item to a screen. The saved country name, read fresh on every call,
	     * decides which activity opens for the request, track and chat items. For example, with
	     * nothing saved the name is "U.A.E": request opens RequestServiceActivity, track opens
	     * TrackServiceActivity, and chat falls through to the WhatsApp branch with the last
	     * fallback number.
	     */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Preferences are read on each menu tap rather than cached, so a country changed in
	        // the settings screen takes effect without restarting this activity.
	        SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	    	String countryNm = sharedprefs.getString("countryNm", "U.A.E");
	        switch (item.getItemId()) {
	        // NavUtils finds the parent screen from the parent declared for this activity and
	        // navigates up within the same task.
	        case android.R.id.home:
	    		// app icon in action bar clicked; go home
	    		NavUtils.navigateUpFromSameTask(this);
	    		 return true;
	        // The call item opens the contact information screen with no country check.
	        case R.id.callitem:
	        {
	        	Intent intentcall = new Intent(DealerLocationActivity.this,ContactInfoActivity.class);
	            startActivity(intentcall);
	            return true;
	        }
	        // Both country_settings and countrysettings below open the same preferences screen, so
	        // either menu id works.
	        case R.id.country_settings:
	        	Intent intentcountrysettings = new Intent(DealerLocationActivity.this,AppPreferencesActivity.class);
	            startActivity(intentcountrysettings);
	            return true;
	        case R.id.language_settings:
	        	Intent intentlanguagesettings = new Intent(DealerLocationActivity.this,LangPreferencesActivity.class);
	            startActivity(intentlanguagesettings);
	            return true;
	        case R.id.homeitem:
	        	Intent intenthome = new Intent(DealerLocationActivity.this,HomeDisplayActivity.class);
	            startActivity(intenthome);
	            return true;
	        // Self-diagnosis needs a network. Without one, a long toast with the connection
	        // message is shown and nothing opens.
	        case R.id.selfdiagnosisitem:
	        	if(isNetworkAvailable())
	            {
	             Intent intentselfdiagnosis = new Intent(DealerLocationActivity.this, SelfDiagnosisLGActivity.class);
	             startActivity(intentselfdiagnosis);	
	            }
	        	else
	            {
	            	Toast.makeText(DealerLocationActivity.this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
	            }
	        	return true;
	        case R.id.helpitem:
	        	Intent intenthelp = new Intent(DealerLocationActivity.this,HelpLibraryMenuActivity.class);
	            startActivity(intenthelp);
	            return true;
	        // Each listed country name opens RequestServiceLGActivity, and any other name,
	        // including the "U.A.E" default, opens RequestServiceActivity. The comparison is exact
	        // and case-sensitive, so the stored name must match these literals character for
	        // character.
	        case R.id.requestitem:
	        	 if (countryNm.equals("Syria"))
				    {
	        		Intent intentrequest = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
		            startActivity(intentrequest);
				    }
					 else if (countryNm.equals("Iraq"))
					    {
						 Intent intentrequest = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
				         startActivity(intentrequest);
					    }
					 else if (countryNm.equals("Lebanon"))
					    {
						Intent intentrequest = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
				        startActivity(intentrequest);
					    }
					 else if (countryNm.equals("Jordan"))
					    {
						Intent intentrequest = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intentrequest);
					    }
					 else if (countryNm.equals("Palestine"))
					    {
						 Intent intentrequest = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
				         startActivity(intentrequest);
					    }
					 else if (countryNm.equals("Egypt"))
					    {
						Intent intentrequest = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intentrequest);
					    }
					 else if (countryNm.equals("Angola"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Cote d Ivoire"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Senegal"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Benin"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Cameroon"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("DR Congo"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Gabon"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Gambia"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Ghana"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Guinea Conakry"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Liberia"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Mali"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Mauritania"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("RP Congo"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("Togo"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else if (countryNm.equals("South Africa"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this, RequestServiceLGActivity.class);	
			            startActivity(intent);
					    }
					 else
					    {
						Intent intentrequest = new Intent(DealerLocationActivity.this, RequestServiceActivity.class);	
			            startActivity(intentrequest);
					    }
				// Every branch above consumes the event, whichever activity was opened.
				return true;
	        // Same country routing as the request item, except that "Tunisia" and "Libya" also go
	        // to TrackServiceLGActivity here, while for the request item they take the default
	        // branch.
	        case R.id.trackitem:
	        	 if (countryNm.equals("Syria"))
				    {
	        		 Intent intenttrack = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
	 	            startActivity(intenttrack);
				    }
					 else if (countryNm.equals("Iraq"))
					    {
						 Intent intenttrack = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
			 	         startActivity(intenttrack);
					    }
					 else if (countryNm.equals("Lebanon"))
					    {
						Intent intenttrack = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
			 	        startActivity(intenttrack);
					    }
					 else if (countryNm.equals("Jordan"))
					    {
						Intent intenttrack = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
			 	        startActivity(intenttrack);
					    }
					 else if (countryNm.equals("Palestine"))
					    {
						 Intent intenttrack = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
				 	     startActivity(intenttrack);
					    }
					 else if (countryNm.equals("Egypt"))
					    {
						Intent intenttrack = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
				 	    startActivity(intenttrack);
					    }
					 else if (countryNm.equals("Angola"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Cote d Ivoire"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Senegal"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Benin"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Cameroon"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("DR Congo"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Gabon"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Gambia"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Ghana"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Guinea Conakry"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Liberia"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Mali"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Mauritania"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("RP Congo"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Togo"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("South Africa"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Tunisia"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else if (countryNm.equals("Libya"))
					    {
						Intent intent = new Intent(DealerLocationActivity.this,TrackServiceLGActivity.class);
 	                    startActivity(intent);
					    }
					 else
					    {
						 Intent intenttrack = new Intent(DealerLocationActivity.this,TrackServiceActivity.class);
						 startActivity(intenttrack);
					    }

	        	// The item is reported as handled regardless of which branch ran.
	        	return true;
	        case R.id.svccenteritem:
	        	Intent intentsvccenter = new Intent(DealerLocationActivity.this,ServiceLocationActivity.class);
	            startActivity(intentsvccenter);
	            return true;
	        // Opening this same activity again stacks a new instance with freshly built spinners,
	        // and the old instance stays on the back stack.
	        case R.id.dealeritem:
	        	Intent intentdealer = new Intent(DealerLocationActivity.this,DealerLocationActivity.class);
	            startActivity(intentdealer);
	            return true;
	        // Chat routing runs in order: "Saudi Arabia" opens the contact screen, "Sudan",
	        // "Tunisia" and "Libya" open the website link screen, and every other name goes to
	        // WhatsApp. The first four branches need a network and show the connection toast when
	        // offline; the WhatsApp branch does not check connectivity.
	        case R.id.chatitem:
	        	if (countryNm.equals("Saudi Arabia"))
	            {
	        		if(isNetworkAvailable())
	               {
	        			Intent intentcall = new Intent(DealerLocationActivity.this,ContactInfoActivity.class);
	                    startActivity(intentcall);
	               }
	        		else
	            	{
	            		Toast.makeText(DealerLocationActivity.this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
	            	}
	            }
	        	else if  (countryNm.equals("Sudan"))
	        	{
	        		if(isNetworkAvailable())
	               {
	            		Intent intent = new Intent(DealerLocationActivity.this,WebsiteLinkActivity.class);
	                    startActivity(intent);
	               }
	        		else
	            	{
	            		Toast.makeText(DealerLocationActivity.this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
	            	}
	        	}
	        	else if  (countryNm.equals("Tunisia"))
	        	{
	        		if(isNetworkAvailable())
	               {
	            		Intent intent = new Intent(DealerLocationActivity.this,WebsiteLinkActivity.class);
	                    startActivity(intent);
	               }
	        		else
	            	{
	            		Toast.makeText(DealerLocationActivity.this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
	            	}
	        	}
	        	else if  (countryNm.equals("Libya"))
	        	{
	        		if(isNetworkAvailable())
	               {
	            		Intent intent = new Intent(DealerLocationActivity.this,WebsiteLinkActivity.class);
	                    startActivity(intent);
	               }
	        		else
	            	{
	            		Toast.makeText(DealerLocationActivity.this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
	            	}
	        	}
	        	else
	        	{
	        	// The outer try catches any failure while preparing or starting the WhatsApp
	        	// intent and reports it with a short "Unable to open WhatsApp" toast. The inner
	        	// try handles only the case where the app is not installed.
	        	try {
	                PackageManager pm = this.getPackageManager();
	                //Check if package exists or not. If not then code 
	                //in catch block will be called
	               String smsNumber = null;
	               
	           	// The chat number is chosen by country group. Syria, Lebanon, Jordan and Iraq
	           	// share one number; Egypt and South Africa each have their own; two named groups
	           	// of African countries share one number per group; and any other name gets the
	           	// last fallback.
	           	if (countryNm.equals("Syria"))
	        	{
	        		smsNumber ="15550000001";
	        	}
	            else if (countryNm.equals("Lebanon"))
	        	{
	        		smsNumber ="15550000001";
	        	}
	            else if (countryNm.equals("Jordan"))
	        	{
	        		smsNumber ="15550000001";
	        	}
	            else if (countryNm.equals("Iraq"))
	        	{
	        		smsNumber ="15550000001";
	        	}
	            else if (countryNm.equals("Egypt"))
	            {
	            	smsNumber ="15550000002";
	            }
	            else if (countryNm.equals("South Africa"))
	            {
	            	smsNumber ="15550000003";
	            }
	            else if (countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya")|| countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania"))
	            {
	            	smsNumber ="15550000004";
	            } 
	            else if (countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia") || countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") || countryNm.equals("Togo"))
	            {
	            	smsNumber ="15550000005";
	            }
	            else
	            {
	            // Numbers are written as plain digits without a leading '+', which is the form the
	            // jid built below expects before its domain suffix.
	            smsNumber = "15550000006"; //without '+'
	            }
	           
	           
	                     try {             
	                         // getPackageInfo is used only as an installation check. It throws
	                         // NameNotFoundException when the package is absent, which sends
	                         // control to the store fallback below.
	                         pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
	   	       
	                      // The intent uses the MAIN action and addresses the conversation
	                      // activity by explicit component name, so no intent resolution takes
	                      // place.
	                      Intent sendIntent =new Intent("android.intent.action.MAIN");
	                      // The conversation screen is addressed by explicit component name. If
	                      // that activity cannot be started, startActivity throws
	                      // ActivityNotFoundException, and the outer catch turns that into the
	                      // "Unable to open WhatsApp" toast.
	                      sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
	                      // The jid extra is the number with separators stripped, followed by the
	                      // "@s.whatsapp.net" suffix. For example, a number written with spaces or
	                      // dashes becomes pure digits before the suffix is added.
	                      sendIntent.putExtra("jid",PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");               
	       	               startActivity(sendIntent);  
	                     } catch(PackageManager.NameNotFoundException e) {
	                         // If WhatsApp is missing, a short toast explains why, and a market
	                         // URI opens its store page. Starting that view intent can itself
	                         // throw when no store app handles the URI, and the outer catch then
	                         // shows the generic toast.
	                         Uri uri = Uri.parse("market://details?id=com.whatsapp");
	                         Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	                         Toast.makeText(this, "WhatsApp not Installed",
	                        		 Toast.LENGTH_SHORT).show();
	                         startActivity(goToMarket);
	                     }       
	                } catch(Exception e) {         
	                    // The stack trace goes to standard error before the user sees the toast.
	                    e.printStackTrace();
	                    Toast.makeText(this, "Unable to open WhatsApp",
	                    		 Toast.LENGTH_SHORT).show();
	                }
	        	}
	        	// The chat item is always reported as handled, even when a toast was shown instead
	        	// of a screen.
	        	return true;
	        // Product registration is another network-gated item; when offline it shows the
	        // connection toast instead of opening the screen.
	        case R.id.prodregitem:
	        	if(isNetworkAvailable())
	            {
                 Intent intentprodreg = new Intent(DealerLocationActivity.this, ProductRegistrationLGActivity.class);
                 startActivity(intentprodreg);	
	            }
	            else
	            {
	            	Toast.makeText(DealerLocationActivity.this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
	            }
	        	return true;
	        case R.id.countrysettings:
	        	Intent intentsettings = new Intent(DealerLocationActivity.this,AppPreferencesActivity.class);
	            startActivity(intentsettings);
	            return true;
	        // Finishes this activity and then sends the user to the device home screen. The
	        // NEW_TASK flag starts the launcher outside this app's task, and the app's other
	        // activities stay on their back stack.
	        case R.id.exititem:
	        	finish();
	            Intent intentexit = new Intent(Intent.ACTION_MAIN);
	            intentexit.addCategory(Intent.CATEGORY_HOME);
	            intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            startActivity(intentexit);
	            return true;
	        default:
	        // Unhandled ids go to the superclass, which returns false unless a parent class
	        // handles them.
	        return super.onOptionsItemSelected(item);
	      }
	    }
	    
	    /**
	     * Overrides the parent's check, so the footer code and this class use the same test. It
	     * returns false when there is no active network, and true only when the active network
	     * reports itself connected.
	     */
	    @Override
	    public boolean isNetworkAvailable() {
		    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		    return networkInfo != null && networkInfo.isConnected();
		}
	
	/**
	 * A public method taking a View, the form Android requires for a click handler named in a
	 * layout's onClick attribute. It re-finds all four spinners and sends their texts under the
	 * same four keys as the search button, but without that button's validation.
	 */
	public void searchDealer(View v){
		// The target screen is the same dealer list activity used by the validated path in
		// onCreate.
		Intent intent = new Intent(this, DisplayDealerActivity.class);
		
		spcountry = (Spinner)findViewById(R.id.spinnerCountry);
	    spcity = (Spinner)findViewById(R.id.spinnerCity);
	    
	    spproductcategory = (Spinner)findViewById(R.id.spinnerProductCategory);
	    spproductsubcategory = (Spinner)findViewById(R.id.spinnerProductSubCategory);
		
		// getSelectedItem returns null on an empty spinner, but each spinner here always holds at
		// least its prompt entry once its list is built, so toString has an item to call.
		intent.putExtra("country", spcountry.getSelectedItem().toString());
		intent.putExtra("city", spcity.getSelectedItem().toString());
		intent.putExtra("productcategory", spproductcategory.getSelectedItem().toString());
		intent.putExtra("productsubcategory", spproductsubcategory.getSelectedItem().toString());
		startActivity(intent);

		}
	
	
}
