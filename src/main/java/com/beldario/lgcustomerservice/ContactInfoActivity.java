/*
 * Shows a customer-service contact page chosen from the country saved in the default shared
 * preferences, and routes the options menu to the app's other screens. onCreate reads the
 * "countryNm" preference once and picks one of nine layouts by exact string match. It fills that
 * layout's text views from HTML string resources and makes each entry open the dialer or a
 * WhatsApp chat; setupActionBar then styles the action bar the same way whichever layout was
 * picked. onOptionsItemSelected rereads the same preference on every tap, so a country changed in
 * settings alters menu routing at once, while the layout only changes when the activity is created
 * again. isNetworkAvailable gates the menu actions that need a connection.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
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
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NavUtils;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds one TextView field per contact entry across all regional layouts; the fields are grouped
 * by the layout that contains them, and only the group for the chosen layout is ever looked up.
 */
public class ContactInfoActivity extends Activity {	
		
	
// Layout View
	private TextView contacthacetxtView;
	/**
	 * onCreate assigns only the fields used by the branch it takes, so every field outside that
	 * branch stays null for the life of this instance; code that reads a field must first be sure
	 * its layout was the one inflated.
	 */
	private TextView contactactxtView;
	private TextView contactuaetxtView;
	private TextView contactomantxtView;
	private TextView contactkuwaittxtView;
	private TextView contactqatartxtView;
	private TextView contactsyriatxtView;
	private TextView contactlebanontxtView;
	private TextView contactjordantxtView;
	private TextView contactiraqtxtView;
	private TextView contactittxtView;
	/**
	 * The only view looked up in every branch, because each of the nine layouts carries a view
	 * with the id noteContact that shows the same HTML note text.
	 */
	private TextView notecontacttxtView;
	private TextView contacttntxtView;
	/**
	 * Despite showing opening hours, this view gets the same dial action as its main number view,
	 * so tapping either text opens the dialer with the same number.
	 */
	private TextView contacttntimingstxtView;
	private TextView contactlytxtView;
	private TextView contactlytimingstxtView;
	private TextView contactbahraintxtView;
	private TextView contactazertxtView;
	private TextView contactgeorgiatxtView;
	private TextView contactyementxtView;
	private TextView contactpakistantxtView;
	private TextView contactarmeniatxtView;
	
//	East Africa View	
	
	private TextView contactzambiatxtView;
	private TextView contactugandatxtView;
	private TextView contactkenyatxtView;
	private TextView contactsudantxtView;
	private TextView contacttanzaniatxtView;
	private TextView contactdjiboutitxtView;
	private TextView contactethiopiatxtView;
	private TextView contactrwandatxtView;
	private TextView contactseychellestxtView;
	private TextView contactsouthsudantxtView;	
	
//	West Africa View	
	
	private TextView contactnigeriatxtView;
	private TextView contactangolatxtView;
	private TextView contactbenintxtView;
	private TextView contactcameroontxtView;
	private TextView contactcotedivoiretxtView;
	private TextView contactdrcongotxtView;
	private TextView contactgabontxtView;
	private TextView contactgambiatxtView;
	private TextView contactghanatxtView;
	private TextView contactguineaconakrytxtView;
	private TextView contactliberiatxtView;
	private TextView contactmalitxtView;
	private TextView contactmauritaniatxtView;
	private TextView contactnigertxtView;
	private TextView contactrpcongotxtView;
	private TextView contactsenegaltxtView;
	private TextView contactsierraleonetxtView;
	private TextView contacttogotxtView;
	

//	South Africa View	
	
	private TextView contactzatxtView;
	/**
	 * Paired with contactzatxtView; both dial the South Africa number resource, the same pairing
	 * used for Tunisia, Libya and Egypt.
	 */
	private TextView contactzatimingstxtView;
	
//	Egypt	View
	private TextView contactegypttxtView;
	private TextView contactegypttimingstxtView;	
	/**
	 * The two WhatsApp views in the Egypt layout; their click handlers open a chat for the Egypt
	 * WhatsApp number resource instead of dialing.
	 */
	private TextView whatsappegypttxtView;
	private TextView whatsappegypttimingstxtView;
	
	
	
	
	/**
	 * Builds the whole page in one pass: the saved country picks the layout, each listed view is
	 * bound to its text and action, and the action bar is set up last. Nothing here reacts to
	 * later preference changes until the activity is created again.
	 */
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
	    // Must run before any other Activity work; the framework throws if super.onCreate is
	    // skipped.
	    super.onCreate(savedInstanceState);	 
	    
	    SpannableString s = new SpannableString(getResources().getString(R.string.call)+ " " + getResources().getString(R.string.us));
	    // Joins the two string resources with a single space, for example "Call" and "Us" become
	    // "Call Us". On Honeycomb and later, setupActionBar hides title display, so this text does
	    // not appear in the action bar there.
	    setTitle(getResources().getString(R.string.call) + " "+ getResources().getString(R.string.us));    	 
	      
