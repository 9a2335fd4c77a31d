/*
 * Builds a search screen for service centers. A product category spinner drives a subcategory
 * spinner, and a country spinner drives a city spinner. Each parent listener stores its position
 * in a field, rebuilds the child list in a field (l2 or l3), gives the child a fresh adapter, and
 * re-registers a child listener that reads that same list. The search button checks both product
 * spinners for their prompt rows before passing all four selections to DisplaySvcCenterActivity.
 * The country name saved in default shared preferences sets the starting country and steers
 * several options-menu destinations, some of which are gated on a connectivity check.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ComponentName;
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
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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
 * All wiring happens in onCreate. The menu handler reads preferences again on every call, so it
 * never relies on values cached in this class.
 */
public class ServiceLocationActivity extends FooterActivity {

	/**
	 * The country and category spinners are parents. Each selection on them replaces the adapter
	 * and listener of the city and subcategory spinners respectively.
	 */
	Spinner spcountry;
	Spinner spcity;
	Spinner spproductcategory;
	Spinner spproductsubcategory;

	private ImageButton locationbutton;
	private Button searchsvcBtn;
	/**
	 * Adapters for the child spinners are replaced whole on every parent selection rather than
	 * updated in place, so any reference held to an older adapter goes stale.
	 */
	ArrayAdapter<String> adpcity;
	ArrayAdapter<String> adpcountry;
	/**
	 * l1 holds the category entries. l2 and l3 are the current subcategory and city lists, and the
	 * child listeners read them by index. Each must therefore be the same list that backs the
	 * child spinner's adapter at that moment; reassigning one without replacing the adapter would
	 * make the indexes point at the wrong entries.
	 */
	List<String> l1;
	List<String> l2;
	List<String> l3;
	ArrayAdapter<String> adproductcategory;
	ArrayAdapter<String> adpproductsubcategory;
	/**
	 * Last selected positions of the category spinner (pos) and the country spinner (pos1). Each
	 * is written just before add() or add2() reads it in its switch.
	 */
	int pos;
	int pos1;
	/**
	 * One dialog is created in onCreate and reused for both validation messages. Its message and
	 * button are overwritten before each show, so it never keeps text from an earlier failure.
	 */
	AlertDialog validatedialog;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final SpannableString s = new SpannableString(getResources().getString(R.string.svccenter) + " " + getResources().getString(R.string.locations));
		// The title is the service-center string and the locations string joined by a single
		// space.
		setTitle(getResources().getString(R.string.svccenter) + " " + getResources().getString(R.string.locations));
		setContentView(R.layout.activity_svccenter_location);

		setupActionBar();

		// The shake animation is loaded once and started on the search button right after lookup,
		// so it plays once each time the activity is created.
		Animation animShake = AnimationUtils.loadAnimation(ServiceLocationActivity.this,
				R.anim.shake);
		// The dialog is built here but only shown from the search button's listener. Its title is
		// fixed; only the message changes per failure.
		validatedialog = new AlertDialog.Builder(this).create();
		validatedialog.setTitle(getResources()
				.getString(R.string.svccenter_locationmenu));
		searchsvcBtn = (Button) findViewById(R.id.searchsvcBtn);
		searchsvcBtn.startAnimation(animShake);
		// The font file must exist under assets at exactly this path, since
		// Typeface.createFromAsset fails when the asset cannot be found.
		Typeface boldtype = Typeface.createFromAsset(getAssets(), "fonts/LG Smart Bold.ttf");
		searchsvcBtn.setTypeface(boldtype);

		// Index 0 is the prompt string. The category listener's switch maps indices 1 to 7 to the
		// entries below in this order, so inserting or reordering an entry here shifts which
		// subcategory list each index receives.
		l1 = new ArrayList<String>();
		l1.add(getResources().getString(R.string.selectproductcategory));
		l1.add("Home Entertainment");
		l1.add("Mobile");
		l1.add("Appliances");
		l1.add("Built in Appliances");
		l1.add("IT Products");
		l1.add("Commercial");
		l1.add("Air Conditioners");

		spproductcategory = (Spinner) findViewById(R.id.spinnerProductCategory);
		spproductsubcategory = (Spinner) findViewById(R.id.spinnerProductSubCategory);
		adproductcategory = new ArrayAdapter<String>(this,
				R.layout.activity_simple_dropdown, l1);
		// The same simple layout serves both the closed spinner and its dropdown rows.
		adproductcategory
				.setDropDownViewResource(R.layout.activity_simple_dropdown);

