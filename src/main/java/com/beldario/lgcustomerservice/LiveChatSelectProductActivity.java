/*
 * Presents four product buttons and a shared options menu, each of which starts another activity.
 * A button first checks connectivity with isNetworkAvailable. If a connection is up, it opens
 * LiveChatActivity with a two-letter code under the extra key "product"; if not, it shows a toast.
 * setupActionBar then replaces the action bar title with a custom view that returns to
 * HomeDisplayActivity. onOptionsItemSelected reads the saved country from default shared
 * preferences on every selection and uses it to choose a destination screen or a chat number. For
 * most countries, the chat item hands off to the com.whatsapp package and falls back to its store
 * page.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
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
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class LiveChatSelectProductActivity extends Activity {
	/**
	 * The four button references are assigned once in onCreate, after setContentView. Each
	 * listener is set right after lookup, so a layout without one of these ids would make the
	 * matching setOnClickListener call throw.
	 */
	private Button hebutton;
	private Button habutton;
	private Button mcbutton;
	private Button acbutton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass must run first so the window and saved state are ready before the title
		// and content view are set.
		super.onCreate(savedInstanceState);
		
		
		SpannableString s = new SpannableString(getResources().getString(R.string.talk) + " " + getResources().getString(R.string.tous));
		// The title joins the talk and tous strings with one space. On API 11 and above,
		// setupActionBar later hides the title on the action bar, so it is not drawn there.
		setTitle(getResources().getString(R.string.talk) + " " + getResources().getString(R.string.tous));
		
		// This must come before the findViewById calls, which only search the view tree set here.
		setContentView(R.layout.activity_livechatproduct);
		
		hebutton = (Button) findViewById(R.id.hebutton);
		habutton = (Button) findViewById(R.id.habutton);
		mcbutton = (Button) findViewById(R.id.mcbutton);
		acbutton = (Button) findViewById(R.id.acbutton);
		
		// All four listeners share one pattern: check connectivity at click time, then start
		// LiveChatActivity. Only the "product" code differs: "he", "ha", "mc" or "ac".
		hebutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The check runs on each click, not once in onCreate, so a connection that drops
				// or returns while this screen is open is taken into account.
				if (isNetworkAvailable()) {
				Intent intent = new Intent(LiveChatSelectProductActivity.this, LiveChatActivity.class);
				intent.putExtra("product", "he");
				startActivity(intent);
				}
				else {
					// This message is a literal string, while the menu branches use the
					// validation_connection resource, so translating one does not change the
					// other.
					Toast toast = Toast.makeText(LiveChatSelectProductActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});
		
		// Same flow as the first button, with product code "ha".
		habutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
				Intent intent = new Intent(LiveChatSelectProductActivity.this, LiveChatActivity.class);
				intent.putExtra("product", "ha");
				startActivity(intent);
				}
				else {
					Toast toast = Toast.makeText(LiveChatSelectProductActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});
		
		// Same flow, with product code "mc".
		mcbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
				Intent intent = new Intent(LiveChatSelectProductActivity.this, LiveChatActivity.class);
				intent.putExtra("product", "mc");
				startActivity(intent);
				}
				else {
					Toast toast = Toast.makeText(LiveChatSelectProductActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});
		
		// Same flow, with product code "ac".
		acbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable()) {
				Intent intent = new Intent(LiveChatSelectProductActivity.this, LiveChatActivity.class);
				intent.putExtra("product", "ac");
				startActivity(intent);
				}
				else {
					Toast toast = Toast.makeText(LiveChatSelectProductActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
					toast.show();
				}
			}
		});
		
		// Runs last in onCreate, after the content view exists, and only changes the action bar.
		setupActionBar();
	}
	
	/**
	 * The annotation lets the Honeycomb-only calls compile without lint errors. The runtime check
	 * below keeps devices older than API 11 from reaching getActionBar, which does not exist
	 * there.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The action bar background is a fixed hex colour. parseColor would throw
			// IllegalArgumentException only for a malformed string, and this literal is constant.
			getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
			
			getActionBar().setDisplayShowCustomEnabled(true); 
			// The custom view is inflated with a null parent, so layout params on its root element
			// are not applied when it is inflated.
			View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
			getActionBar().setCustomView(cView);  
			// The up arrow is shown, and the title and logo are hidden, so the custom view is the
			// only content beside the arrow. The arrow is handled by the android.R.id.home case in
			// onOptionsItemSelected.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			
			// tapping the custom action bar view goes to the home screen
			cView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					   // No intent flags are added here, so each tap starts HomeDisplayActivity as
					   // a new launch from this screen.
					   Intent homeintent = new Intent(LiveChatSelectProductActivity.this , HomeDisplayActivity.class);
					    startActivity(homeintent);
				}
			});
		
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Every item id handled in onOptionsItemSelected comes from this shared menu resource. The
		// base Activity implementation returns true, so the menu is shown.
		getMenuInflater().inflate(R.menu.items,menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Returns true only when an active network exists and reports connected. A null result from
	 * getActiveNetworkInfo (no network) gives false. Reading network state needs the
	 * ACCESS_NETWORK_STATE permission.
	 */
	public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) this
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check
        // if we are connected
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only the chat branch uses smsNumber. Every path through its country chain assigns it,
		// ending in a final else, before the jid is built.
		String smsNumber = null; 
		SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// The country is read again on each selection, so a change made in the settings screen
		// takes effect immediately. If none was ever saved, "U.A.E" is used. That value matches no
		// request, track or chat branch, so it opens RequestServiceActivity, opens
		// TrackServiceActivity and gets the last-resort chat number.
		String countryNm = sharedprefs.getString("countryNm", "U.A.E");	
		// Stays true for every id this method handles. Only the default case replaces it with the
		// superclass result.
		boolean returnVal = true;

		switch(item.getItemId()) 
		{
		case android.R.id.home:
			// Navigates to the parent activity declared for this activity and finishes this one.
			NavUtils.navigateUpFromSameTask(this);
			break;
		case R.id.homeitem:
			   Intent intenthome = new Intent(this , HomeDisplayActivity.class);
			    startActivity(intenthome);
			break;
		case R.id.selfdiagnosisitem:
			// Self diagnosis opens only when a connection is present; otherwise the shared
			// validation toast appears.
			if(isNetworkAvailable()) {
				Intent intentselfdiagnosis = new Intent(this , SelfDiagnosisLGActivity.class);
				startActivity(intentselfdiagnosis);
			}else{
				Toast.makeText(this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.helpitem:
			  Intent intenthelp = new Intent(this , HelpLibraryMenuActivity.class);
			    startActivity(intenthelp);
			
			break;
		// The comparisons use exact, case-sensitive equals, so "syria" would not match "Syria".
		// Twenty-two named countries open RequestServiceLGActivity, and any other value opens
		// RequestServiceActivity. For example, "Tunisia" reaches the final else here but matches a
		// branch in the track case.
		case R.id.requestitem:        //request button
			if(countryNm.equals("Syria")) {
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if(countryNm.equals("Iraq")) {
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if(countryNm.equals("Lebanon")) {
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if(countryNm.equals("Jordan")) {
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
						startActivity(intentrequest);
			} else if(countryNm.equals("Palestine")) {
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if(countryNm.equals("Egypt")) {
				Intent intentrequest = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intentrequest);
			} else if(countryNm.equals("Angola")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Senegal")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Benin")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Cameroon")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("DR Congo")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Gabon")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Gambia")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Ghana")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Liberia")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Mali")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Mauritania")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("RP Congo")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Togo")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("South Africa")) {
				Intent intent = new Intent(this , RequestServiceLGActivity.class);
				startActivity(intent);
			} else {
				Intent intentrequest = new Intent(this , RequestServiceActivity.class);
				startActivity(intentrequest);
			}
			break;
		// Uses the same list as the request case plus Tunisia and Libya, so twenty-four countries
		// open TrackServiceLGActivity and the rest open TrackServiceActivity.
		case R.id.trackitem:
			if(countryNm.equals("Syria")) {
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Iraq")) {
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Lebanon")) {
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Jordan")) {
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Palestine")) {
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Egypt")) {
				Intent intenttrack = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intenttrack);
			} else if(countryNm.equals("Angola")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Cote d Ivoire")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Senegal")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Benin")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Cameroon")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("DR Congo")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Gabon")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Gambia")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Ghana")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Guinea Conakry")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Liberia")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Mali")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Mauritania")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("RP Congo")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Togo")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("South Africa")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Tunisia")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			} else if(countryNm.equals("Libya")) {
				Intent intent = new Intent(this , TrackServiceLGActivity.class);
				startActivity(intent);
			}else {
				Intent intenttrack = new Intent(this , TrackServiceActivity.class);
				startActivity(intenttrack);
			}
			break;
		case R.id.svccenteritem:
			Intent intentsvccenter = new Intent(this , ServiceLocationActivity.class);
			startActivity(intentsvccenter);
			break;
		case R.id.dealeritem:
			Intent intentdealer = new Intent(this , DealerLocationActivity.class);
			startActivity(intentdealer);
			break;
		// The first four branches are checked before any chat number is chosen. Saudi Arabia opens
		// ContactInfoActivity. Sudan, Tunisia and Libya open WebsiteLinkActivity. Each of these
		// opens its screen only when a connection is present.
		case R.id.chatitem:
			if(countryNm.equals("Saudi Arabia")) {
				if(isNetworkAvailable()) {
					Intent intentcall = new Intent(this , ContactInfoActivity.class);
					startActivity(intentcall);
				}
				else {
					Toast.makeText(this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
				}
			} 
			else if(countryNm.equals("Sudan")) {
				if(isNetworkAvailable()) {
					Intent intent = new Intent(this , WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else {
					Toast.makeText(this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
				}
			} 
			else if(countryNm.equals("Tunisia")) {
				if(isNetworkAvailable()) {
					Intent intent = new Intent(this , WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else {
					Toast.makeText(this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
				}
			} 
			else if(countryNm.equals("Libya")) {
				if(isNetworkAvailable()) {
					Intent intent = new Intent(this , WebsiteLinkActivity.class);
					startActivity(intent);
				}
				else {
					Toast.makeText(this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
				}
			} 
			else {
				// The outer catch handles anything the inner catch does not, such as
				// ActivityNotFoundException when no installed app can handle the store intent. In
				// that case the user sees "Unable to open WhatsApp".
				try {
						PackageManager pm = getPackageManager();
						
						// Countries are grouped so that several share one number. For example,
						// Kenya gets 15550100004 and Togo gets 15550100005, while any country not
						// listed, including the default "U.A.E", gets 15550100006.
						if(countryNm.equals("Syria")) {
						    smsNumber = "15550100001"; //without '+'
						} else if(countryNm.equals("Lebanon")) {
						    smsNumber = "15550100001";
						} else if(countryNm.equals("Jordan")) {
						    smsNumber = "15550100001";
						} else if(countryNm.equals("Iraq")) {
						    smsNumber = "15550100001";
						} 
						
						else if(countryNm.equals("Egypt")) {
						    smsNumber = "15550100002";
						}
						
						else if(countryNm.equals("South Africa")) {
						    smsNumber = "15550100003";
						}
								
						else if(countryNm.equals("Zambia")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Uganda")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Kenya")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Sudan")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Seychelles")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Ethiopia")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Djibouti")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Rwanda")) {
						    smsNumber = "15550100004";
						} else if(countryNm.equals("Tanzania")) {
						    smsNumber = "15550100004";
						}
						
						else if(countryNm.equals("Angola")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Cote d Ivoire")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Nigeria")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Senegal")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Benin")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Cameroon")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("DR Congo")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Gabon")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Gambia")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Ghana")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Guinea Conakry")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Liberia")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Mali")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Mauritania")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("RP Congo")) {
						    smsNumber = "15550100005";
						} else if(countryNm.equals("Togo")) {
						    smsNumber = "15550100005";
						}
						
						else {
							smsNumber = "15550100006";
						}
		
						try {
							// getPackageInfo serves only as an installed check. It throws
							// NameNotFoundException when the package is absent, which jumps
							// straight to the store fallback without building the conversation
							// intent.
							pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
							Intent sendIntent = new Intent("android.intent.action.MAIN");
							sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
							sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net"); //without '+'
							startActivity(sendIntent);
						} catch (PackageManager.NameNotFoundException e) {
							   // The short toast is shown first, then the store details page for
							   // the com.whatsapp package is opened with ACTION_VIEW.
							   Uri uri = Uri.parse("market://details?id=com.whatsapp");
					            Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
					            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
					        startActivity(goToMarket);
						}

					} catch (Exception e) {
						// The stack trace is written to the log, and the user only sees a short
						// toast.
						e.printStackTrace();
						Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
					}
				
			}
			break;
		case R.id.prodregitem:
			// Product registration follows the same connectivity gate and toast as self diagnosis.
			if(isNetworkAvailable()) {
				Intent intentprodreg = new Intent(this , ProductRegistrationLGActivity.class);
				startActivity(intentprodreg);
			}
			else {
				Toast.makeText(this,getResources().getString(R.string.validation_connection) , Toast.LENGTH_LONG).show();
			}
			break; 
			
		case R.id.countrysettings:
			// countrysettings and country_settings open the same AppPreferencesActivity, so a
			// change to this destination needs to be made in both cases.
			Intent intentsettings = new Intent(this , AppPreferencesActivity.class); //loads the settings activity
			startActivity(intentsettings);
			break;
			
		case R.id.country_settings:
			Intent intentcountrysettings = new Intent(this , AppPreferencesActivity.class); //loads the Country settings activity
			startActivity(intentcountrysettings);
			break;
			
		case R.id.language_settings:
			// Language settings have their own screen, separate from the country preferences that
			// supply countryNm.
			Intent intentlanguagesettings = new Intent(this , LangPreferencesActivity.class); //loads the Language preference activity
			startActivity(intentlanguagesettings);
			break;

		case R.id.callitem:
			// The call item always opens ContactInfoActivity, with no connectivity check and no
			// country test.
			Intent intentcall = new Intent(this , ContactInfoActivity.class);
			startActivity(intentcall);
			break;

		case R.id.exititem:
			// finish ends only this activity. The home-category intent then brings the launcher to
			// the front, and other activities of the app stay in their task.
			finish();
			Intent intentexit = new Intent(Intent.ACTION_MAIN);
			intentexit.addCategory(Intent.CATEGORY_HOME);
			intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intentexit);
			break;

		default:
			// Ids not listed here go to the framework, and its return value decides whether the
			// selection counts as handled.
			returnVal = super.onOptionsItemSelected(item);
			break;

		}

		// Returns true for every handled id, which stops the framework from processing the
		// selection further.
		return returnVal;
	}

}
