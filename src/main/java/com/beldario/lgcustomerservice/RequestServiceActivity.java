/*
 * Collects a service request from a form (name, contact number, address, country, city, product,
 * model, problem text and an optional date) and hands it to SendServiceEmailActivity as intent
 * extras. It does so only once the required fields pass and a network is connected. onCreate
 * builds the country spinner and preselects the country stored under the "countryNm" preference.
 * The country spinner's listener rebuilds the city spinner from a switch keyed by the country's
 * position. The date icon opens a managed DatePickerDialog that writes the chosen date into the
 * schedule field, while the options menu and action bar route to other screens, several chosen by
 * the stored country name.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity's own View.OnClickListener role serves only the date icon; the submit button and
 * the action bar view use their own anonymous listeners.
 */
public class RequestServiceActivity extends FooterActivity implements View.OnClickListener {


	/**
	 * Required: an empty field blocks submission with the validation_name message.
	 */
	private EditText custname;
	/**
	 * Required, but only emptiness is checked, so any non-empty text is accepted and sent as the
	 * contact number.
	 */
	private EditText contactno;
	/**
	 * Optional: never validated, sent as typed and possibly empty.
	 */
	private EditText address;
	/**
	 * country is fed from l1 in onCreate; city receives a fresh adapter every time the country
	 * selection changes.
	 */
	private Spinner country, city;
	/**
	 * Its entries are not set in this class; submission treats the product as unchosen when the
	 * selected text equals the select_product string, ignoring case.
	 */
	private Spinner product;
	/**
	 * Optional, like address: sent as typed, possibly empty.
	 */
	private EditText model;
	/**
	 * Required: an empty description blocks submission with the validation_description message.
	 */
	private EditText probdesc;
	/**
	 * Written only by the date picker listener, in the form "day / month / year"; never validated
	 * and sent even when empty.
	 */
	private EditText scheduledate;
	/**
	 * Shaken once and given the bold font during onCreate; its click listener runs validation and
	 * then submission.
	 */
	private Button requestBtn;
	
