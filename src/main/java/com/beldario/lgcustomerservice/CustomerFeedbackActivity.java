/*
 * Collects a customer's name, contact number, email, country and comment, checks them, and passes
 * them as intent extras to SendFeedbackEmailActivity when a network connection exists. onCreate
 * builds the form, preselects the country saved under the "countryNm" preference, and wires the
 * submit button, whose listener validates fields in a fixed order through one shared AlertDialog.
 * The options menu routes to other screens. For service requests, tracking and chat it rereads
 * "countryNm" on each tap and picks the target screen or a messaging number from the country name.
 * isNetworkAvailable gates the submit path and several menu items.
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
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity for the feedback form; it extends FooterActivity and overrides its isNetworkAvailable.
 */
public class CustomerFeedbackActivity extends FooterActivity {
	
	/**
	 * Shows the email-support note, rendered in onCreate from an HTML string resource.
	 */
	private TextView notefeedbacktxtView;
	/**
	 * This and the form fields below are bound in onCreate after setContentView; the click
	 * listener reads name, contact, email and comment from them during validation.
	 */
	private EditText custname;
	private EditText contactno;
	private EditText emailId;
	private Spinner country;
	private EditText fdbkcomment;
	private Button submitfdbkBtn;
	
	/**
	 * Email-support button, given its enabled image in onCreate.
	 */
	private ImageButton emailsupportbutton;
	/**
	 * One dialog is created in onCreate and reused for every validation error; each error branch
	 * replaces its message and button before showing it.
	 */
	AlertDialog validatedialog;
	

	/**
	 * Order matters here: views can be found only after setContentView, and the action bar setup
	 * runs after it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		SpannableString s = new SpannableString(getResources().getString(R.string.write) + " " + getResources().getString(R.string.tous));
        s.setSpan(new TypefaceSpan("assets/fonts/LG Smart Bold.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The screen title is the R.string.write and R.string.tous texts joined by one space.
        setTitle(getResources().getString(R.string.write) + " " + getResources().getString(R.string.tous));
		
		setContentView(R.layout.activity_customer_feedback);
		notefeedbacktxtView = (TextView) findViewById(R.id.noteFeedback);
		notefeedbacktxtView.setText(Html.fromHtml(getString(
				R.string.note_emailsupport)));
		// Runs after setContentView; on API levels below Honeycomb it changes nothing.
		setupActionBar();
		emailsupportbutton = (ImageButton) findViewById(R.id.emailsupportbutton);
		emailsupportbutton.setImageResource(R.drawable.emailsupport_enabled);
		// Built once and titled with the feedback menu string, so every validation message appears
		// under the same heading.
		validatedialog = new AlertDialog.Builder(
				CustomerFeedbackActivity.this).create();
		validatedialog.setTitle(getResources().getString(
				R.string.feedback_menu));

		custname = (EditText) findViewById(R.id.nameText);
		contactno = (EditText) findViewById(R.id.contactText);
		emailId = (EditText) findViewById(R.id.emailIdText);
		country = (Spinner) findViewById(R.id.spinnerCountry);
		fdbkcomment = (EditText) findViewById(R.id.fdbkcommentText);
		
		// Reads the saved country name, defaulting to "U.A.E" when none is stored, and selects the
		// spinner entry with exactly that text. The cast and getPosition work only if the
		// spinner's adapter already holds strings from the layout.
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
		@SuppressWarnings("unchecked")
		ArrayAdapter<String> countryAdap = (ArrayAdapter<String>) country.getAdapter();
		int countryspinnerPosition = countryAdap.getPosition(countryNm);
		country.setSelection(countryspinnerPosition);
		
		submitfdbkBtn = (Button) findViewById(R.id.submitfdbkBtn);
		// Loads the bold font from the app's assets under fonts/ and applies it to the submit
		// button only.
		Typeface boldtype = Typeface.createFromAsset(getAssets(), "fonts/LG Smart Bold.ttf");
		submitfdbkBtn.setTypeface(boldtype);
		submitfdbkBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Only a length of zero fails, so a name made only of spaces passes this check.
				if (custname.getText().toString().length() == 0) {
					validatedialog.setMessage(" Please enter name !  ");
					// The button listener has an empty body, so OK only dismisses the dialog.
					validatedialog.setButton(" OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {

								}
							});
					validatedialog.show();
				} else if ((contactno.getText().toString().length() == 0)
						&& (emailId.getText().toString().length() == 0)) {
					validatedialog.setMessage(" Please enter either contact number or email id !  ");
					validatedialog.setButton(" OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
										
								}
							});
					validatedialog.show();
				} else if (fdbkcomment.getText().toString().length() == 0) {
					validatedialog.setMessage(" Please enter feedback/comments !  ");
					validatedialog.setButton(" OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0, int arg1) {
									
								}
							});
					validatedialog.show();
				} else {
					// With no connected active network the form keeps its input and a long toast
					// is shown instead of opening the sender screen.
					if (isNetworkAvailable()) {
						// These locals shadow the fields but look up the same ids, so they read
						// the same widgets the checks above used.
						EditText custname = (EditText) findViewById(R.id.nameText);
						EditText contactno = (EditText) findViewById(R.id.contactText);
						EditText emailid = (EditText) findViewById(R.id.emailIdText);
						Spinner country = (Spinner) findViewById(R.id.spinnerCountry);
						EditText comments = (EditText) findViewById(R.id.fdbkcommentText);
						
						// The receiving activity must read the extras keys custname, contactno,
						// emailid, country and comments; country carries the spinner's selected
						// item text.
						Intent intent = new Intent(CustomerFeedbackActivity.this, SendFeedbackEmailActivity.class);
						
						intent.putExtra("custname", custname.getText().toString());
						intent.putExtra("contactno", contactno.getText().toString());
						intent.putExtra("emailid", emailid.getText().toString());
						intent.putExtra("country", country.getSelectedItem().toString());
						intent.putExtra("comments", comments.getText().toString());
						startActivity(intent);

					}else{
						Toast toast = Toast.makeText(CustomerFeedbackActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
						toast.show();
					}
				}
			}
		});
	}
	
	/**
	 * Styles the action bar with a solid colour and a custom centred view, enables the Up arrow,
	 * and hides the standard title and logo. Older API levels keep the default bar with no Up
	 * arrow.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));
			getActionBar().setDisplayShowCustomEnabled(true);
			// The custom view takes the place of the hidden title. Tapping it opens
			// HomeDisplayActivity, while the Up arrow is handled in onOptionsItemSelected.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			cView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent homeintent = new Intent(
							CustomerFeedbackActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);
				}
			});
		}
	}
	
	
	/**
	 * Public with a single View parameter, the signature a layout onClick attribute needs. It
	 * checks only the network and returns silently without one. Its extras are the four text
	 * fields, with no country key.
	 */
	public void submitFeedback(View view) {
		if (isNetworkAvailable()) {
			EditText custname = (EditText) findViewById(R.id.nameText);
			EditText contactno = (EditText) findViewById(R.id.contactText);
			EditText emailid = (EditText) findViewById(R.id.emailIdText);
			EditText comments = (EditText) findViewById(R.id.fdbkcommentText);

			Intent intent = new Intent(this, SendFeedbackEmailActivity.class);

			intent.putExtra("custname", custname.getText().toString());
			intent.putExtra("contactno", contactno.getText().toString());
			intent.putExtra("emailid", emailid.getText().toString());
			intent.putExtra("comments", comments.getText().toString());
			startActivity(intent);
		}
		
	}
	