		// Shared Preferences
		SharedPreferences sharedpref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// "countryNm" is written by the country settings screen; when the key is missing the value
		// is "U.A.E". That string matches none of the explicit branches below, so a fresh install
		// lands in the final else branch with the default layout. Every comparison is exact and
		// case-sensitive: "syria" would also fall through to the default layout.
		String country = sharedpref.getString("countryNm","U.A.E");
		// Four names share the Syria layout; any one of them shows all four dial entries, not only
		// the chosen country's.
		if(country.equals("Syria")||country.equals("Jordan")||country.equals("Lebanon")||country.equals("Iraq")){
			// setContentView has to come before the findViewById calls in this branch, since those
			// look up ids in the layout just inflated. Each id looked up in a branch must exist in
			// that branch's layout, or findViewById returns null and the following setText throws
			// a NullPointerException.
			setContentView(R.layout.activity_contact_info_syria);
					
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			// Html.fromHtml turns the markup in the string resource into styled text, so the
			// resource may hold tags such as bold or line breaks and still display correctly.
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));
			// Syria
			contactsyriatxtView = (TextView) findViewById(R.id.contactsyria);
			contactsyriatxtView.setText(Html.fromHtml(getString(R.string.enter_contactsyria)));
			// Each dial entry follows this same pattern: an anonymous listener is created per view
			// and reads its number resource only when tapped, so a locale change that swaps string
			// resources takes effect on the next tap.
			contactsyriatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	// ACTION_DIAL only opens the dialer with the number filled in; the user must
	            	// still press call, so no call permission is needed by this activity.
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        // The number resource is parsed as a URI and passed as the intent data; the
			        // dialer reads the number from that URI, so the resource must be in a form it
			        // understands.
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactsyria)));
			        // Starts the dialer on top of this activity; when the user returns, this page
			        // is shown again unchanged.
			        startActivity(intentcall);
	              }
	        });				
			// Lebanon
			contactlebanontxtView = (TextView) findViewById(R.id.contactlebanon);
			contactlebanontxtView.setText(Html.fromHtml(getString(R.string.enter_contactlebanon)));
			contactlebanontxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactlebanon)));
			        startActivity(intentcall);		            
	              }
	        });	
			// Jordan
			contactjordantxtView = (TextView) findViewById(R.id.contactjordan);
			contactjordantxtView.setText(Html.fromHtml(getString(R.string.enter_contactjordan)));
			contactjordantxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactjordan)));
			        startActivity(intentcall);		            
	              }
	        });	
			// Iraq
			contactiraqtxtView = (TextView) findViewById(R.id.contactiraq);
			contactiraqtxtView.setText(Html.fromHtml(getString(R.string.enter_contactiraq)));
			contactiraqtxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactiraq)));
			        startActivity(intentcall);
	              }
	        });				
		}else if((country.equals("Zambia"))||(country.equals("Uganda"))||(country.equals("Kenya"))||(country.equals("Sudan"))||(country.equals("Seychelles"))||(country.equals("Ethiopia"))||(country.equals("Djibouti"))||(country.equals("Rwanda"))||(country.equals("Tanzania"))){
			// Nine names select this layout, which binds ten dial entries, one per East African
			// view field. Every entry reuses the dial pattern from the Syria branch with its own
			// text and number resources.
			setContentView(R.layout.activity_contact_info_zambia);
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));						
			// Zambia
			contactzambiatxtView = (TextView) findViewById(R.id.contactzambia);
			// Display text and dial target come from two separate resources, enter_ for the HTML
			// label and tel_ for the number; changing one does not change the other.
			contactzambiatxtView.setText(Html.fromHtml(getString(R.string.enter_contactzambia)));
			contactzambiatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactzambia)));
			        startActivity(intentcall);		            
	              }
	        });
			// Uganda
			contactugandatxtView = (TextView) findViewById(R.id.contactuganda);
			contactugandatxtView.setText(Html.fromHtml(getString(R.string.enter_contactuganda)));
			contactugandatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactuganda)));
			        startActivity(intentcall);		            
	              }
	        });
			// Kenya
			contactkenyatxtView = (TextView) findViewById(R.id.contactkenya);
			contactkenyatxtView.setText(Html.fromHtml(getString(R.string.enter_contactkenya)));
			contactkenyatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactkenya)));
			        startActivity(intentcall);		            
	              }
	        });
			// Sudan
			contactsudantxtView = (TextView) findViewById(R.id.contactsudan);
			contactsudantxtView.setText(Html.fromHtml(getString(R.string.enter_contactsudan)));
			contactsudantxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactsudan)));
			        startActivity(intentcall);		            
	              }
	        });
			// Tanzania
			contacttanzaniatxtView = (TextView) findViewById(R.id.contacttanzania);
			contacttanzaniatxtView.setText(Html.fromHtml(getString(R.string.enter_contacttanzania)));
			contacttanzaniatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contacttanzania)));
			        startActivity(intentcall);		            
	              }
	        });
			// Djibouti
			contactdjiboutitxtView = (TextView) findViewById(R.id.contactdjibouti);
			contactdjiboutitxtView.setText(Html.fromHtml(getString(R.string.enter_contactdjibouti)));
			contactdjiboutitxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactdjibouti)));
			        startActivity(intentcall);		            
	              }
	        });
			
			// Ethiopia
			contactethiopiatxtView = (TextView) findViewById(R.id.contactethiopia);
			contactethiopiatxtView.setText(Html.fromHtml(getString(R.string.enter_contactethiopia)));
			contactethiopiatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactethiopia)));
			        startActivity(intentcall);		            
	              }
	        });
			// Rwanda
			contactrwandatxtView = (TextView) findViewById(R.id.contactrwanda);
			contactrwandatxtView.setText(Html.fromHtml(getString(R.string.enter_contactrwanda)));
			contactrwandatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactrwanda)));
			        startActivity(intentcall);		            
	              }
	        });
			// Seychelles
			contactseychellestxtView = (TextView) findViewById(R.id.contactseychelles);
			contactseychellestxtView.setText(Html.fromHtml(getString(R.string.enter_contactseychelles)));
			contactseychellestxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactseychelles)));
			        startActivity(intentcall);		            
	              }
	        });
			// South Sudan
			contactsouthsudantxtView = (TextView) findViewById(R.id.contactsouthsudan);
			// The last East African entry; as with every branch, its id must be present in
			// activity_contact_info_zambia or setText fails here.
			contactsouthsudantxtView.setText(Html.fromHtml(getString(R.string.enter_contactsouthsudan)));
			contactsouthsudantxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactsouthsudan)));
			        startActivity(intentcall);		            
	              }
	        });	
		} else if ((country.equals("Angola"))||(country.equals("Cote d Ivoire"))||(country.equals("Nigeria"))||(country.equals("Senegal"))||(country.equals("Benin"))||(country.equals("Cameroon"))||(country.equals("DR Congo"))||(country.equals("Gabon"))||(country.equals("Gambia"))||(country.equals("Ghana"))||(country.equals("Guinea Conakry"))||(country.equals("Liberia"))||(country.equals("Mali"))||(country.equals("Mauritania"))||(country.equals("RP Congo"))||(country.equals("Togo"))){
			
			// Sixteen names select this layout, which binds eighteen dial entries, from Nigeria
			// through Togo, each with the same dial pattern and its own resources.
			setContentView(R.layout.activity_contact_info_westafrica);
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));			
			// Nigeria
			contactnigeriatxtView = (TextView) findViewById(R.id.contactnigeria);
			// Bound first although it is not first in the branch condition; the order of these
			// blocks only decides the order views are looked up, not what is shown where, which
			// the layout defines.
			contactnigeriatxtView.setText(Html.fromHtml(getString(R.string.enter_contactnigeria)));
			contactnigeriatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactnigeria)));
			        startActivity(intentcall);		            
	              }
	        });
			// Angola
			contactangolatxtView = (TextView) findViewById(R.id.contactangola);
			contactangolatxtView.setText(Html.fromHtml(getString(R.string.enter_contactangola)));
			contactangolatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactangola)));
			        startActivity(intentcall);		            
	              }
	        });
			// Benin
			contactbenintxtView = (TextView) findViewById(R.id.contactbenin);
			contactbenintxtView.setText(Html.fromHtml(getString(R.string.enter_contactbenin)));
			contactbenintxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactbenin)));
			        startActivity(intentcall);		            
	              }
	        });
			// Cameroon
			contactcameroontxtView = (TextView) findViewById(R.id.contactcameroon);
			contactcameroontxtView.setText(Html.fromHtml(getString(R.string.enter_contactcameroon)));
			contactcameroontxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactcameroon)));
			        startActivity(intentcall);		            
	              }
	        });
			// Cote d Ivoire
			contactcotedivoiretxtView = (TextView) findViewById(R.id.contactcotedivoire);
			contactcotedivoiretxtView.setText(Html.fromHtml(getString(R.string.enter_contactcotedivoire)));
			contactcotedivoiretxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactcotedivoire)));
			        startActivity(intentcall);		            
	              }
	        });
			// DRC
			contactdrcongotxtView = (TextView) findViewById(R.id.contactdrcongo);
			contactdrcongotxtView.setText(Html.fromHtml(getString(R.string.enter_contactdrcongo)));
			contactdrcongotxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactdrcongo)));
			        startActivity(intentcall);		            
	              }
	        });
			
			// Gabon
			contactgabontxtView = (TextView) findViewById(R.id.contactgabon);
			contactgabontxtView.setText(Html.fromHtml(getString(R.string.enter_contactgabon)));
			contactgabontxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactgabon)));
			        startActivity(intentcall);		            
	              }
	        });
			// Gambia
			contactgambiatxtView = (TextView) findViewById(R.id.contactgambia);
			contactgambiatxtView.setText(Html.fromHtml(getString(R.string.enter_contactgambia)));
			contactgambiatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactgambia)));
			        startActivity(intentcall);		            
	              }
	        });
			// Ghana
			contactghanatxtView = (TextView) findViewById(R.id.contactghana);
			contactghanatxtView.setText(Html.fromHtml(getString(R.string.enter_contactghana)));
			contactghanatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactghana)));
			        startActivity(intentcall);		            
	              }
	        });
			// Guinea Conakry
			contactguineaconakrytxtView = (TextView) findViewById(R.id.contactguineaconakry);
			contactguineaconakrytxtView.setText(Html.fromHtml(getString(R.string.enter_contactguineaconakry)));
			contactguineaconakrytxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactguineaconakry)));
			        startActivity(intentcall);		            
	              }
	        });
			// Liberia
			contactliberiatxtView = (TextView) findViewById(R.id.contactliberia);
			contactliberiatxtView.setText(Html.fromHtml(getString(R.string.enter_contactliberia)));
			contactliberiatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactliberia)));
			        startActivity(intentcall);		            
	              }
	        });
			
			// Mali
			contactmalitxtView = (TextView) findViewById(R.id.contactmali);
			contactmalitxtView.setText(Html.fromHtml(getString(R.string.enter_contactmali)));
			contactmalitxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactmali)));
			        startActivity(intentcall);		            
	              }
	        });
			// Mauritania
			contactmauritaniatxtView = (TextView) findViewById(R.id.contactmauritania);
			contactmauritaniatxtView.setText(Html.fromHtml(getString(R.string.enter_contactmauritania)));
			contactmauritaniatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactmauritania)));
			        startActivity(intentcall);		            
	              }
	        });
			// Niger
			contactnigertxtView = (TextView) findViewById(R.id.contactniger);
			// Bound like the other West African entries; its text and number come from
			// enter_contactniger and tel_contactniger.
			contactnigertxtView.setText(Html.fromHtml(getString(R.string.enter_contactniger)));
			contactnigertxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactniger)));
			        startActivity(intentcall);		            
	              }
	        });
			// RPC
			contactrpcongotxtView = (TextView) findViewById(R.id.contactrpcongo);
			contactrpcongotxtView.setText(Html.fromHtml(getString(R.string.enter_contactrpcongo)));
			contactrpcongotxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactrpcongo)));
			        startActivity(intentcall);		            
	              }
	        });
			
			// Senegal
			contactsenegaltxtView = (TextView) findViewById(R.id.contactsenegal);
			contactsenegaltxtView.setText(Html.fromHtml(getString(R.string.enter_contactsenegal)));
			contactsenegaltxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactsenegal)));
			        startActivity(intentcall);		            
	              }
	        });
			// Sierra Leone
			contactsierraleonetxtView = (TextView) findViewById(R.id.contactsierraleone);
			contactsierraleonetxtView.setText(Html.fromHtml(getString(R.string.enter_contactsierraleone)));
			contactsierraleonetxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactsierraleone)));
			        startActivity(intentcall);		            
	              }
	        });
			// Togo
			contacttogotxtView = (TextView) findViewById(R.id.contacttogo);
			contacttogotxtView.setText(Html.fromHtml(getString(R.string.enter_contacttogo)));
			contacttogotxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contacttogo)));
			        startActivity(intentcall);		            
	              }
	        });	
			

		} else  if(country.equals("Saudi Arabia")){
			// Saudi Arabia gets its own layout with two dial entries, named hace and ac here, each
			// with its own text and number resources.
			setContentView(R.layout.activity_contact_info_saudi);
			// For Setting the Local resources in the text view		
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));			
			// Same bind-and-dial pattern as the regional layouts, but this layout holds only these
			// two entries besides the note.
			contacthacetxtView = (TextView) findViewById(R.id.contacthace);
			contacthacetxtView.setText(Html.fromHtml(getString(R.string.enter_contacthace)));
			contacthacetxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contacthace)));
			        startActivity(intentcall);
	              }
	        });	
			
			contactactxtView = (TextView) findViewById(R.id.contactac);
			contactactxtView.setText(Html.fromHtml(getString(R.string.enter_contactac)));
			contactactxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactac)));
			        startActivity(intentcall);
	              }
	        });	
		} else  if(country.equals("Egypt")){
			// The Egypt layout mixes two kinds of entry: a dial number with its timings line, and
			// a WhatsApp number with its timings line. Both views in each pair trigger the same
			// action.
			setContentView(R.layout.activity_contact_info_egypt);
			// For Setting the Local resources in the text view		
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));			
			contactegypttxtView = (TextView) findViewById(R.id.contactegypt);
			contactegypttxtView.setText(Html.fromHtml(getString(R.string.enter_contactegypt)));
			contactegypttxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactegypt)));
			        startActivity(intentcall);
	              }
	        });	
			// Dials tel_contactegypt exactly as the view above does, so the timings text works as
			// a second tap target for the same number.
			contactegypttimingstxtView = (TextView) findViewById(R.id.contactegypttimings);
			contactegypttimingstxtView.setText(Html.fromHtml(getString(R.string.enter_contactegypttimings)));
			contactegypttimingstxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactegypt)));
			        startActivity(intentcall);
	              }
	        });
			
			// Opens a WhatsApp chat for the Egypt WhatsApp number resource when the app is
			// installed, otherwise opens its store page.
			whatsappegypttxtView = (TextView) findViewById(R.id.whatsappegypt);
			whatsappegypttxtView.setText(Html.fromHtml(getString(R.string.enter_whatsappegypt)));
			whatsappegypttxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	// Installation is tested by asking the package manager for the package's info;
	            	// the result is discarded and only whether the call throws matters.
	            	PackageManager pm = getPackageManager();
	            	try {
	            	    // Throws NameNotFoundException when no package with that name is
	            	    // installed, which sends control to the catch below; the GET_ACTIVITIES
	            	    // flag only adds detail to the result, which is not used.
	            	    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
	            	    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
	        		    // An explicit component names the chat screen inside the messaging app
	        		    // directly, so no chooser appears and no other app can handle the intent.
	        		    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
	        		    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(getString(R.string.tel_whatsappegypt)) + "@s.whatsapp.net");
	        	        startActivity(sendIntent);
	            	    
	            	} catch (PackageManager.NameNotFoundException e) {
	            	    // The market scheme is handled by the installed app store, which opens the
	            	    // listing for the package named in the id parameter.
	            	    Uri uri = Uri.parse("market://details?id=com.whatsapp");
	            	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	            	    startActivity(goToMarket);
	            	}
	              }
	        });	
			// Same WhatsApp-or-store action as the view above, so the timings line opens the same
			// chat.
			whatsappegypttimingstxtView = (TextView) findViewById(R.id.whatsappegypttimings);
			whatsappegypttimingstxtView.setText(Html.fromHtml(getString(R.string.enter_whatsappegypttimings)));
			whatsappegypttimingstxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	PackageManager pm = getPackageManager();
	            	try {
	            	    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
	            	    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
	        		    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
	        		    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(getString(R.string.tel_whatsappegypt)) + "@s.whatsapp.net");
	        	        startActivity(sendIntent);
	            	    
	            	} catch (PackageManager.NameNotFoundException e) {
	            	    Uri uri = Uri.parse("market://details?id=com.whatsapp");
	            	    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	            	    startActivity(goToMarket);
	            	}
	              }
	        });	
		} else  if(country.equals("South Africa")){
			// South Africa has one number shown by two views, the main entry and its timings line,
			// and both dial tel_contactsouthafrica.
			setContentView(R.layout.activity_contact_info_za);
			// For Setting the Local resources in the text view		
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));			
			contactzatxtView = (TextView) findViewById(R.id.contactza);
			// The view ids use the short form za while the string resources use the full name
			// southafrica; a rename has to keep both in step.
			contactzatxtView.setText(Html.fromHtml(getString(R.string.enter_contactsouthafrica)));
			contactzatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactsouthafrica)));
			        startActivity(intentcall);
	              }
	        });	
			// Tapping the timings line dials the same number as the main entry above.
			contactzatimingstxtView = (TextView) findViewById(R.id.contactzatimings);
			contactzatimingstxtView.setText(Html.fromHtml(getString(R.string.enter_contactzatimings)));
			contactzatimingstxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactsouthafrica)));
			        startActivity(intentcall);
	              }
	        });	
		} else  if(country.equals("Tunisia")){
			// Tunisia uses the same two-view pattern as South Africa: a main dial entry and a
			// timings line, both dialing tel_contacttunisia.
			setContentView(R.layout.activity_contact_info_tn);
			// For Setting the Local resources in the text view		
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));				
			contacttntxtView = (TextView) findViewById(R.id.contacttn);
			contacttntxtView.setText(Html.fromHtml(getString(R.string.enter_contacttunisia)));
			contacttntxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contacttunisia)));
			        startActivity(intentcall);
	              }
	        });	
			// Second tap target for the Tunisia number; only its label resource differs from the
			// view above.
			contacttntimingstxtView = (TextView) findViewById(R.id.contacttntimings);
			contacttntimingstxtView.setText(Html.fromHtml(getString(R.string.enter_contacttntimings)));
			contacttntimingstxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contacttunisia)));
			        startActivity(intentcall);
	              }
	        });	
		
		} else  if(country.equals("Libya")){
			// Libya follows the same two-view pattern, with both views dialing tel_contactlibya.
			setContentView(R.layout.activity_contact_info_ly);
			// For Setting the Local resources in the text view		
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));				
			contactlytxtView = (TextView) findViewById(R.id.contactly);
			contactlytxtView.setText(Html.fromHtml(getString(R.string.enter_contactlibya)));
			contactlytxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactlibya)));
			        startActivity(intentcall);
	              }
	        });	
			// Second tap target for the Libya number; only its label resource differs.
			contactlytimingstxtView = (TextView) findViewById(R.id.contactlytimings);
			contactlytimingstxtView.setText(Html.fromHtml(getString(R.string.enter_contactlytimings)));
			contactlytimingstxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactlibya)));
			        startActivity(intentcall);
	              }
	        });	
		
		} else {
			// Reached by "U.A.E", the preference default, and by any stored name not listed in the
			// branches above, for example "Palestine". This layout binds ten dial entries, from
			// UAE through Armenia.
			setContentView(R.layout.activity_contact_info);
			// For Setting the Local resources in the text view		
			
			// Note for Contact Page
			notecontacttxtView = (TextView) findViewById(R.id.noteContact);
			notecontacttxtView.setText(Html.fromHtml(getString(R.string.note_contact)));
			
			
			// UAE
			contactuaetxtView = (TextView) findViewById(R.id.contactuae);
			// The UAE entry comes first because this branch also serves as the default; the other
			// nine entries below use the same dial pattern.
			contactuaetxtView.setText(Html.fromHtml(getString(R.string.enter_contactuae)));
			contactuaetxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			      intentcall.setData(Uri.parse(getString(R.string.tel_contactuae)));
			       startActivity(intentcall);
	              }
	        });
			
			// Qatar
			contactqatartxtView = (TextView) findViewById(R.id.contactqatar);
			contactqatartxtView.setText(Html.fromHtml(getString(R.string.enter_contactqatar)));
			contactqatartxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactqatar)));
			        startActivity(intentcall);
	              }
	        });
			// Oman
			contactomantxtView = (TextView) findViewById(R.id.contactoman);
			contactomantxtView.setText(Html.fromHtml(getString(R.string.enter_contactoman)));
			contactomantxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactoman)));
			        startActivity(intentcall);
	              }
	        });
			// Bahrain
			contactbahraintxtView = (TextView) findViewById(R.id.contactbahrain);
			contactbahraintxtView.setText(Html.fromHtml(getString(R.string.enter_contactbahrain)));
			contactbahraintxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactbahrain)));
			        startActivity(intentcall);
	              }
	        });
			// Kuwait
			contactkuwaittxtView = (TextView) findViewById(R.id.contactkuwait);
			contactkuwaittxtView.setText(Html.fromHtml(getString(R.string.enter_contactkuwait)));
			contactkuwaittxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactkuwait)));
			        startActivity(intentcall);
	              }
	        });
			// Azerbaijan
			contactazertxtView = (TextView) findViewById(R.id.contactazer);
			contactazertxtView.setText(Html.fromHtml(getString(R.string.enter_contactazer)));
			contactazertxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactazer)));
			        startActivity(intentcall);
	              }
	        });	
			// Georgia
			contactgeorgiatxtView = (TextView) findViewById(R.id.contactgeorgia);
			contactgeorgiatxtView.setText(Html.fromHtml(getString(R.string.enter_contactgeorgia)));
			contactgeorgiatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactgeorgia)));
			        startActivity(intentcall);
	              }
	        });	
			// Yemen
			contactyementxtView = (TextView) findViewById(R.id.contactyemen);
			contactyementxtView.setText(Html.fromHtml(getString(R.string.enter_contactyemen)));
			contactyementxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactyemen)));
			        startActivity(intentcall);
	              }
	        });	
			// Pakistan
			contactpakistantxtView = (TextView) findViewById(R.id.contactpakistan);
			contactpakistantxtView.setText(Html.fromHtml(getString(R.string.enter_contactpakistan)));
			contactpakistantxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactpakistan)));
			        startActivity(intentcall);
	              }
	        });	
			// Armenia
			contactarmeniatxtView = (TextView) findViewById(R.id.contactarmenia);
			contactarmeniatxtView.setText(Html.fromHtml(getString(R.string.enter_contactarmenia)));
			contactarmeniatxtView.setOnClickListener(new View.OnClickListener() {
	            
	            public void onClick(View v) {
	            	Intent intentcall = new Intent(Intent.ACTION_DIAL);
			        intentcall.setData(Uri.parse(getString(R.string.tel_contactarmenia)));
			        startActivity(intentcall);
	              }
	        });	
		}
	  
	  // Runs once after whichever branch was taken, so the action bar styling and home shortcut
	  // are the same on every layout; it must follow setContentView because it inflates and
	  // attaches views to the window's action bar.
	  setupActionBar();
 }
	
	/**
	 * The annotation only stops API-level lint warnings for the ActionBar calls; the runtime check
	 * below is what keeps older devices from calling them.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// On versions before Honeycomb the whole block is skipped, so no custom view or Up button
		// is set up and the default title bar is left as it is.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ){
			ActionBar actionBar = getActionBar();
			// parseColor reads the hex string as opaque RGB; a malformed string would throw
			// IllegalArgumentException here.
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			actionBar.setDisplayShowCustomEnabled(true);
			// Inflated with a null parent, so the root's layout parameters are not applied against
			// a parent; the action bar then gives the view its own default custom-view parameters.
			final View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			// setDisplayShowCustomEnabled was set above, since a custom view is only drawn while
			// that display option is on.
			actionBar.setCustomView(cView);				
			// Show the Up button in the action bar.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			// Title and logo are turned off so the custom center view is the only branding shown
			// next to the Up button.
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			
			// Each tap on the custom view starts a new HomeDisplayActivity with no intent flags,
			// so it is pushed on top of this activity and Back returns here.
			cView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Intent homeintent = new Intent(ContactInfoActivity.this, HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}
	
	/**
	 * Inflates the shared menu resource whose item ids are handled in onOptionsItemSelected. The
	 * plain Activity implementation of the super call returns true, which lets the menu be shown.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(R.menu.items, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	 /**
	  * The country is reread on every selection rather than cached from onCreate, so the request,
	  * track and chat routes follow the current preference even if the page's layout is from an
	  * older choice. Handled ids return true; any other id goes to the super call.
	  */
	 public boolean onOptionsItemSelected(MenuItem item) {
		 SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		 String country = sharedprefs.getString("countryNm","U.A.E");
	        switch (item.getItemId()) {
	        // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            // navigateUpFromSameTask goes to the parent activity declared for this activity in
	            // the manifest and clears what is above it in the task; without that declaration
	            // the call throws.
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        // Opens country settings; the countrysettings id further down opens the same activity,
	        // so either menu id works.
	        case R.id.country_settings:
				Intent intentcountrysettings = new Intent(this, AppPreferencesActivity.class);
				startActivity(intentcountrysettings);
				return true;
				
			// Opens language settings; the chosen language affects which string resources this
			// page shows the next time it is created.
			case R.id.language_settings:
				Intent intentlanguagesettings = new Intent(this, LangPreferencesActivity.class);
				startActivity(intentlanguagesettings);
				return true;
				
	        case R.id.homeitem:
	            Intent intenthome = new Intent(this, HomeDisplayActivity.class);
	            startActivity(intenthome);
	            return true;       	
	 
	        case R.id.selfdiagnosisitem:
	        	// Self diagnosis is only started with a connection; without one the user gets the
	        	// validation_connection toast and stays on this page.
	        	if(isNetworkAvailable()) {    		
	        	Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
	        	} else {
	    			Toast.makeText( this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	    		}
	            return true;
	        case R.id.helpitem:
	        	Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
				startActivity(intenthelp);
				return true;
	        // Twenty-two names, from Syria through South Africa, open RequestServiceLGActivity;
	        // every other value, including the "U.A.E" default, opens RequestServiceActivity. Each
	        // branch starts its own fresh intent with no extras, so the target screen has to read
	        // the country itself if it needs it.
	        case R.id.requestitem:	        
	        	if(country.equals("Syria")){
					Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
		        }else if(country.equals("Iraq")){
		        	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
		        }else if(country.equals("Lebanon")){
		        	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
		        }else if(country.equals("Jordan")){
		        	Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
				}else if(country.equals("Palestine")){
		    		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
		    		startActivity(intentrequest);
		    	}else if(country.equals("Egypt")){
		    		Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
		    		startActivity(intentrequest);
		    	}	else if(country.equals("Angola")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	    			
	            }else if(country.equals("Cote d Ivoire")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Senegal")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Benin")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Cameroon")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("DR Congo")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Gabon")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Gambia")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Ghana")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Guinea Conakry")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Liberia")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Mali")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Mauritania")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("RP Congo")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	            }else if(country.equals("Togo")){
	            	Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
		    	} else if(country.equals("South Africa")){
	    			Intent intent = new Intent(this, RequestServiceLGActivity.class);
	    			startActivity(intent);
	    	    }
	    	   else{		    	
	        	Intent intentrequest = new Intent(this, RequestServiceActivity.class);
				startActivity(intentrequest);
	    	   }
	        	return true;
	        // Same split as the request item, using the same twenty-two names plus Tunisia and
	        // Libya, for twenty-four that open TrackServiceLGActivity; anything else, such as the
	        // "U.A.E" default, opens TrackServiceActivity.
	        case R.id.trackitem:
	        	if(country.equals("Syria")){
					Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
				}else if(country.equals("Iraq")){
		        	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
		        }else if(country.equals("Lebanon")){
		        	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
		        }else if(country.equals("Jordan")){
		        	Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
				}else if(country.equals("Palestine")){
		    		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intenttrack);
		    	}else if(country.equals("Egypt")){
		    		Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intenttrack);
		    	} else if(country.equals("Angola")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Cote d Ivoire")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Senegal")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Benin")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Cameroon")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("DR Congo")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Gabon")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Gambia")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Ghana")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Guinea Conakry")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Liberia")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Mali")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Mauritania")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("RP Congo")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		        }else if(country.equals("Togo")){
		        	Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		    	} else if(country.equals("South Africa")){
		    		Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		    	} else if(country.equals("Tunisia")){
		    		Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		    	} else if(country.equals("Libya")){
		    		Intent intent = new Intent(this, TrackServiceLGActivity.class);
		    		startActivity(intent);
		    	}
		    	else {
					// Reached by every value not matched above; the choice depends only on the
					// stored string, never on network state.
					Intent intenttrack = new Intent(this, TrackServiceActivity.class);
					startActivity(intenttrack);
				}
	        	return true;
	        // Opens the service location screen directly, with no connection check here.
	        case R.id.svccenteritem:
	        	Intent intentsvccenter = new Intent(this, ServiceLocationActivity.class);
				startActivity(intentsvccenter);
				return true;
				
	        // Opens the dealer location screen directly, also without a connection check.
	        case R.id.dealeritem:
	        	Intent intentdealer = new Intent(this, DealerLocationActivity.class);
				startActivity(intentdealer);
				return true;
				
	    
	                	
	        // The chat item is routed in four ways: Saudi Arabia reopens this contact page, Sudan,
	        // Tunisia and Libya open WebsiteLinkActivity, and every other value opens a WhatsApp
	        // chat with a number chosen from the country. Only the first two routes check the
	        // connection.
	        case R.id.chatitem:
	        	if(country.equals("Saudi Arabia")){
	            	if(isNetworkAvailable()) {    		
	            		// For Saudi Arabia the chat item starts a new instance of this same
	            		// activity, gated on the connection check; with no flags it is stacked on
	            		// top of the current one.
	            		Intent intentcall = new Intent(this, ContactInfoActivity.class);
	            		startActivity(intentcall);
	            	} else {
	            		Toast.makeText( this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	            	}
	            }else if(country.equals("Sudan")){
	            	if(isNetworkAvailable()) {    		
	            		// Sudan, Tunisia and Libya share this route; the intent carries no extras,
	            		// so WebsiteLinkActivity gets no hint of which country called it.
	            		Intent intent = new Intent(this, WebsiteLinkActivity.class);
	            		startActivity(intent);
	            	} else {
	            		Toast.makeText( this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	            	}
	            }else if(country.equals("Tunisia")){
	            	if(isNetworkAvailable()) {    		
	            		Intent intent = new Intent(this, WebsiteLinkActivity.class);
	            		startActivity(intent);
	            	} else {
	            		Toast.makeText( this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	            	}
	            }else if(country.equals("Libya")){
	            	if(isNetworkAvailable()) {    		
	            		Intent intent = new Intent(this, WebsiteLinkActivity.class);
	            		startActivity(intent);
	            	} else {
	            		Toast.makeText( this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	            	}
	            }else {
	        		// The outer try wraps the number choice and the app launch, so any exception
	        		// other than NameNotFoundException ends in the toast below rather than leaving
	        		// the activity.
	        		try{
	    	        	PackageManager pm = getPackageManager();
	    	        	// Number used for any country not matched by the chain below, for example
	    	        	// the "U.A.E" default or "Kuwait".
	    	        	String smsNumber = "15550100001";
	    	        	
	    	        	// Picks a chat number per region: the four names of the Syria layout share
	    	        	// one, Egypt and South Africa each have their own, and the East and West
	    	        	// African lists used by onCreate each map to one. The first matching
	    	        	// branch wins and later ones are not checked.
	    	        	if(country.equals("Syria")){
		    	        	smsNumber = "15550100002";
		    	        } else if(country.equals("Lebanon")){
		    	        	smsNumber = "15550100002";
		    	        } else if(country.equals("Jordan")){
		    	        	  smsNumber = "15550100002";
		    	        } else if(country.equals("Iraq")){
		    	        	  smsNumber = "15550100002";
		    	        } else if(country.equals("Egypt")){
		    	        	  smsNumber = "15550100003";
		    	        } else if(country.equals("South Africa")){
		    	        	  smsNumber = "15550100004";
		    	        } else if((country.equals("Zambia"))||(country.equals("Uganda"))||(country.equals("Kenya"))||(country.equals("Sudan"))||(country.equals("Seychelles"))||(country.equals("Ethiopia"))||(country.equals("Djibouti"))||(country.equals("Rwanda"))||(country.equals("Tanzania"))){
		        	  smsNumber = "15550100005";
		    	        }else if((country.equals("Angola"))||(country.equals("Cote d Ivoire"))||(country.equals("Nigeria"))||(country.equals("Senegal"))||(country.equals("Benin"))||(country.equals("Cameroon"))||(country.equals("DR Congo"))||(country.equals("Gabon"))||(country.equals("Gambia"))||(country.equals("Ghana"))||(country.equals("Guinea Conakry"))||(country.equals("Liberia"))||(country.equals("Mali"))||(country.equals("Mauritania"))||(country.equals("RP Congo"))||(country.equals("Togo"))){
			        	  smsNumber = "15550100006";
			    	        }
	    	        	
	    	        try {
	    	        	// Same installation test as the Egypt WhatsApp views: the call is made
	    	        	// only for whether it throws NameNotFoundException.
	    	        	pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
	    	        	Intent sendIntent = new Intent(Intent.ACTION_MAIN);
	    		        sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
	    		        // stripSeparators removes formatting from the chosen number before
	    		        // "@s.whatsapp.net" is appended to form the jid extra; the strings above
	    		        // hold digits only, so they pass through unchanged.
	    		        sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
	    	            startActivity(sendIntent);
	    			} catch (PackageManager.NameNotFoundException e) {
	                	
	    				Uri uri = Uri.parse("market://details?id=com.whatsapp");
	    				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    				// Unlike the Egypt handlers, this path tells the user why the store opens,
	    				// and the toast is shown before the store activity starts so it is queued
	    				// while this activity is still in front.
	    				Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
	    	        	startActivity(goToMarket);
	    	           
	    	        } 
	        	} catch(Exception e) {
	        		// This outer catch turns any other exception from the block, such as a failing
	        		// startActivity, into the "Unable to open WhatsApp" toast instead of a crash.
	        		e.printStackTrace();
	        		Toast.makeText( this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
	        	}
	          	  
	            }
				// Returns true for every chat route, including the ones where only a toast was
				// shown.
				return true;
				
	        case R.id.prodregitem:
	        	// Product registration needs a connection; without one the same
	        	// validation_connection toast is shown and nothing is started.
	        	if(isNetworkAvailable()) {    		
	        		Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
	        		startActivity(intentprodreg);
	        	} else {
	    			Toast.makeText( this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
	    		}
	        	return true;  
				
	        	
	        case R.id.countrysettings:
				Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
				startActivity(intentsettings);
				return true;
				
			// Starts a fresh copy of this activity with no flags, so it stacks on the current one
			// and rereads the country, showing the layout for the current preference.
			case R.id.callitem:
				Intent intentcall = new Intent(this, ContactInfoActivity.class);
				startActivity(intentcall);
				return true;	           
				
	        case R.id.exititem:
	        	// finish closes only this activity; the home intent then brings the launcher to
	        	// the front, while any other activities of the app remain in their task.
	        	finish();					
				Intent intentexit = new Intent(Intent.ACTION_MAIN);
				intentexit.addCategory(Intent.CATEGORY_HOME);
				// NEW_TASK lets the home category intent start the launcher in its own task
				// instead of placing it inside this app's task.
				intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				startActivity(intentexit);	  
	            return true;
	        default:
	            // Ids not handled above, such as ones added to the menu later, go to the default
	            // Activity handling, which returns false for ids it does not know.
	            return super.onOptionsItemSelected(item);
	        }
	    }
	   /*
	    * Network Connection 
	    */
	   public boolean isNetworkAvailable() {
		    // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission in the manifest;
		    // without it the call throws a SecurityException.
		    ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		    // if no network is available networkInfo will be null, otherwise check if we are connected
		    if (networkInfo != null && networkInfo.isConnected()) {
		        return true;
		    }
		    // Also reached when a network exists but is not yet connected, for example while it is
		    // still connecting, so callers treat that state the same as no network.
		    return false;
		} 
	
} // main close