	/**
	 * Today's date captured in onCreate from Calendar, with month zero-based (January is 0) as
	 * DatePickerDialog expects. They are read only when the dialog is first built in
	 * onCreateDialog.
	 */
	private int day;
	private int month;
	private int year;
    /**
     * One dialog reused for every validation failure: each failing check sets a new message and OK
     * button on it before showing it.
     */
    AlertDialog validatedialog;
    /**
     * Country names for the country spinner. Index 0 is the select-country placeholder, and the
     * order must match the case numbers in the country listener's switch.
     */
    List<String> l1; 
    /**
     * City list for the current country, replaced on each country change. The city listener
     * indexes into it by position, so it must always be the same list that backs adpcity.
     */
    List<String> l2;
    ArrayAdapter<String> adpcountry;
    /**
     * Rebuilt together with l2 in add(), so the city spinner's positions and l2's indexes stay
     * aligned.
     */
    ArrayAdapter<String> adpcity;
   /**
    * Position last reported by the country spinner; add() switches on this field rather than on a
    * parameter.
    */
   int pos;

	
    /**
     * Order matters here: setContentView must run before any findViewById, and the country spinner
     * needs its adapter and its stored selection before its listener builds the city list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_service);
     
        
        setupActionBar();
        // Created once with the screen's title; the message and OK button are filled in per
        // failure by the submit listener.
        validatedialog=new AlertDialog.Builder(this).create();
        validatedialog.setTitle(getResources().getString(R.string.request_svcmenu));
        
        // Index 0 is the localized placeholder and the rest are fixed English names. Positions
        // equal the switch cases in add(): U.A.E is 1, Saudi Arabia is 10, Libya is 29.
        l1 = new ArrayList<String>();
        l1.add(getResources().getString(R.string.selectcountry));
        l1.add("U.A.E");
        l1.add("Armenia");
        l1.add("Azerbaijan");
        l1.add("Bahrain");
        l1.add("Georgia");
        l1.add("Kuwait");
        l1.add("Oman");
        l1.add("Pakistan");
        l1.add("Qatar");
        l1.add("Saudi Arabia");
        l1.add("Yemen");
        l1.add("Syria");
        l1.add("Iraq");
        l1.add("Jordan");
        l1.add("Lebanon");
        l1.add("Zambia");
        l1.add("Kenya");
        l1.add("Egypt");
        l1.add("Palestine");
        l1.add("Sudan");
        l1.add("Tanzania");
        l1.add("Ethiopia");
        l1.add("Uganda");
        l1.add("Rwanda");
        l1.add("Seychelles");
        l1.add("Djibouti");
        l1.add("Nigeria");
        l1.add("Tunisia");
        l1.add("Libya");
        
        
        
        // Every lookup depends on setContentView having run first; done earlier, these would come
        // back null.
        custname=(EditText)findViewById(R.id.nameText);
        contactno=(EditText)findViewById(R.id.contactText);
        address=(EditText)findViewById(R.id.addressText);
        country=(Spinner)findViewById(R.id.spinnerCountry);
        city=(Spinner)findViewById(R.id.spinnerCity);
        product=(Spinner)findViewById(R.id.spinnerProduct);
        model=(EditText)findViewById(R.id.modelText);
        probdesc=(EditText)findViewById(R.id.problemText);
       
        // The same row layout is used for the closed spinner and for its drop-down rows.
        adpcountry=new ArrayAdapter<String>(this, R.layout.activity_simple_dropdown
        		,l1);
        adpcountry.setDropDownViewResource(R.layout.activity_simple_dropdown);
        country.setAdapter(adpcountry);
        
        
        // The stored country name chooses the initial selection. When nothing is stored, "U.A.E"
        // is used, which is entry 1 of l1.
        SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm=prefs.getString("countryNm", "U.A.E");
		
    // getPosition matches by equals, so the stored name must equal an l1 entry exactly. For
    // example, "Saudi Arabia" gives 10, and a name not in l1 gives -1.
    int countryspinnerPosition = adpcountry.getPosition(countryNm);

    //set the default according to value
    country.setSelection(countryspinnerPosition); 
        
        
        // Spinner reports its initial selection through this listener once laid out, so the city
        // list is built for the preselected country without user input. It is rebuilt again on
        // every later country change.
        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Kept in the field because add() reads pos instead of taking the position as an
				// argument.
				pos=arg2;
				add();
				
			}

			// Builds a fresh city list for the country at pos: the localized select-city string at
			// index 0, then that country's names. It wraps the list in a new adapter, attaches it
			// to the city spinner and re-registers the city listener through select(). A new
			// adapter resets the city selection to the placeholder, so a city picked for an
			// earlier country never survives a country change. A position outside 0 to 29 matches
			// no case and leaves the city spinner as it was.
			private void add() {
			
				// Case numbers are l1 positions, so adding or reordering a country in l1 requires
				// shifting these cases to match, or the wrong cities appear.
				switch(pos)
				{
				// With the placeholder country selected, the city spinner holds only the
				// select-city entry, and submission fails at the country check before reaching the
				// city.
				case 0:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			          select();
					break;
					
				// Every case follows this pattern: placeholder first, then cities in display
				// order. For example, U.A.E at position 1 gives eight entries, the placeholder
				// plus seven names, so city positions 1 to 7 are real choices.
				case 1:
				    l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Abu Dhabi");
			        l2.add("Ajman");
			        l2.add("Dubai");
			        l2.add("Fujairah");
			        l2.add("Ras al-Khaimah");
			        l2.add("Sharjah");
			        l2.add("Umm al-Quwain");
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			       select();
					break;
				case 2:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Aragatsotn");
			        l2.add("Ararat");
			        l2.add("Armavir");
			        l2.add("Gegharkunik");
			        l2.add("Kotayk");
			        l2.add("Lori");
			        l2.add("Shirak");
			        l2.add("Syunik");
			        l2.add("Tavush");
			        l2.add("Vayots Dzor");
			        l2.add("Yerevan");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 3:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Absheron Economic Region");
			        l2.add("Aran Economic Region");
			        l2.add("Daghlig Shirvan");
			        l2.add("Ganja-Gazakh");
			        l2.add("Guba-Khachmaz");
			        l2.add("Kalbajar-Lachin");
			        l2.add("Lankaran");
			        l2.add("Nakhchivan");
			        l2.add("Shaki-Zaqatala");
			        l2.add("Yukhari Garabakh");
			        
			        
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 4:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Al Hidd");
			        l2.add("Manama");
			        l2.add("Western Region");
			        l2.add("Central Region");
			        l2.add("Northern Region");
			        l2.add("Muharraq");
			        l2.add("Rifa and Southern Region");
			        l2.add("Jidd Haffs");
			        l2.add("Hamad Town");
			        l2.add("Isa Town");
			        l2.add("Hawar Islands");
			        l2.add("Sitra");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 5:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Abkhazia");
			        l2.add("Samegrelo-Zemo Svaneti");
			        l2.add("Guria");
			        l2.add("Adjara");
			        l2.add("Racha-Lechkhumi/Kvemo Svaneti");
			        l2.add("Imereti");
			        l2.add("Samtskhe-Javakheti");
			        l2.add("Shida Kartli");
			        l2.add("Mtskheta-Mtianeti");
			        l2.add("Kvemo Kartli");
			        l2.add("Kakheti");
			        l2.add("Tbilisi");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 6:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Jahra");
			        l2.add("Al Asimah");
			        l2.add("Farwaniya");
			        l2.add("Hawalli");
			        l2.add("Mubarak Al-Kabeer");
			        l2.add("Ahmadi");
			        
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 7:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Ad Dakhiliyah");
			        l2.add("Ad Dhahirah North");
			        l2.add("Al Batinah North");
			        l2.add("Al Batinah South");
			        l2.add("Al Buraimi");
			        l2.add("Al Wusta");
			        l2.add("Ash Sharqiyah North");
			        l2.add("Ash Sharqiyah South");
			        l2.add("Dhofar");
			        l2.add("Muscat");
			        l2.add("Musandam");
			        
			        
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 8:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Karachi");
			        l2.add("Lahore");
			        l2.add("Faisalabad");
			        l2.add("Rawalpindi");
			        l2.add("Multan");
			        l2.add("Peshawar");
			        
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 9:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Madinat ash Shamal");
			        l2.add("Al Khor");
			        l2.add("Umm Salal");
			        l2.add("Al Daayen");
			        l2.add("Al Rayyan");
			        l2.add("Doha");
			        l2.add("Al Wakrah");
			        
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
				
				// Saudi Arabia, position 10. Its list runs to twenty names after the placeholder,
				// so the city spinner has twenty-one positions.
				case 10:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Al Baha");
			        l2.add("Hafer Al Batin");
			        l2.add("Hail");
			        l2.add("Hassa");
			        l2.add("Jeddah");
			        l2.add("Jizan");
			        l2.add("Khamis");
			        l2.add("Khobar");
			        l2.add("Khumra");
			        l2.add("Madinah");
			        l2.add("Makkah");
			        l2.add("Najran");
			        l2.add("Qassim");
			        l2.add("Riyadh");
			        l2.add("Sakaka");
			        l2.add("Tabuke");
			        l2.add("Taif");
			        l2.add("Yanbu");
			        l2.add("Al Kharj");
			        l2.add("Bisha");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
					break;
					
				case 11:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Sada");
			        l2.add("Al Jawf");
			        l2.add("Hadramaut");
			        l2.add("Al Mahrah");
			        l2.add("Hajjah");
			        l2.add("Amran");
			        l2.add("Al Mahwit");
			        l2.add("Amanat Al Asimah");
			        l2.add("Sanaa");
			        l2.add("Marib");
			        l2.add("Al Hudaydah");
			        l2.add("Raymah");
			        l2.add("Dhamar");
			        l2.add("Ibb");
			        l2.add("Ad Dali");
			        l2.add("Al Bayda");
			        l2.add("Shabwah");
			        l2.add("Taizz");
			        l2.add("Lahij");
			        l2.add("Abyan");
			        l2.add("Adan");
			        l2.add("Soqatra");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;
					
				case 12:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Latakia");
			        l2.add("Idlib");
			        l2.add("Aleppo");
			        l2.add("Al-Raqqah");
			        l2.add("Al-Hasakah");
			        l2.add("Tartus");
			        l2.add("Hama");
			        l2.add("Deir ez-Zor");
			        l2.add("Homs");
			        l2.add("Damascus");
			        l2.add("Rif Dimashq");
			        l2.add("Quneitra");
			        l2.add("Daraa");
			        l2.add("Al-Suwayda");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
				
				case 13:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Dohuk");
			        l2.add("Nineveh");
			        l2.add("Erbil");
			        l2.add("Kirkuk");
			        l2.add("Sulaymaniyah");
			        l2.add("Saladin");
			        l2.add("Al Anbar");
			        l2.add("Baghdad");
			        l2.add("Diyala");
			        l2.add("Karbala");
			        l2.add("Babil");
			        l2.add("Wasit");
			        l2.add("Najaf");
			        l2.add("Al-Qadisiyyah");
			        l2.add("Maysan");
			        l2.add("Muthanna");
			        l2.add("Dhi Qar");
			        l2.add("Basra");
			        l2.add("Halabja");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 14:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Irbid");
			        l2.add("Ajloun");
			        l2.add("Jerash");
			        l2.add("Mafraq");
			        l2.add("Balqa");
			        l2.add("Amman");
			        l2.add("Zarqa");
			        l2.add("Madaba");
			        l2.add("Karak");
			        l2.add("Tafilah");
			        l2.add("Maan");
			        l2.add("Aqaba");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 15:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Beirut");
			        l2.add("Bint Jbeil");
			        l2.add("Hasbaya");
			        l2.add("Marjeyoun");
			        l2.add("Nabatieh");
			        l2.add("Baalbek");
			        l2.add("Hermel");
			        l2.add("Rashaya");
			        l2.add("Western Beqaa");
			        l2.add("Zahle");
			        l2.add("Akkar");
			        l2.add("Batroun");
			        l2.add("Bsharri");
			        l2.add("Koura");
			        l2.add("Miniyeh-Danniyeh");
			        l2.add("Tripoli");
			        l2.add("Zgharta");
			        l2.add("Aley");
			        l2.add("Baabda");
			        l2.add("Jbeil");
			        l2.add("Chouf");
			        l2.add("Keserwan");
			        l2.add("Matn");
			        l2.add("Jezzine");
			        l2.add("Sidon");
			        l2.add("Tyre");
			       
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;			
					
				case 16:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Lusaka");
			        l2.add("Ndola");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;			
		
				case 17:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Nairobi");
			        l2.add("Mombasa");
			        l2.add("Kisumu");
			        l2.add("Nakuru");
			        l2.add("Eldoret");
			        l2.add("Kitale");
			        l2.add("Lamu");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;			
					
				case 18:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Cairo");
			        l2.add("Alexandria");
			        l2.add("Giza");
			        l2.add("Shubra El-Kheima");
			        l2.add("Port Said");
			        l2.add("Suez");
			        l2.add("El-Mahalla El-Kubra");
			        l2.add("Luxor");
			        l2.add("Mansoura");
			        l2.add("Tanta");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;			
					
				case 19:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Gaza");
			        l2.add("Khan Yunis");
			        l2.add("Jabalia");
			        l2.add("Hebron");
			        l2.add("Nablus");
			        l2.add("Rafah");
			        l2.add("Deir el-Balah");
			        l2.add("Beit Lahia");
			        l2.add("Tulkarm");
			        l2.add("Qalqilyah");
			      
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 20:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Atbara");
			        l2.add("Dongola");
			        l2.add("Gadarif");
			        l2.add("Hurriya");
			        l2.add("Khartoum");
			        l2.add("Kosti");
			        l2.add("Wad Medani");
			        l2.add("El Obeid");
			        l2.add("Port Sudan");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 21:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Dar es salaam");
			        l2.add("Dodoma");
			        l2.add("Kahama");
			        l2.add("Tabora");
			        l2.add("Tanga");
			        l2.add("Itigi");
			        l2.add("Tunduma");
			        l2.add("Moshi");
			        l2.add("Kyela");
			        l2.add("Mbeya");
			        l2.add("Mwanza");
			        l2.add("Tukuyu");
			        l2.add("Lindi");
			        l2.add("Morogoro");
			        l2.add("Arusha");
			        l2.add("Iringa");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 22:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Debrezeit");
			        l2.add("Addis Ababa");
			        l2.add("Bahir Dar");
			        l2.add("Gondar");
			        l2.add("Mekele");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 23:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Ntinda");
			        l2.add("Nakawa");
			        l2.add("Kampala");
			        l2.add("Jinja");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				// Rwanda, position 24, has a single city. The spinner still opens on the
				// placeholder, so the user must pick that one entry or the city check fails.
				case 24:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Kigali");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;
					
				// Seychelles, position 25, likewise offers one entry after the placeholder.
				case 25:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Victoria");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				// Djibouti, position 26, lists a city with the same name as the country. The city
				// check compares only with the select-city string, so this entry passes.
				case 26:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Djibouti");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 27:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Abeokuta");
			        l2.add("Abuja");
			        l2.add("Benin City");
			        l2.add("Calabar");
			        l2.add("Enugu");
			        l2.add("Ibadan");
			        l2.add("Ife");
			        l2.add("Ilorin");
			        l2.add("Jos");
			        l2.add("Kaduna");
			        l2.add("Kano");
			        l2.add("Lagos");
			        l2.add("Maiduguri");
			        l2.add("Onitsha");
			        l2.add("Port Harcourt");
			        l2.add("Warri");
			        l2.add("Zaria");
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;
					
				case 28:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Tunis");
			        l2.add("Sfax");
			        l2.add("Sousse");
			        l2.add("Ettadhamen");
			        l2.add("Kairouan");
			        l2.add("Gabes");
			        l2.add("Bizerte");
			        l2.add("Aryanah");
			        l2.add("Gafsa");
			        l2.add("El Mourouj");
			        
			        
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;	
					
				case 29:
					l2=new ArrayList<String>();
			        l2.add(getResources().getString(R.string.selectcity));
			        l2.add("Tripoli");
			        l2.add("Benghazi");
			        l2.add("Misrata");
			        l2.add("Beida");
			        l2.add("Khoms");
			        l2.add("Zawiya");
			        l2.add("Ajdabiya");
			        l2.add("Sebha");
			        l2.add("Sirte");
			        l2.add("Tobruk");
			        adpcity=new ArrayAdapter<String>(RequestServiceActivity.this, R.layout.activity_simple_dropdown
			        		,l2);
			        city.setAdapter(adpcity);
			        select();
			        break;		
				}
			
			}
		
			// Installs a new city listener each time add() runs, replacing the previous one. It
			// reads l2 at the reported index, which is valid because l2 and the adapter are
			// replaced together.
			private void select() {
				city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Skips the placeholder so that the automatic selection of index 0 after
						// each adapter change shows no toast. Any real city shows its name
						// briefly.
						if(!l2.get(arg2).equalsIgnoreCase(getResources().getString(R.string.selectcity)))
							{
						Toast.makeText(getBaseContext(), l2.get(arg2), Toast.LENGTH_SHORT).show();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
					
				});
			
			}

			// Nothing to do when the country selection is cleared; the city list keeps whatever it
			// last held.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
        });
       
        
        // The icon sends its clicks to this activity's onClick(View), which opens dialog id 0.
        ImageView scheduledatePicker=(ImageView)findViewById(R.id.pickscheduleDate);
        
        // Taken once per activity instance, so the picker opens on the date this screen was
        // created, not on the date it is tapped.
        final Calendar cal = Calendar.getInstance();                    
	    day = cal.get(Calendar.DAY_OF_MONTH);
	    month = cal.get(Calendar.MONTH);
	    year = cal.get(Calendar.YEAR);   
        
       scheduledate=(EditText)findViewById(R.id.scheduleText);
       scheduledatePicker.setOnClickListener(this);
       
       requestBtn=(Button)findViewById(R.id.requestBtn);

		// The shake runs once when the screen is created and is not repeated on later taps.
		Animation animShake = AnimationUtils.loadAnimation(this, R.anim.shake);
		requestBtn.startAnimation(animShake);
		// Loaded from the app's assets on every onCreate, so the font file must exist at this
		// exact path or the call fails at runtime.
		Typeface boldtype = Typeface.createFromAsset(getAssets(), "fonts/LG Smart Bold.ttf");
		requestBtn.setTypeface(boldtype);
		
		
		// Checks required inputs in a fixed order and stops at the first failure, so one message
		// shows per tap: name, contact number, country, city, product, description. Address, model
		// and date are never checked. With all checks passing, it still needs a connected network
		// before it starts SendServiceEmailActivity. Otherwise a long toast reports the connection
		// problem and the form keeps its contents.
		requestBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Only an empty field fails; text made only of spaces counts as filled.
				if(custname.getText().toString().length()==0)
				{
					// The shared dialog's message and button are replaced before each show. The
					// empty listener leaves closing to the dialog's default button handling.
					validatedialog.setMessage(getResources().getString(R.string.validation_name));
	           	   validatedialog.setButton(" OK",new DialogInterface.OnClickListener(){
	           			@Override
	           			public void onClick(DialogInterface arg0, int arg1)
	           			{
	           				
	           			}
	           	     });
	           	     
					validatedialog.show();
					
				}
				else if(contactno.getText().toString().length()==0)
				{
					validatedialog.setMessage(getResources().getString(R.string.validation_contactnumber));
	           	   validatedialog.setButton(" OK",new DialogInterface.OnClickListener(){
	           			@Override
	           			public void onClick(DialogInterface arg0, int arg1)
	           			{
	           				
	           			}
	           	     });
	           	     
					validatedialog.show();
					
				}
				else if(country.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.selectcountry)))
				{
					// The text is compared, ignoring case, with the localized select-country
					// string, which is the placeholder at l1 position 0.
					validatedialog.setMessage(getResources().getString(R.string.validation_country));
		           	   validatedialog.setButton(" OK",new DialogInterface.OnClickListener(){
		           			@Override
		           			public void onClick(DialogInterface arg0, int arg1)
		           			{
		           				
		           			}
		           	     });
		           	     
						validatedialog.show();
				}
				else if(city.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.selectcity)))
				{
					// The select-city placeholder sits at index 0 of every l2, and add() returns
					// the selection to it on each country change. So this fires whenever no city
					// was chosen after the latest country choice.
					validatedialog.setMessage(getResources().getString(R.string.validation_city));
		           	   validatedialog.setButton(" OK",new DialogInterface.OnClickListener(){
		           			@Override
		           			public void onClick(DialogInterface arg0, int arg1)
		           			{
		           				
		           			}
		           	     });
		           	     
						validatedialog.show();
				}
				else if(product.getSelectedItem().toString().equalsIgnoreCase(getResources().getString(R.string.select_product)))
				{
					// Product selection is judged by its displayed text alone, the same way as
					// country and city.
					validatedialog.setMessage(getResources().getString(R.string.validation_product));
		           	   validatedialog.setButton(" OK",new DialogInterface.OnClickListener(){
		           			@Override
		           			public void onClick(DialogInterface arg0, int arg1)
		           			{
		           				
		           			}
		           	     });
		           	     
						validatedialog.show();
				}
				else if(probdesc.getText().toString().length()==0)
				{
					// Checked last, so a missing description is reported only after every spinner
					// has a real choice.
					validatedialog.setMessage(getResources().getString(R.string.validation_description));
		           	 	validatedialog.setButton(" OK",new DialogInterface.OnClickListener(){
		           			@Override
		           			public void onClick(DialogInterface arg0, int arg1)
		           			{
		           			}
		           	     });
		           	     
						validatedialog.show();
				}
				
				 
				else if(isNetworkAvailable()==true)
	           {
				   // Extras use fixed string keys that the receiving activity must read under the
				   // same names. Spinner values travel as their displayed text, and empty optional
				   // fields travel as empty strings.
				   Intent intent=new Intent(RequestServiceActivity.this, SendServiceEmailActivity.class);
					intent.putExtra("custname", custname.getText().toString());
					intent.putExtra("contactno", contactno.getText().toString());
					intent.putExtra("address", address.getText().toString());
					intent.putExtra("country", country.getSelectedItem().toString());
					intent.putExtra("city", city.getSelectedItem().toString());
					intent.putExtra("product", product.getSelectedItem().toString());
					intent.putExtra("model", model.getText().toString());
					intent.putExtra("probdesc", probdesc.getText().toString());
					// Sent in the "d / m / yyyy" text built by the picker listener, or as empty
					// text when no date was picked.
					intent.putExtra("scheduledate", scheduledate.getText().toString());
					startActivity(intent);
							   
	           }		
				else
				{
					// Reached only when every field passes but no connected network is found;
					// nothing is sent.
					Toast	toast=Toast.makeText(RequestServiceActivity.this, getResources().getString(R.string.validation_connection), 
							Toast.LENGTH_LONG);
					 toast.show();
				}
			}
		});
    
       
    }
    
    /**
     * Opens managed dialog id 0. The activity keeps the dialog after its first creation and reuses
     * it, so later taps show the last chosen date rather than today's.
     */
    public void onClick(View arg0) {
        showDialog(0);

       }