	/**
	 * Creating menu
	 **/
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Menu actions
	 **/
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The country is reread from preferences on every menu tap, so a change made in the
		// settings screens applies on the next selection; the default is "U.A.E".
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");
			
		// Each handled case returns true to mark the item consumed; unknown ids fall through to
		// the superclass.
		switch (item.getItemId()) {
		
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure. For
			// more details, see the Navigation pattern on Android Design:
			//
			// http://developer.android.com/design/patterns/navigation.html#up-vs-back
			//
			NavUtils.navigateUpFromSameTask(this);
			return true;
		// Both country_settings and countrysettings open AppPreferencesActivity.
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
		// Self-diagnosis and product registration need a network; without one they show the
		// validation_connection toast and stay on this screen.
		case R.id.selfdiagnosisitem:
			if (isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(this, SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.helpitem:
			Intent intenthelp = new Intent(this, HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			return true;
		// Twenty-two listed country names open RequestServiceLGActivity. Any other name, including
		// the "U.A.E" default, opens RequestServiceActivity. Matching is exact and case-sensitive,
		// so "egypt" would take the else branch.
		case R.id.requestitem:
			if(countryNm.equals("Syria")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if(countryNm.equals("Iraq")){
					Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
			} else if(countryNm.equals("Lebanon")){
					Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
			} else if(countryNm.equals("Jordan")){
					Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
			} else if(countryNm.equals("Palestine")){
					Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
					startActivity(intentrequest);
			}else if(countryNm.equals("Egypt")){
				Intent intentrequest = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intentrequest);
			}else if(countryNm.equals("Angola")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Cote d Ivoire")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Senegal")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Benin")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Cameroon")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("DR Congo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Gabon")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Gambia")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Ghana")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Guinea Conakry")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Liberia")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Mali")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Mauritania")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("RP Congo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Togo")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("South Africa")){
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}else {
				Intent intentrequest = new Intent(this, RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			return true;
		// The request list plus Tunisia and Libya, twenty-four names, open TrackServiceLGActivity;
		// any other name, for example "Nigeria", opens TrackServiceActivity.
		case R.id.trackitem:
			if(countryNm.equals("Syria")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Iraq")){
					Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
			} else if(countryNm.equals("Lebanon")){
					Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
			}else if(countryNm.equals("Jordan")){
					Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
			}else if(countryNm.equals("Palestine")){
					Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
					startActivity(intenttrack);
			}else if(countryNm.equals("Egypt")){
				Intent intenttrack = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intenttrack);
			}else if(countryNm.equals("Angola")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Cote d Ivoire")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Senegal")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Benin")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Cameroon")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("DR Congo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Gabon")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Gambia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Ghana")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Guinea Conakry")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Liberia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Mali")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Mauritania")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("RP Congo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Togo")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("South Africa")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Tunisia")){
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}else if(countryNm.equals("Libya")){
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
		// Saudi Arabia opens ContactInfoActivity, and Sudan, Tunisia and Libya open
		// WebsiteLinkActivity, each only with a network. Every other country takes the chat-number
		// path below, which does no network check.
		case R.id.chatitem:
			if(countryNm.equals("Saudi Arabia")){
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(this, ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Sudan")){
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Tunisia")){
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else if(countryNm.equals("Libya")){
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
				}
			}else {
				
				// The number is chosen by testing country groups in order; a name matching none,
				// such as "U.A.E" or "Palestine", gets the number in the final else.
				try {
					PackageManager pm = getPackageManager();
					String smsNumber = null;
					if(countryNm.equals("Syria")){
						smsNumber = "962700000001";
					}else if(countryNm.equals("Lebanon")){
						smsNumber = "962700000001";
					}else if(countryNm.equals("Jordan")){
						smsNumber = "962700000001";
					}else if(countryNm.equals("Iraq")){
						smsNumber = "962700000001";
					}else if(countryNm.equals("Egypt")){
						smsNumber = "201000000002";
					}else if(countryNm.equals("South Africa")){
						smsNumber = "27800000003";
					}else if(countryNm.equals("Zambia")||countryNm.equals("Uganda")||countryNm.equals("Kenya")||countryNm.equals("Sudan")||
							countryNm.equals("Seychelles")||countryNm.equals("Ethiopia")||countryNm.equals("Djibouti")||countryNm.equals("Rwanda")||
							countryNm.equals("Tanzania")){
						smsNumber = "254700000004";
					}else if(countryNm.equals("Angola")||countryNm.equals("Cote d Ivoire")||countryNm.equals("Nigeria")||countryNm.equals("Senegal")||
							countryNm.equals("Benin")||countryNm.equals("Cameroon")||countryNm.equals("DR Congo")||countryNm.equals("Gabon")||
							countryNm.equals("Gambia")||countryNm.equals("Ghana")||countryNm.equals("Guinea Conakry")||countryNm.equals("Liberia")||
							countryNm.equals("Mali")||countryNm.equals("Mauritania")||countryNm.equals("RP Congo")||countryNm.equals("Togo")){
						smsNumber = "2348000000005";
					}else{
						smsNumber = "971500000006";
					}
					// getPackageInfo serves only as a presence check for the com.whatsapp package;
					// its result is discarded.
					try {
						// Throws NameNotFoundException when WhatsApp is not installed
						pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

						Intent sendIntent = new Intent(Intent.ACTION_MAIN);
						// This is an explicit component. If the installed app has no such
						// activity, startActivity throws ActivityNotFoundException, and the outer
						// catch shows the "Unable to open WhatsApp" toast.
						sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
						// The "jid" extra is the chosen number's digits followed by
						// "@s.whatsapp.net". stripSeparators removes separator characters and
						// leaves the all-digit numbers above unchanged.
						sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
						startActivity(sendIntent);
						
						
					} catch (PackageManager.NameNotFoundException e) {
						Uri uri = Uri.parse("market://details?id=com.whatsapp");
						Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
						Toast.makeText(this, "WhatsApp not Installed",
								Toast.LENGTH_SHORT).show();
						startActivity(goToMarket);
					}

				} catch (Exception e) {
					// Any other failure, including the explicit component or the market intent not
					// resolving, is logged and reported with a short toast instead of crashing the
					// activity.
					e.printStackTrace();
					Toast.makeText(this, "Unable to open WhatsApp",
							Toast.LENGTH_SHORT).show();
				}
           
           }
			return true;
		case R.id.prodregitem:
			if (isNetworkAvailable()) {
				Intent intentprodreg = new Intent(this, ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			} else {
				Toast.makeText(this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
			}
			return true;
		case R.id.countrysettings:
			Intent intentsettings = new Intent(this, AppPreferencesActivity.class);
			startActivity(intentsettings);
			return true;
			
		case R.id.callitem:
			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);
			return true;
		// finish closes this screen, and an ACTION_MAIN intent with CATEGORY_HOME and
		// FLAG_ACTIVITY_NEW_TASK then brings the device home screen forward. Other activities in
		// the task are not finished here.
		case R.id.exititem:
			this.finish();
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
	 * Returns true only when an active network exists and reports itself connected.
	 * getActiveNetworkInfo returns null when there is no default network, which gives false.
	 */
	@Override
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}


}
