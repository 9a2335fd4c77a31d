/*
 * Shows a screen where the user types a model number and, if a network is up, opens a list of
 * manuals for it; it also holds the app's shared options menu, which routes to the other screens.
 * The search button checks that the field is not empty, then calls isNetworkAvailable before it
 * starts DisplayManualsActivity with the typed text. onOptionsItemSelected reads the saved country
 * from the default shared preferences each time an item is tapped. It uses that country to choose
 * between two request or track screens, and to decide how the chat item reaches the user: an
 * in-app screen, or a WhatsApp conversation with a number picked per country.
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
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class DownloadManualActivity extends Activity {

	/**
	 * Field the search button reads and validates; its text is passed on exactly as typed, with no
	 * trimming.
	 */
	private EditText modelNumber;
	private Button searchBtn;
	/**
	 * Built once in onCreate and reused for every empty-input warning; the click handler resets
	 * its message and button each time before showing it.
	 */
	AlertDialog validatedialog;
	/**
	 * Refers to the same view as modelNumber, but is assigned only inside addKeyListener.
	 */
	private EditText modelnotext;

	private RelativeLayout helplibrarylayout;
	private LinearLayout helplibdisplaylayout;
	private WebView helpdetails;

	/**
	 * Dismissed in onDestroy when set, so a dialog that is still showing does not outlive the
	 * activity's window.
	 */
	private ProgressDialog pd;

	/**
	 * Holds the result of the most recent loadTypeface call; callers read this field because the
	 * method returns nothing.
	 */
	private Typeface mTypeface;
	/**
	 * Static, so every instance of this activity shares it. LruCache counts each entry as size 1
	 * by default, so at most 12 typefaces are kept, keyed by font file name, and the least
	 * recently used one is evicted first.
	 */
	private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(
			12);

	public static final String NAMESPACE = "http://repair.example/axis/services/SearchRepairServer";
	public static final String URL = "http://repair.example/axis/services/SearchRepairServer?wsdl";

	public static final String SOAP_ACTION_PREFIX = "/";

	private static final String METHOD = "checkRepair";

	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SpannableString s = new SpannableString(getResources()
				.getString(R.string.help)
				+ " "
				+ getResources().getString(R.string.library));

		setTitle(getResources().getString(R.string.downloads) + " "
				+ getResources().getString(R.string.manuals));

		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.activity_download_manual);

		context = DownloadManualActivity.this;

		modelNumber = (EditText) findViewById(R.id.modelNumText);
		validatedialog = new AlertDialog.Builder(this).create();
		validatedialog.setTitle(getResources().getString(
				R.string.help_libmenu));

		// Loads the bold font straight from assets on every onCreate; it does not go through
		// loadTypeface's cache.
		final Typeface boldtype = Typeface.createFromAsset(getAssets(),
				"fonts/LG Smart Bold.ttf");

		searchBtn = (Button) findViewById(R.id.searchmanualBtn);
		searchBtn.setTypeface(boldtype);

		// Swaps the background drawable so the field's border shows whether it has focus.
		modelNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					v.setBackgroundResource(R.drawable.edittext_border_focus);
				} else {
					v.setBackgroundResource(R.drawable.edittext_border_without_focus);
				}

			}
		});

		searchBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
				// Only a length of zero counts as empty, so whitespace passes: "   " has length 3
				// and is sent on as the model number.
				if (modelNumber.getText().toString().length() == 0) {
					validatedialog
							.setMessage(" Please enter Model Number !  ");
					// The listener does nothing, so the button just closes the dialog; calling
					// setButton again on later clicks replaces the earlier button.
					validatedialog.setButton(" OK",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {

								}
							});
					validatedialog.show();
				}

				else {

					// Without a connection the user gets a long toast and no screen is opened.
					if (isNetworkAvailable()) {
						Intent i = new Intent(DownloadManualActivity.this,
								DisplayManualsActivity.class);
						// Passed under the key "modelNumber"; the receiving activity has to read
						// the same key to get the text.
						i.putExtra("modelNumber", modelNumber.getText()
								.toString());
						startActivity(i);
					} else {
						Toast toast = Toast
								.makeText(
										DownloadManualActivity.this,
										"No Internet Connection. Please check your internet connection..",
										Toast.LENGTH_LONG);
						toast.show();
					}

				}

			}
		});

		// Runs after setContentView so that the action bar customisation applies to this window.
		setupActionBar();

	}

	/**
	 * Looks the name up in the shared cache first. On a miss it loads "fonts/" plus the name from
	 * the application's assets and stores it, so "Foo.ttf" resolves to "fonts/Foo.ttf" and a
	 * second call with the same name skips the asset read.
	 */
	public void loadTypeface(Context context, String typefaceName) {
		mTypeface = sTypefaceCache.get(typefaceName);

		if (mTypeface == null) {
			mTypeface = Typeface.createFromAsset(context.getApplicationContext()
					.getAssets(), String.format("fonts/%s", typefaceName));

			sTypefaceCache.put(typefaceName, mTypeface);
		}
	}

	@Override
	protected void onDestroy() {
		if (pd != null)
			pd.dismiss();
		super.onDestroy();
	}

	/**
	 * Set up the {@link android.app.ActionBar}, if the API is available.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// Devices below API 11 skip every step here and keep the default title bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			getActionBar().setBackgroundDrawable(
					new ColorDrawable(Color.parseColor("#A40033")));

			getActionBar().setDisplayShowCustomEnabled(true);

			// Inflates a custom centered view; tapping it starts HomeDisplayActivity as a new
			// screen on top of this one.
			View cView = getLayoutInflater().inflate(
					R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);
			// Turns on the up affordance, whose tap arrives as android.R.id.home in
			// onOptionsItemSelected.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);

			cView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					Intent homeintent = new Intent(
							DownloadManualActivity.this,
							HomeDisplayActivity.class);
					startActivity(homeintent);

				}

			});

		}

	}

	/**
	 * Handles only the key-down of Enter, showing the field's text in a long toast and consuming
	 * the event. Every other key, and Enter's key-up, returns false so normal text entry goes on.
	 */
	public void addKeyListener() {
		modelnotext = (EditText) findViewById(R.id.modelNumText);
		modelnotext.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// if enter key pressed, then perform given action.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)) {

					Toast.makeText(DownloadManualActivity.this,
							modelnotext.getText(), Toast.LENGTH_LONG).show();

					return true;
				}

				return false;
			}

		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the menu from R.menu.items and returns the framework's answer on whether to show
		// it.
		getMenuInflater().inflate(R.menu.items, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Read on every selection, so a country changed in settings takes effect the next time an
		// item is tapped.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// With no saved country the value is "U.A.E". That name is in none of the lists below, so
		// request and track take their else branches, and chat falls through to the last WhatsApp
		// number.
		String countryNm = prefs.getString("countryNm", "U.A.E");

		boolean result;
		// Each handled id sets result to true, and any other id goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			// NavUtils needs a parent activity declared for this activity in the manifest to know
			// where up leads.
			NavUtils.navigateUpFromSameTask(this);
			result = true;
			break;

		// Opens the same preferences screen as the countrysettings item further down; the two menu
		// ids share one target.
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this,
					AppPreferencesActivity.class);
			startActivity(intentcountrysettings);
			result = true;
			break;

		case R.id.language_settings:
			Intent intentlanguagesettings = new Intent(this,
					LangPreferencesActivity.class);
			startActivity(intentlanguagesettings);
			result = true;
			break;

		case R.id.homeitem:
			Intent intenthome = new Intent(this, HomeDisplayActivity.class);
			startActivity(intenthome);
			result = true;
			break;

			
		  case R.id.selfdiagnosisitem:
			  // Without a network a toast is shown instead, and the item still counts as handled.
			  if(isNetworkAvailable()){ Intent intentselfdiagnosis = new
			  Intent(this, SelfDiagnosisLGActivity.class);
			  startActivity(intentselfdiagnosis);} else
			  Toast.makeText(DownloadManualActivity.this,
			  getResources().getString(R.string.validation_connection),
			  Toast.LENGTH_LONG).show(); result = true; break;

		case R.id.countrysettings:
			Intent intentsettings = new Intent(this,
					AppPreferencesActivity.class);
			startActivity(intentsettings);
			result = true;
			break;

		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this,
					ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			result = true;
			break;

		case R.id.dealeritem:
			Intent intentdealer = new Intent(this, DealerLocationActivity.class);
			startActivity(intentdealer);
			result = true;
			break;

		case R.id.callitem: {
			Intent intentcall = new Intent(this, ContactInfoActivity.class);
			startActivity(intentcall);
			result = true;
			break;
		}

		case R.id.helpitem:
			Intent intenthelp = new Intent(this,
					HelpLibraryMenuActivity.class);
			startActivity(intenthelp);
			result = true;
			break;

		

		// Same network gate as self-diagnosis: the registration screen opens only when connected,
		// otherwise a toast.
		case R.id.prodregitem:
			if(isNetworkAvailable()){
			  Intent intentprodreg = new Intent(this,
			  ProductRegistrationLGActivity.class); startActivity(intentprodreg);
			  } else Toast.makeText(DownloadManualActivity.this,
			  getResources().getString(R.string.validation_connection),
			  Toast.LENGTH_LONG).show(); result = true; break;
			 
		// A fixed list of 22 country names opens the alternate request screen, and any other name
		// opens RequestServiceActivity. The match is exact and case-sensitive, so "egypt" takes
		// the else branch.
		case R.id.requestitem:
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
			}

			else if (countryNm.equals("Jordan")) {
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
			}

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
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this, RequestServiceLGActivity.class);
				startActivity(intent);
			}

			else {
				Intent intentrequest = new Intent(this,
						RequestServiceActivity.class);
				startActivity(intentrequest);

			}

			result = true;
			break;
		// Uses the request list plus Tunisia and Libya, 24 names in all. So "Tunisia" opens the
		// standard RequestServiceActivity for requests but the alternate screen for tracking.
		case R.id.trackitem:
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
			}

			else if (countryNm.equals("Jordan")) {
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
			}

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
			} else if (countryNm.equals("South Africa")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}  else if (countryNm.equals("Tunisia")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else if (countryNm.equals("Libya")) {
				Intent intent = new Intent(this, TrackServiceLGActivity.class);
				startActivity(intent);
			}
			else {
				Intent intenttrack = new Intent(this, TrackServiceActivity.class);
				startActivity(intenttrack);

			}

			result = true;
			break;

		// Saudi Arabia opens ContactInfoActivity, and Sudan, Tunisia and Libya open
		// WebsiteLinkActivity; all four need a network. Every other country goes to the WhatsApp
		// path below.
		case R.id.chatitem:

			if (countryNm.equals("Saudi Arabia")) {
				if (isNetworkAvailable()) {
					Intent intentcall = new Intent(this,
							ContactInfoActivity.class);
					startActivity(intentcall);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			}
					else if (countryNm.equals("Sudan")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} 
					
					else if (countryNm.equals("Tunisia")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} 
					
			else if (countryNm.equals("Libya")) {
				if (isNetworkAvailable()) {
					Intent intent = new Intent(this, WebsiteLinkActivity.class);
					startActivity(intent);
				} else {
					Toast.makeText(
							this,
							getResources().getString(
									R.string.validation_connection),
							Toast.LENGTH_LONG).show();
				}
			} 
			
			else {
				// The outer catch takes any exception raised while picking the number or starting
				// an activity, including from the store fallback, and shows a short toast.
				try {
					String smsNumber = "";

					PackageManager pm = getPackageManager();
					// The first matching branch sets the number. For example "Kenya" is in the
					// nine-name list and gets that list's number, and a country on no list gets
					// the final else value.
					if (countryNm.equals("Syria")) {
						smsNumber = "10000000001";
					}

					else if (countryNm.equals("Lebanon")) {
						smsNumber = "10000000001";
					}

					else if (countryNm.equals("Jordan")) {
						smsNumber = "10000000001";
					}

					else if (countryNm.equals("Iraq")) {
						smsNumber = "10000000001";
					}

					else if (countryNm.equals("Egypt")) {
						smsNumber = "10000000002";
					} else if (countryNm.equals("South Africa")) {
						smsNumber = "10000000003";
					} else if (countryNm.equals("Zambia")
							|| countryNm.equals("Uganda")
							|| countryNm.equals("Kenya")
							|| countryNm.equals("Sudan")
							|| countryNm.equals("Seychelles")
							|| countryNm.equals("Ethiopia")
							|| countryNm.equals("Djibouti")
							|| countryNm.equals("Rwanda")
							|| countryNm.equals("Tanzania")) {
						smsNumber = "10000000004";
					} else if (countryNm.equals("Angola")
							|| countryNm.equals("Cote d Ivoire")
							|| countryNm.equals("Nigeria")
							|| countryNm.equals("Senegal")
							|| countryNm.equals("Benin")
							|| countryNm.equals("Cameroon")
							|| countryNm.equals("DR Congo")
							|| countryNm.equals("Gabon")
							|| countryNm.equals("Gambia")
							|| countryNm.equals("Ghana")
							|| countryNm.equals("Guinea Conakry")
							|| countryNm.equals("Liberia")
							|| countryNm.equals("Mali")
							|| countryNm.equals("Mauritania")
							|| countryNm.equals("RP Congo")
							|| countryNm.equals("Togo")) {
						smsNumber = "10000000005";
					} else {
						smsNumber = "10000000006";
					}
					// getPackageInfo is used only as a presence check; it throws
					// NameNotFoundException when the package is not installed, which sends control
					// to the store fallback.
					try {
						// throws NameNotFoundException when WhatsApp is missing
						pm.getPackageInfo("com.whatsapp",
								PackageManager.GET_ACTIVITIES);
						// Targets the conversation activity in com.whatsapp by explicit component,
						// with the chat given as the number with separators stripped plus
						// "@s.whatsapp.net".
						Intent sendIntent = new Intent("android.intent.action.MAIN");
						sendIntent.setComponent(new ComponentName("com.whatsapp",
								"com.whatsapp.Conversation"));
						sendIntent.putExtra("jid",
								PhoneNumberUtils.stripSeparators(smsNumber)
										+ "@s.whatsapp.net");// phone number
																// without "+"
																// prefix
						startActivity(sendIntent);

					} catch (PackageManager.NameNotFoundException e) {
						// Shows a toast, then opens the store listing through a market URI. If no
						// app handles that URI, startActivity throws, and the outer catch reports
						// it.
						Uri uri = Uri.parse("market://details?id="
								+ "com.whatsapp");
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						Toast toast = Toast.makeText(this,
								"WhatsApp not Installed", Toast.LENGTH_SHORT);
						toast.show();
						startActivity(goToMarket);
					}
				} catch (Exception e) {
					e.printStackTrace();
					Toast toast = Toast.makeText(this,
							"Unable to open WhatsApp", Toast.LENGTH_SHORT);
					toast.show();
				}
			}
			result = true;
			break;

		// Finishes this activity, then brings up the home launcher in a new task; other activities
		// in the app's back stack are not finished here.
		case R.id.exititem:
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	/**
	 * getActiveNetworkInfo returns null when there is no default network, so the method returns
	 * true only when a network exists and reports itself connected. The call needs the
	 * network-state permission.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		// if no network is available networkInfo will be null, otherwise check
		// if we are connected
		if (networkInfo != null && networkInfo.isConnected()) {
			return true;
		}
		return false;
	}

}