       /**
        * Converts the picker's zero-based month to a calendar month for display. Example: day 5
        * with selectedMonth 11 writes "5 / 12 / " followed by the year. The day, month and year
        * fields are left unchanged.
        */
       private DatePickerDialog.OnDateSetListener datePickerListener 
       = new DatePickerDialog.OnDateSetListener() {

         public void onDateSet(DatePicker view, int selectedYear,
         int selectedMonth, int selectedDay) {
        
        scheduledate.setText(new StringBuilder().append(selectedDay)
       .append(" / ").append(selectedMonth + 1).append(" / ").append(selectedYear)
       .toString());
        
        }
       };

       /**
        * The annotation silences warnings for the deprecated managed-dialog calls showDialog and
        * onCreateDialog used here.
        */
       @SuppressWarnings("deprecation")
       @Override
       protected Dialog onCreateDialog(int id) {
         // The id is not checked, so any id yields the date picker. The dialog starts at the day,
         // month and year captured in onCreate.
         return new DatePickerDialog(this, datePickerListener, year, month, day);
       }

	  /**
	   * Runs only on API 11 and later, where getActionBar exists. The annotation lets those
	   * guarded calls pass lint under a lower minimum SDK. It applies a fixed background color,
	   * hides the title and logo, shows the actionbar_center view and enables the up arrow. Below
	   * API 11 nothing is changed.
	   */
	  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	    private void setupActionBar() {
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	            // parseColor takes the "#RRGGBB" form; the value is used as given.
	            getActionBar().setBackgroundDrawable(new ColorDrawable(Color
	                    .parseColor("#A40033")));
	            // Enable a custom view in the action bar
	            getActionBar().setDisplayShowCustomEnabled(true);
	            // Inflated without a parent and then handed to the action bar, which becomes its
	            // parent.
	            View cView = getLayoutInflater().inflate(
	                    R.drawable.actionbar_center, null);
	            getActionBar().setCustomView(cView);
	            // Taps on the up arrow arrive in onOptionsItemSelected as android.R.id.home.
	            getActionBar().setDisplayHomeAsUpEnabled(true);
	            getActionBar().setDisplayShowTitleEnabled(false);
	            getActionBar().setDisplayUseLogoEnabled(false);
	            cView.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {

	                    // Starts a new HomeDisplayActivity on top of the current stack instead of
	                    // navigating up to it.
	                    Intent homeintent = new Intent(RequestServiceActivity.this,
	                            HomeDisplayActivity.class);

	                    startActivity(homeintent);

	                }
	            });
	        }

	    }

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {

	        // Fills the menu from R.menu.items before the superclass adds its own, whose return
	        // value decides whether the menu is shown.
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.items, menu);
	        return super.onCreateOptionsMenu(menu);

	    }

	    /**
	     * Reads the stored country first because the request, track and chat items branch on it.
	     * It uses the same "U.A.E" default as onCreate. Every handled item returns true, and
	     * unknown ids go to the superclass.
	     */
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	    	
	    	
	    	SharedPreferences sharedprefs = PreferenceManager
					.getDefaultSharedPreferences(getBaseContext());
			String countryNm = sharedprefs.getString("countryNm", "U.A.E");
	    	
	        switch (item.getItemId()) {

	            case android.R.id.home:
	                // app icon in action bar clicked; go home
	                NavUtils.navigateUpFromSameTask(this);
	                // navigateUpFromSameTask relies on a parent activity being declared for this
	                // one in the manifest.
	                return true;

	            // Both country_settings and countrysettings open AppPreferencesActivity, so either
	            // id in the menu resource reaches the same screen.
	            case R.id.country_settings:

	            {
					Intent intentcountrysettings = new Intent(this,
							AppPreferencesActivity.class);
					startActivity(intentcountrysettings);
	                return true;

	            }
	            case R.id.language_settings:

	            {
	                Intent intentlanguagesettings = new Intent(this,
	                        LangPreferencesActivity.class);
	                startActivity(intentlanguagesettings);
	                return true;

	            }
	            
	            case R.id.homeitem:

	            {
	                Intent intenthome = new Intent(this,
	                        HomeDisplayActivity.class);
	                startActivity(intenthome);
	                return true;

	            }
	            
	            case R.id.selfdiagnosisitem:

	            {
	                // Self-diagnosis needs a connection. Without one, only a toast appears, and
	                // the item still counts as handled.
	                if (isNetworkAvailable() == true) {
	                    Intent intentselfdiagnosis = new Intent(this,
	                            SelfDiagnosisLGActivity.class);
	                    startActivity(intentselfdiagnosis);
	                } else {
	                    Toast.makeText(this,
	                            getResources().getString(R.string.validation_connection),
	                            Toast.LENGTH_LONG).show();
	                }
	                return true;

	            }
	            
	            case R.id.helpitem:

	            {
	                Intent intenthelp = new Intent(this,
	                        HelpLibraryMenuActivity.class);
	                startActivity(intenthelp);
	                return true;

	            }

	            case R.id.requestitem:

	            {
	            	// Names are matched exactly and case-sensitively. Syria, Iraq, Lebanon,
	            	// Jordan, Palestine and Egypt, plus further names not present in l1, open
	            	// RequestServiceLGActivity. Any other stored name, including the default,
	            	// falls to the last branch.
	            	if(countryNm.equals("Syria"))
            		{
            		
            		Intent intentrequest = new Intent(this,
                            RequestServiceLGActivity.class);
                    startActivity(intentrequest);
            	}
            	else if(countryNm.equals("Iraq"))
	    		{
	    		
	    		Intent intentrequest = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intentrequest);
	        	}
	    		else if(countryNm.equals("Lebanon"))
	    		{
	    		
	    		Intent intentrequest = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intentrequest);
	        	}
	    		else if(countryNm.equals("Jordan"))
	    		{
	    		
	    		Intent intentrequest = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intentrequest);
	        	}
	    		else if(countryNm.equals("Palestine"))
	    		{
	    		
	    		Intent intentrequest = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intentrequest);
	        	}
	    		
	    		else if(countryNm.equals("Egypt"))
	    		{
	    		
	    		Intent intentrequest = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intentrequest);
	        	}
	    		else if(countryNm.equals("Angola"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Cote d Ivoire"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Senegal"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		
	    		else if(countryNm.equals("Benin"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		
	    		else if(countryNm.equals("Cameroon"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("DR Congo"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Gabon"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Gambia"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Ghana"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Guinea Conakry"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Liberia"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Mali"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Mauritania"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("RP Congo"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("Togo"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		else if(countryNm.equals("South Africa"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        RequestServiceLGActivity.class);
	                startActivity(intent);
	        	}
	    		
            	else
            	{
            		// Pushes a fresh instance of this same screen on top, so Back returns to the
            		// form that was already open.
            		Intent intentrequest = new Intent(this,
                            RequestServiceActivity.class);
                    startActivity(intentrequest);
            	}	
            	// Returned after every branch, so the request item is always reported as handled.
            	return true;

	            }

	            case R.id.trackitem:

	            {
	            	// Uses the same names as the request item plus Tunisia and Libya, which open
	            	// TrackServiceLGActivity. A stored "Tunisia" therefore gets this plain request
	            	// form but the LG track screen.
	            	if(countryNm.equals("Syria"))
            		{
            		
            		Intent intenttrack = new Intent(this,
                            TrackServiceLGActivity.class);
                    startActivity(intenttrack);
                    
            	}
            	else if(countryNm.equals("Iraq"))
	    		{
	    		
	    		Intent intenttrack = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intenttrack);
	                
	        	}
	    		else if(countryNm.equals("Lebanon"))
	    		{
	    		
	    		Intent intenttrack = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intenttrack);
	                
	        	}
	    		else if(countryNm.equals("Jordan"))
	    		{
	    		
	    		Intent intenttrack = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intenttrack);
	                
	        	}
	    		else if(countryNm.equals("Palestine"))
	    		{
	    		
	    		Intent intenttrack = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intenttrack);
	                
	        	}
	    		
	    		else if(countryNm.equals("Egypt"))
	    		{
	    		
	    		Intent intenttrack = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intenttrack);
	                
	        	} 
	    		else if(countryNm.equals("Angola"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("Cote d Ivoire"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("Senegal"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	              
	        	}
	    		
	    		else if(countryNm.equals("Benin"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		
	    		else if(countryNm.equals("Cameroon"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("DR Congo"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	              
	        	}
	    		else if(countryNm.equals("Gabon"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	              
	        	}
	    		else if(countryNm.equals("Gambia"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("Ghana"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("Guinea Conakry"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	                
	        	}
	    		else if(countryNm.equals("Liberia"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("Mali"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	              
	        	}
	    		else if(countryNm.equals("Mauritania"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	                
	        	}
	    		else if(countryNm.equals("RP Congo"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("Togo"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		else if(countryNm.equals("South Africa"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		
	    		else if(countryNm.equals("Tunisia"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		
	    		else if(countryNm.equals("Libya"))
	    		{
	    		
	    		Intent intent = new Intent(this,
	                        TrackServiceLGActivity.class);
	                startActivity(intent);
	               
	        	}
	    		
            	else
            	{
        	     // Any name outside the list above, including "U.A.E", opens TrackServiceActivity.
        	     Intent intenttrack = new Intent(this,
                        TrackServiceActivity.class);
                startActivity(intenttrack);
                
            	} 
            	return true;

	            }

	            case R.id.svccenteritem:

	            {
					Intent intentsvccenter = new Intent(this,
							ServiceLocationActivity.class);
					startActivity(intentsvccenter);
	                return true;

	            }

	            case R.id.dealeritem:

	            {
	                Intent intentdealer = new Intent(this,
	                        DealerLocationActivity.class);
	                startActivity(intentdealer);
	                return true;

	            }

	            case R.id.chatitem:

	            {
	            	 // Routes chat by stored country. Saudi Arabia opens ContactInfoActivity,
	            	 // while Sudan, Tunisia and Libya open WebsiteLinkActivity, each only with a
	            	 // connected network. Every other name opens a conversation in the
	            	 // com.whatsapp package, using a number chosen per country group.
	            	 if(countryNm.equals("Saudi Arabia"))
		            {
		            
	            		if(isNetworkAvailable()==true)
	            		{
		             Intent intentcall=new Intent(this,ContactInfoActivity.class);
		             startActivity(intentcall);
	            		}
	            		else
	            		{
	            			Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
	            		}
		            } 
	            	 
		            else if(countryNm.equals("Sudan"))
		            {
		            
	            		if(isNetworkAvailable()==true)
	            		{	             
		             Intent intent=new Intent(this,WebsiteLinkActivity.class);
		             startActivity(intent);
	            		}
	            		else
	            		{
	            			Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
	            		}
		            }
		            else if(countryNm.equals("Tunisia"))
		            {
		            
	            		if(isNetworkAvailable()==true)
	            		{             
		             Intent intent=new Intent(this,WebsiteLinkActivity.class);
		             startActivity(intent);
	            		}
	            		else
	            		{
	            			Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
	            		}
		            }
		            else if(countryNm.equals("Libya"))
		            {
		            
	            		if(isNetworkAvailable()==true)
	            		{             
		             Intent intent=new Intent(this,WebsiteLinkActivity.class);
		             startActivity(intent);
	            		}
	            		else
	            		{
	            			Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
	            		}
		            }
	            
	            	 else
	            	 {
	            
	            		 // The outer try catches what the inner block does not, such as a failure
	            		 // to start either intent, and reports it with a short toast.
	            		 try 
				   		  { 
				   		  PackageManager pm = getPackageManager(); 
				   		String smsNumber;
				   		// The number is picked by exact name, and each group of countries shares
				   		// one. A name matching no branch, such as "U.A.E", takes the final
				   		// default.
				   		if(countryNm.equals("Syria"))
				   		{
				   		smsNumber = "000000000001";
				   		}
				   		else if(countryNm.equals("Lebanon"))
				   		{
				   		smsNumber = "000000000001"; 
				   		}
				   		else if(countryNm.equals("Jordan"))
				   		{
				   		smsNumber = "000000000001"; 
				   		}
				   		else if(countryNm.equals("Iraq"))
				   		{
				   		smsNumber = "000000000001"; 
				   		}
				   		
				   		
				   		else if(countryNm.equals("Egypt"))
				   		{
				   		smsNumber = "000000000002";
				   		}
				   		else if(countryNm.equals("South Africa"))
				   		{
				   		smsNumber = "00000000003";
				   		}
				   		else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") ||
				   				countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania"))
				   		{
				   		smsNumber = "000000000004";
				   		}
				   		else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") ||
				   				countryNm.equals("Cameroon") || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia")
				   				|| countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry")
				   				|| countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania")
				   				|| countryNm.equals("RP Congo") || countryNm.equals("Togo"))
				   			{
				   		smsNumber = "0000000000005";
				   			}
				   			else
				   			{
				   		smsNumber = "000000000006";
				   			}
				   		  
				   		  try 
				   		  { 
				   		  // Used only as an installed check: the call throws NameNotFoundException
				   		  // when the package is absent, which moves control to the market
				   		  // fallback.
				   		  pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES); 
				   		  //Check if package exists or not. If not then code  
				   		 //in catch block will be called 
				   		 Intent sendIntent =new Intent("android.intent.action.MAIN"); 
				   		 // Targets the Conversation component explicitly. If it cannot be
				   		 // resolved, startActivity throws ActivityNotFoundException, which the
				   		 // outer catch handles.
				   		 sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation")); 
				   		  
				   		 // stripSeparators keeps only dialable characters, and the suffix turns
				   		 // the number into the id the component reads from the "jid" extra.
				   		 sendIntent.putExtra("jid",PhoneNumberUtils.stripSeparators(smsNumber)+ "@s.whatsapp.net");//phone number without "+" prefix 
				   		  
				   		  startActivity(sendIntent); 
				   		 } 
				   		 catch(PackageManager.NameNotFoundException e) 
				   		 { 
				   		 Uri uri = Uri.parse("market://details?id=com.whatsapp"); 
				   		 Intent  goToMarket = new Intent(Intent.ACTION_VIEW, uri); 
				   		 Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
				   		 startActivity(goToMarket); 
				   		 } 
				   		  
				   		 } 
				   		 catch(Exception e) 
				   		 { 
				   		 e.printStackTrace();
				   		 Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show(); 
				   		 }
	            	 }
	                return true;

	            }

	            case R.id.prodregitem:

	            {
	            	// Product registration, like self-diagnosis, needs a connection and otherwise
	            	// shows only the connection toast.
	            	if(isNetworkAvailable()==true)
		             {	
	            	Intent intentprodreg = new Intent(this,
	                        ProductRegistrationLGActivity.class);
	                startActivity(intentprodreg);
		             }
		            else
		            {
		            	Toast.makeText(this, getResources().getString(R.string.validation_connection),Toast.LENGTH_LONG).show();
		            }
	                return true;
	            
	            }
	            case R.id.countrysettings:

	            {
					Intent intentsettings = new Intent(this,
							AppPreferencesActivity.class);
					startActivity(intentsettings);
	                return true;

	            }

	            case R.id.callitem:

	            {
	                // Unlike the chat item, this opens ContactInfoActivity for every country and
	                // without a network check.
	                Intent intentcall = new Intent(this,
	                        ContactInfoActivity.class);
	                startActivity(intentcall);
	                return true;

	            }

	            case R.id.exititem:

	            {
	            	// finish() closes this screen, then the launcher home intent with
	            	// FLAG_ACTIVITY_NEW_TASK sends the user to the device home screen. Other
	            	// activities on the back stack are not finished here.
	            	finish();
	    			Intent intentexit = new Intent( Intent.ACTION_MAIN);
	    			intentexit.addCategory( Intent.CATEGORY_HOME );
	    			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    			startActivity(intentexit);
	                
					return true;

	            }

	            	default:
	            	// Ids not handled above, such as items the superclass added, go to the
	            	// superclass.
	            	return super.onOptionsItemSelected(item);
			}
		}

		/**
		 * Overrides the superclass check. It returns true only when an active network exists and
		 * reports itself connected. Example: with no Wi-Fi or mobile data, getActiveNetworkInfo
		 * returns null and the result is false.
		 */
		@Override
		public boolean isNetworkAvailable() {
			// getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission to be granted to the
			// app.
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			// if no network is available networkInfo will be null, otherwise
			// check if we are connected
			if (networkInfo != null && networkInfo.isConnected()) {
				return true;
			}
			return false;
		}
}