		spproductcategory.setAdapter(adproductcategory);
		spproductcategory
				.setOnItemSelectedListener(new OnItemSelectedListener() {

					// The spinner reports its selection when first laid out as well as on user
					// changes. So the subcategory spinner is populated for row 0 before the user
					// touches anything.
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						pos = arg2;
						add();

					}

					// Every case builds a new list whose first item is the subcategory prompt. It
					// stores the list in l2, wraps it in a new adapter on the subcategory spinner,
					// then re-registers the subcategory listener through select(). For example,
					// category position 3 gives 8 rows (the prompt plus 7 appliance types), so
					// subcategory index 4 is Washing Machines. A position with no case leaves the
					// previous list and adapter untouched.
					private void add() {
						switch (pos) {
						// The prompt row yields a subcategory list holding only its own prompt.
						// The search button's subcategory check then blocks the search even if the
						// category check were passed.
						case 0:

							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						// Position 1 matches l1 index 1, so these five subcategories appear under
						// the first real category.
						case 1:

							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							l2.add("TVs");
							l2.add("Audio");
							l2.add("Video");
							l2.add("Pocket Photo");
							l2.add("Projectors");
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						// A single real subcategory: the spinner shows two rows, and the user must
						// still move off the prompt to pass validation.
						case 2:
							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							l2.add("Mobile Phones");
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						// Largest product list: eight rows in all, so subcategory indexes run 0 to
						// 7.
						case 3:
							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							l2.add("Refrigerators");
							l2.add("Cookers");
							l2.add("Cooking Appliances");
							l2.add("Washing Machines");
							l2.add("Dryers");
							l2.add("Dishwashers");
							l2.add("Vacuum Cleaners");
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						case 4:
							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							l2.add("Electric Ovens");
							l2.add("Electric Stoves");
							l2.add("Gas Stoves");
							l2.add("Cooker Hoods");
							l2.add("Built in Microwaves");
							l2.add("Integrated Dishwashers");
							l2.add("Built in Fridges");
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						case 5:
							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							l2.add("Notebook PC");
							l2.add("Monitors");
							l2.add("Personal TVs");
							l2.add("Optical Storage Device");
							l2.add("Hard Drives");
							l2.add("Computer Accessories");
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						case 6:
							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							l2.add("LED Lights");
							l2.add("In Car Entertainment");
							l2.add("Commercial Air Conditioner");
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						case 7:
							l2 = new ArrayList<String>();
							l2.add(getResources().getString(
									R.string.selectproductsubcategory));
							l2.add("Split Air Conditioners");
							l2.add("Window Air Conditioners");
							l2.add("Air Purifiers");
							adpproductsubcategory = new ArrayAdapter<String>(
									ServiceLocationActivity.this,
									R.layout.activity_simple_dropdown, l2);
							spproductsubcategory
									.setAdapter(adpproductsubcategory);
							select();
							break;

						}

					}

					// Replaces any earlier listener on the subcategory spinner instead of adding
					// one. It reads l2 when the event fires, not when it is registered, which is
					// why l2 must be reassigned together with the adapter.
					private void select() {
						spproductsubcategory
								.setOnItemSelectedListener(new OnItemSelectedListener() {

									public void onItemSelected(
											AdapterView<?> arg0, View arg1,
											int arg2, long arg3) {
										// arg2 is the row index in the current adapter. It is
										// valid for l2 only because that adapter was built from
										// this same list object.
										String subcategoryselect = l2.get(arg2);
										// Compares case-insensitively against the prompt string.
										// This way the automatic selection of row 0 after each
										// adapter change shows nothing, while any real subcategory
										// shows a short toast with its name.
										if (!subcategoryselect
												.equalsIgnoreCase(getResources()
														.getString(
																R.string.selectproductsubcategory))) {
											Toast.makeText(getBaseContext(),
													l2.get(arg2),
													Toast.LENGTH_SHORT).show();
										}

									}

									public void onNothingSelected(
											AdapterView<?> arg0) {
									}
								});

					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		// The city spinner is empty until the country listener runs add2() for the first
		// selection.
		spcountry = (Spinner) findViewById(R.id.spinnerCountry);
		spcity = (Spinner) findViewById(R.id.spinnerCity);

		spproductcategory = (Spinner) findViewById(R.id.spinnerProductCategory);
		spproductsubcategory = (Spinner) findViewById(R.id.spinnerProductSubCategory);

		// Default shared preferences written by the settings screens. When no country name is
		// stored, U.A.E is used.
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());

		String countryNm = sharedprefs.getString("countryNm", "U.A.E");

		// The country spinner already holds an adapter at this point, and it is read back rather
		// than created. A raw type is used because its element type is not declared here.
		// getPosition looks up the entry equal to the saved name.
		ArrayAdapter countryAdap = (ArrayAdapter) spcountry.getAdapter();

		int countryspinnerPosition = countryAdap.getPosition(countryNm);

		// Applied before the listener below is attached. Because the spinner reports its selection
		// when laid out, after onCreate returns, that listener still receives this position and
		// fills the city list for the saved country.
		spcountry.setSelection(countryspinnerPosition);

		spcountry.setOnItemSelectedListener(new OnItemSelectedListener() {

			// Fires for the initial laid-out selection and for each later change. It records the
			// position and rebuilds the city spinner.
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				pos1 = arg2;
				add2();
			}

			// Cases follow the order of the entries in the country spinner
			private void add2() {
				// Every case rebuilds l3, starting with the selectcity prompt, then sets a new
				// city adapter and re-registers the city listener. For example, position 0 gives 7
				// rows (the prompt plus six cities), and position 9 gives 27 rows (the prompt plus
				// 26 cities). A position above 44 matches no case and leaves the old list, adapter
				// and listener in place.
				switch (pos1) {
				case 0:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Abu Dhabi");
					l3.add("Al Ain");
					l3.add("Dubai");
					l3.add("Fujairah");
					l3.add("Ras Al Khaimah");
					l3.add("Sharjah");
					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 1:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Yerevan");
					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 2:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Baku");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 3:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Sehla");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 4:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Tbilisi");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 5:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Al Ardiya");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 6:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Muscat");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 7:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Faisalabad");
					l3.add("Sargodha");
					l3.add("Toba Taik Sigh");
					l3.add("Peer Mahal");
					l3.add("Gojra");
					l3.add("Kamalia");
					l3.add("Shoor kot");
					l3.add("Jarainwala");
					l3.add("Bhawana");
					l3.add("Mamon Kanjan");
					l3.add("Jhung");
					l3.add("Mianwali");
					l3.add("Dera ismail Khan");
					l3.add("Samaundri");
					l3.add("Chnab Nagar");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					// Fifteen cities plus the prompt, so this adapter has 16 rows and city indexes
					// run 0 to 15.
					spcity.setAdapter(adpcity);
					select2();
					break;

				case 8:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Doha");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 9:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Abha");
					l3.add("Al Bahah");
					l3.add("Al Qurayyat");
					l3.add("Al Hasa");
					l3.add("Al Kharj");
					l3.add("Al Qaseem");
					l3.add("Arar");
					l3.add("Bisha");
					l3.add("Dammam");
					l3.add("Hafar Al Batin");
					l3.add("Hail");
					l3.add("Jeddah");
					l3.add("Jizan");
					l3.add("Jubail");
					l3.add("Khamis Mushait");
					l3.add("Khobar");
					l3.add("Makkah");
					l3.add("Medina");
					l3.add("Najran");
					l3.add("Qunfudhah");
					l3.add("Riyadh");
					l3.add("Sakakah");
					l3.add("Tabuk");
					l3.add("Taif");
					l3.add("Unaizah");
					l3.add("Yanbu");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 10:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Sanaa");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 11:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Damascus");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 12:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Baghdad");
					l3.add("Basra");
					l3.add("Dohuk");
					l3.add("Erbil");
					l3.add("Hillah");
					l3.add("Karbala");
					l3.add("Kirkuk");
					l3.add("Mesan");
					l3.add("Najaf");
					l3.add("Nasiriyah");
					l3.add("Sulaymaniyah");
					l3.add("Wasit");
					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 13:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Amman");
					l3.add("Irbid");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 14:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Beirut");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 15:
					l3 = new ArrayList<String>();
					// Only the prompt is added here. The city spinner shows a single row, and
					// selecting it never produces a toast.
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 16:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Al Qalyubiyah");
					l3.add("Al Sharqia");
					l3.add("Alexandria");
					l3.add("Assuit");
					l3.add("Aswan");
					l3.add("Bany Swaif");
					l3.add("Cairo");
					l3.add("Dakahlia");
					l3.add("Domiat");
					l3.add("El Behaira");
					l3.add("El Fayoum");
					l3.add("El Gharbia");
					l3.add("El Menia");
					l3.add("El Qosea");
					l3.add("Giza");
					l3.add("Hurghada");
					l3.add("Ismailia");
					l3.add("Kafr Alshaikh");
					l3.add("Keft");
					l3.add("Luxor");
					l3.add("Monufia");
					l3.add("Naga Hamady");
					l3.add("Nourth Sinai");
					l3.add("Qena");
					l3.add("Sohag");
					l3.add("South Sinai");
					l3.add("Suez");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 17:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Lusaka");
					l3.add("Ndola");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 18:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Nanyuki");
					l3.add("Kisumu");
					l3.add("Athi River");
					l3.add("Mombasa");
					l3.add("Nairobi");
					l3.add("Nakuru");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 19:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Khartoum");
					l3.add("Atbara");
					l3.add("Madani");
					l3.add("Obied");
					l3.add("Dongola");
					l3.add("Gadarif");
					l3.add("PortSudan");
					l3.add("Kosti");
					l3.add("Bahri");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 20:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Dar-Es Salaam");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 21:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Addis Ababa");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 22:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Kampala");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 23:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Kigali");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 24:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Victoria");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 25:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Djibouti");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 26:
					l3 = new ArrayList<String>();
					// Cases 26 through 42 follow the same prompt-only pattern as case 15, each
					// leaving a one-row city spinner.
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 27:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 28:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 29:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 30:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 31:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 32:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 33:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 34:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 35:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 36:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 37:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 38:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 39:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 40:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 41:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 42:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;
				case 43:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					// Two cities for position 43; the adapter has three rows with the prompt at
					// index 0.
					l3.add("Tunis");
					l3.add("Ben Arous");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				case 44:
					l3 = new ArrayList<String>();
					l3.add(getResources().getString(R.string.selectcity));
					l3.add("Tripoli");

					adpcity = new ArrayAdapter<String>(
							ServiceLocationActivity.this,
							R.layout.activity_simple_dropdown, l3);

					spcity.setAdapter(adpcity);
					select2();
					break;

				}
			}

			// Counterpart of select() for cities. Each call replaces the city spinner's listener,
			// and the listener reads l3 when the event fires.
			private void select2() {

				spcity.setOnItemSelectedListener(new OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {

						// arg2 indexes the current city adapter, which was built from l3 just
						// before this listener was set. For example, after position 9, index 21 is
						// Riyadh.
						String cityselect = l3.get(arg2);

						// The prompt row is skipped, so rebuilding the list, which selects row 0,
						// stays silent. Any real city shows a short toast with its name.
						if (!cityselect.equalsIgnoreCase(getResources().getString(
								R.string.selectcity))) {
							Toast.makeText(getBaseContext(), l3.get(arg2),
									Toast.LENGTH_SHORT).show();
						}

					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Checks the category first, then the subcategory. It shows the shared dialog for the
		// first spinner still on its prompt; only when both hold real entries does it start the
		// results screen.
		searchsvcBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// getSelectedItem().toString() gives the displayed text, which is compared
				// case-insensitively with the prompt string. The category spinner always has l1's
				// eight rows behind it.
				if (spproductcategory
						.getSelectedItem()
						.toString()
						.equalsIgnoreCase(
								getResources().getString(
										R.string.selectproductcategory))) {
					// The category failure shows the validation_product string, distinct from the
					// subcategory message.
					validatedialog.setMessage(getResources().getString(
							R.string.validation_product));
					// setButton replaces the dialog's button on every failure. The empty listener
					// means pressing OK only closes the dialog.
					validatedialog.setButton(" OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0,
										int arg1) {
								}
							});
					validatedialog.show();
				} else if (spproductsubcategory
						.getSelectedItem()
						.toString()
						.equalsIgnoreCase(
								getResources().getString(
										R.string.selectproductsubcategory))) {
					// The subcategory prompt string itself serves as the message for this failure.
					validatedialog.setMessage(getResources().getString(
							R.string.selectproductsubcategory));
					validatedialog.setButton(" OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0,
										int arg1) {
								}
							});
					validatedialog.show();
				} else {
					// Extras carry the displayed text of all four spinners under the keys country,
					// city, productcategory and productsubcategory. Renaming a key here changes
					// what the receiving screen gets. Country and city pass through as shown, with
					// no prompt check.
					Intent intent = new Intent(ServiceLocationActivity.this,
							DisplaySvcCenterActivity.class);
					intent.putExtra("country", spcountry.getSelectedItem()
							.toString());
					intent.putExtra("city", spcity.getSelectedItem().toString());
					intent.putExtra("productcategory", spproductcategory
							.getSelectedItem().toString());
					intent.putExtra("productsubcategory", spproductsubcategory
							.getSelectedItem().toString());
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * Guarded by SDK level because getActionBar exists only from Honeycomb (API 11). On older
	 * devices the whole method does nothing.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Colors the bar with a fixed hex color; Color.parseColor throws on a malformed
			// string.
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);

			// The inflated view becomes the bar's custom view. The title and logo are then hidden,
			// so this view stands in for them while the Up arrow stays enabled.
			View cView = getLayoutInflater().inflate(
					R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);

			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);

			// Tapping the custom view starts HomeDisplayActivity with no intent flags. It adds
			// that screen to the stack rather than returning to an existing one.
			cView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					Intent homeintent = new Intent(ServiceLocationActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});

		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Items come from R.menu.items. The superclass still gets to add its own entries.
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Reads the saved country name fresh on every tap. A change made in the settings screens
	 * therefore takes effect on the next menu choice without recreating this activity. Each
	 * handled item returns true; unmatched ids fall through to the superclass.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences sharedprefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// Same key and default as in onCreate, so an unset preference routes as U.A.E in every
		// branch below.
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");

		switch (item.getItemId()) {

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
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);
			return true;

		case R.id.selfdiagnosisitem:
			// Self diagnosis opens only while a network is connected; otherwise a long toast shows
			// the validation_connection string.
			if (isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(this,
						SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(ServiceLocationActivity.this,
						getResources().getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			// Returns true even when only the toast was shown, so the menu event counts as handled
			// either way.
			return true;

		case R.id.helpitem:
			Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;

		case R.id.requestitem:
			// The listed names are compared with exact, case-sensitive equals and open
			// RequestServiceLGActivity. Every other name, including the default U.A.E, opens
			// RequestServiceActivity. A stored value must match a listed name letter for letter to
			// reach the first screen.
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
			} else if (countryNm.equals("Angola")) {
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
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			} else {
				Intent intentrequest = new Intent(this,
						RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;

		case R.id.trackitem:

			// Same split as the request item, except that Tunisia and Libya also go to
			// TrackServiceLGActivity here.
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
			} else if (countryNm.equals("Angola")) {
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
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Tunisia")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			} else if (countryNm.equals("Libya")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			} else {
				Intent intenttrack = new Intent(this, TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			return true;

		// Starts another instance of this same activity on top of the current one.
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			return true;

		case R.id.dealeritem:
			Intent intentdealer = new Intent(this, DealerLocationActivity.class);
			startActivity(intentdealer);
			return true;

		case R.id.chatitem:
			// Four names route elsewhere first. Saudi Arabia opens ContactInfoActivity, and Sudan,
			// Tunisia and Libya open WebsiteLinkActivity, each only while a network is connected;
			// otherwise a long toast is shown. All other countries go to the chat-app branch
			// below.
			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(this,
							ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(ServiceLocationActivity.this,
							getResources()
									.getString(R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Sudan")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(ServiceLocationActivity.this,
							getResources()
									.getString(R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(ServiceLocationActivity.this,
							getResources()
									.getString(R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this,
							WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(ServiceLocationActivity.this,
							getResources()
									.getString(R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			}  else {
				// The outer catch handles any other failure in this branch by printing the stack
				// trace and showing a short toast. An example is an activity that cannot be
				// resolved when the conversation or store intent is started.
				try {
					PackageManager pm = getPackageManager();
					String smsNumber;
					// Picks the contact number for the country from grouped branches. Names not
					// listed, including the default U.A.E, get the final fallback number.
					if (countryNm.equals("Syria")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Lebanon")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Jordan")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Iraq")) {
						smsNumber = "15550100001";
					} else if (countryNm.equals("Egypt")) {
						smsNumber = "15550100002";
					} else if (countryNm.equals("South Africa")) {
						smsNumber = "15550100003";
					} else if (countryNm.equals("Zambia")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Uganda")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Kenya")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Sudan")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Seychelles")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Ethiopia")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Djibouti")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Rwanda")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Tanzania")) {
						smsNumber = "15550100004";
					} else if (countryNm.equals("Angola")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Cote d Ivoire")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Nigeria")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Senegal")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Benin")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Cameroon")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("DR Congo")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Gabon")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Gambia")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Ghana")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Guinea Conakry")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Liberia")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Mali")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Mauritania")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("RP Congo")) {
						smsNumber = "15550100005";
					} else if (countryNm.equals("Togo")) {
						smsNumber = "15550100005";
					} 

					else {
						smsNumber = "15550100006";
					}
					// getPackageInfo throws NameNotFoundException when the package is absent,
					// which steers control to the store fallback below.
					try {
						// Check if WhatsApp is installed; if not, this throws NameNotFoundException
						pm.getPackageInfo("com.whatsapp",
								PackageManager.GET_ACTIVITIES);

						// WhatsApp is installed, open a conversation with the support number
						Intent sendIntent = new Intent(Intent.ACTION_MAIN);
						// Targets the conversation activity directly by component name. The jid
						// extra is the number with separators removed by
						// PhoneNumberUtils.stripSeparators, followed by the @s.whatsapp.net
						// suffix.
						sendIntent.setComponent(new ComponentName("com.whatsapp",
								"com.whatsapp.Conversation"));
						sendIntent
						.putExtra(
								"jid",
								PhoneNumberUtils
								.stripSeparators(smsNumber)
								+ "@s.whatsapp.net");
						startActivity(sendIntent);
					} catch (PackageManager.NameNotFoundException e) {
						// With the package absent, it shows a short toast and opens the store
						// listing through a market URI. If nothing handles that URI, startActivity
						// throws, and the outer catch handles that exception.
						Uri uri = Uri
								.parse("market://details?id=com.whatsapp");
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						Toast.makeText(this,
								"WhatsApp not Installed", Toast.LENGTH_SHORT)
								.show();
						startActivity(goToMarket);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp",
							Toast.LENGTH_SHORT).show();
				}
			}
			// True is returned for every chat route, including the ones that only showed a toast.
			return true;

		case R.id.prodregitem:
			// Product registration, like self diagnosis, needs a connected network and otherwise
			// shows a long toast.
			if (isNetworkAvailable()) {
				Intent intentprodreg = new Intent(this,
						ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(ServiceLocationActivity.this, getResources()
						.getString(R.string.validation_connection),
						Toast.LENGTH_LONG).show();
			}
			return true;

		case R.id.countrysettings:
			// Opens the same preferences screen as the country_settings item.
			Intent intentsettings = new Intent(this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;

		case R.id.callitem:
			// Unlike the chat route for Saudi Arabia, this opens ContactInfoActivity with no
			// connectivity check.
			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);
			return true;

		case R.id.exititem:
			// finish() ends only this activity. The launcher intent then brings up the home
			// screen, and FLAG_ACTIVITY_NEW_TASK is required because that home activity belongs to
			// another task.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			return true;

		case android.R.id.home:
			// Handles the Up arrow enabled in setupActionBar. NavUtils.navigateUpFromSameTask
			// needs a parent activity declared for this one and fails without it.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		}
		return super.onOptionsItemSelected(item);

	}

	/**
	 * getActiveNetworkInfo returns null when no network is active, so the null check must come
	 * first. A network that exists but is still connecting counts as unavailable.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Public, with a single View parameter, which is the signature Android requires for onClick
	 * attributes in layouts. It looks the spinners up again and sends the same four extras as the
	 * search button. Unlike that listener, it sends whatever text each spinner shows, prompt rows
	 * included.
	 */
	public void searchServiceCenter(View view) {
		Intent intent = new Intent(this, DisplaySvcCenterActivity.class);
		spcountry = (Spinner) findViewById(R.id.spinnerCountry);
		spcity = (Spinner) findViewById(R.id.spinnerCity);
		spproductcategory = (Spinner) findViewById(R.id.spinnerProductCategory);
		spproductsubcategory = (Spinner) findViewById(R.id.spinnerProductSubCategory);
		intent.putExtra("country", spcountry.getSelectedItem().toString());
		intent.putExtra("city", spcity.getSelectedItem().toString());
		intent.putExtra("productcategory", spproductcategory.getSelectedItem()
				.toString());
		intent.putExtra("productsubcategory", spproductsubcategory
				.getSelectedItem().toString());
		startActivity(intent);

	}

}
