/*
 * Shows a row of five image buttons under a styled action bar and sends the user to home, chat,
 * phone, email or feedback, and help-search screens, or to social pages. Each target is chosen
 * from a country name saved under "countryNm" in the default shared preferences, with "U.A.E" used
 * when none is saved. onCreate binds the buttons to five listener fields. Each listener lights its
 * own icon, dims the other four, then repeats the routing of a matching public View-argument
 * method, which is the signature android:onClick needs. Every country test is an exact,
 * case-sensitive equals, so other spellings fall to the last else. Live chat, website chat and
 * help search first check isNetworkAvailable.
 */
package com.beldario.lgcustomerservice;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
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
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.Toast;

/**
 * The only state is the view references below. Which footer icon is lit lives only in the
 * ImageButton images, so it is not saved, and a recreated activity shows the layout's own images
 * again.
 */
public class FooterActivity extends Activity  {

	/**
	 * Assigned in onCreate and read by all five listeners at click time. Each listener sets all
	 * five of these images, so exactly one button shows its enabled drawable after any listener
	 * runs.
	 */
	private ImageButton homebutton;
	private ImageButton chatbutton;
	private ImageButton callbutton;
	private ImageButton emailsupportbutton;
	private ImageButton searchbutton;
	
	private PopupWindow pw;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewById only finds these ids once this layout is set. Called earlier, it would
		// return null and the setOnClickListener calls below would throw NullPointerException.
		setContentView(R.layout.footer);
		// Each cast assumes the id names an ImageButton in the footer layout; a different view
		// type there would fail here with ClassCastException.
		this.homebutton = (ImageButton)this.findViewById(R.id.homebutton);
		this.chatbutton= (ImageButton)this.findViewById(R.id.chatbutton);
		this.callbutton=(ImageButton)this.findViewById(R.id.callbutton);
		this.emailsupportbutton= (ImageButton)this.findViewById(R.id.emailsupportbutton);
		this.searchbutton= (ImageButton)this.findViewById(R.id.searchbutton);
		// The listener objects attached below are field initializers, created with the instance
		// before onCreate runs. They reach the buttons through the fields, which is why those
		// fields are assigned first.
		setupActionBar();
		homebutton.setOnClickListener(homeimgButtonHandler);
		chatbutton.setOnClickListener(chatimgButtonHandler);
		callbutton.setOnClickListener(callimgButtonHandler);
		emailsupportbutton.setOnClickListener(emailsupportimgButtonHandler);
		searchbutton.setOnClickListener(searchimgButtonHandler);
	}
	
	/**
	 * Routes by saved country: an exact match with one of the listed names opens
	 * EmailSupportLGActivity, and any other value, including the "U.A.E" default, opens
	 * CustomerFeedbackActivity. Example: a saved "Ghana" reaches the Ghana test and opens the
	 * email screen, while "Qatar" matches nothing and opens the feedback screen. The same list
	 * sits in emailsupportimgButtonHandler, so both need the same edits for the layout action and
	 * the button to agree.
	 */
	public void getFeedback(View feedbackView) {
		 // Each call re-reads "countryNm" instead of caching it, so a country changed on another
		 // screen takes effect on the next tap without recreating this activity.
		 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
         String countryNm=settings.getString("countryNm", "U.A.E");
         // Every matching branch starts the same activity, so the order of these tests does not
         // change the result; only the final else picks a different screen.
         if(countryNm.equals("Syria")){	
         Intent intent = new Intent(this, EmailSupportLGActivity.class);
 		startActivity(intent);
         }else if(countryNm.equals("Iraq")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }else if(countryNm.equals("Jordan")){	
                     Intent intent = new Intent(this, EmailSupportLGActivity.class);
              		startActivity(intent);
                     }else if(countryNm.equals("Lebanon")){	
                           Intent intent = new Intent(this, EmailSupportLGActivity.class);
                    		startActivity(intent);
                           }
         else if(countryNm.equals("Egypt")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }
         else if(countryNm.equals("Palestine")){	
                 Intent intent = new Intent(this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }else if(countryNm.equals("Angola")){	
                       Intent intent = new Intent(this, EmailSupportLGActivity.class);
                		startActivity(intent);
                       }
         else if(countryNm.equals("Cote d Ivoire")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }
         else if(countryNm.equals("Nigeria")){	
                 Intent intent = new Intent(this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }else if(countryNm.equals("Senegal")){	
                       Intent intent = new Intent(this, EmailSupportLGActivity.class);
                		startActivity(intent);
                       }
         else if(countryNm.equals("Benin")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }
         else if(countryNm.equals("Cameroon")){	
                 Intent intent = new Intent(this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }
         else if(countryNm.equals("DR Congo")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }
         else if(countryNm.equals("Gabon")){	
                 Intent intent = new Intent(this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }
         else if(countryNm.equals("Gambia")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }
         else if(countryNm.equals("Ghana")){	
                 Intent intent = new Intent(this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }else if(countryNm.equals("Guinea Conakry")){	
                       Intent intent = new Intent(this, EmailSupportLGActivity.class);
                		startActivity(intent);
                       }
                 else if(countryNm.equals("Liberia")){	
                       Intent intent = new Intent(this, EmailSupportLGActivity.class);
                		startActivity(intent);
                       }
         else if(countryNm.equals("Mali")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }
         else if(countryNm.equals("Mauritania")){	
                 Intent intent = new Intent(this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }
         else if(countryNm.equals("RP Congo")){	
               Intent intent = new Intent(this, EmailSupportLGActivity.class);
        		startActivity(intent);
               }
         else if(countryNm.equals("Togo")){	
                 Intent intent = new Intent(this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }
                    else if(countryNm.equals("South Africa")){	
                       Intent intent = new Intent(this, EmailSupportLGActivity.class);
                		startActivity(intent);
                       }
                    else if(countryNm.equals("Tunisia")){	
                          Intent intent = new Intent(this, EmailSupportLGActivity.class);
                   		startActivity(intent);
                          }
                    else if(countryNm.equals("Libya")){	
                          Intent intent = new Intent(this, EmailSupportLGActivity.class);
                   		startActivity(intent);
                          }
               
          else {
        	  // Reached for every name not listed above, for example "Saudi Arabia" or the default
        	  // "U.A.E".
        	  Intent intent = new Intent(this, CustomerFeedbackActivity.class);
     		startActivity(intent);
          }  
		
		}
	
	/**
	 * Called once from onCreate. It paints the bar, replaces the title with a tappable center view
	 * and turns on the up arrow that onOptionsItemSelected handles.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
			// getActionBar exists from Honeycomb (API 11) on. @TargetApi only
			// silences the lint check, so this guard is what keeps older devices from making the
			// call.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
				// parseColor reads the "#RRGGBB" form with full alpha, so the bar gets an opaque
				// solid background.
				getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
				// Custom display has to be switched on for the view passed to setCustomView below
				// to be drawn.
				getActionBar().setDisplayShowCustomEnabled(true);

				// Inflated with a null parent, so the root element's layout_ parameters are
				// dropped and the action bar applies its own default layout for custom views.
				View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
				getActionBar().setCustomView(cView);
			    // A tap on the up arrow is delivered to onOptionsItemSelected with the item id
			    // android.R.id.home.
			    getActionBar().setDisplayHomeAsUpEnabled(true);
			    // With title and logo off, the custom center view takes the space the title text
			    // would use.
			    getActionBar().setDisplayShowTitleEnabled(false);
                getActionBar().setDisplayUseLogoEnabled(false);
                // A tap on the center view starts HomeDisplayActivity, the same target as goHome
                // and the home button, but it leaves the footer icons unchanged.
                cView.setOnClickListener(new View.OnClickListener() {
                   
                    @Override
                    public void onClick(View v) {
                        // FooterActivity.this is needed because inside this anonymous class plain
                        // this is the listener, which is not a Context.
                        Intent homeintent = new Intent(FooterActivity.this,HomeDisplayActivity.class);
                        startActivity(homeintent);
                    } 

                });
		}

	}

		
	/**
	 * Handles only the up arrow itself. Every other item id is passed to the platform
	 * implementation, and its result is returned unchanged.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Starts false so that an unmatched id reaches the super call below; the switch sets it
	    // only for android.R.id.home.
	    boolean handled = false;
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	// NavUtils finds the parent through the parent activity declared for this activity
	        	// and throws IllegalArgumentException when none is declared. The item is then
	        	// reported as handled without calling super.
	        	NavUtils.navigateUpFromSameTask(this);
		        handled = true;
		        break;
	    }

	    if (!handled) {
	        handled = super.onOptionsItemSelected(item);
	    }

	    return handled;
	}
	

	/**
	 * Starts HomeDisplayActivity with a plain intent. It does not finish this activity and, unlike
	 * the home listener, does not change the footer icons.
	 */
	public void goHome(View view){
	
		Intent intent = new Intent(this, HomeDisplayActivity.class);
		startActivity(intent);
	}

	/**
	 * Lights the home icon and dims the rest before starting HomeDisplayActivity, so the new icon
	 * state is already in place if the user comes back to this screen.
	 */
	View.OnClickListener homeimgButtonHandler = new View.OnClickListener() {			

		@Override
		public void onClick(View v) {
			
			homebutton.setImageResource(R.drawable.home_enabled);
			chatbutton.setImageResource(R.drawable.chat_disabled);
			callbutton.setImageResource(R.drawable.call_disabled);
			emailsupportbutton.setImageResource(R.drawable.emailsupport_disabled);
			searchbutton.setImageResource(R.drawable.search_disabled);
			Intent intent = new Intent(FooterActivity.this, HomeDisplayActivity.class);
			startActivity(intent);
		
		}
}; 
	
/**
 * Fills an ACTION_DIAL intent, which opens the dialer with the number entered but does not place
 * the call and needs no call permission. The tel_contact string resource is chosen by exact
 * country match, and any unlisted name, including the "U.A.E" default, gets tel_contactuae.
 * Example: "Kenya" loads tel_contactkenya, while "France" falls to the else branch.
 * callimgButtonHandler repeats this table, so both need matching edits for the button and the
 * layout action to dial the same number.
 */
public void callCic(View view){
	Intent intent = new Intent(Intent.ACTION_DIAL);
	 SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
     String countryNm=settings.getString("countryNm", "U.A.E");
	if(countryNm.equals("Saudi Arabia")){
		// The resource text is parsed as is into the intent data, so each tel_contact resource has
		// to hold a URI the dialer accepts, such as one with the tel: scheme.
		intent.setData(Uri.parse(getString(R.string.tel_contacthace)));
	}else if(countryNm.equals("Qatar")){
		intent.setData(Uri.parse(getString(R.string.tel_contactqatar)));
	}else if(countryNm.equals("Oman")){
			intent.setData(Uri.parse(getString(R.string.tel_contactoman)));
		}else if(countryNm.equals("Bahrain")){
			intent.setData(Uri.parse(getString(R.string.tel_contactbahrain)));
		}else if(countryNm.equals("Kuwait")){
			intent.setData(Uri.parse(getString(R.string.tel_contactkuwait)));
		}
	else if(countryNm.equals("Azerbaijan")){
		intent.setData(Uri.parse(getString(R.string.tel_contactazer)));
	}else if(countryNm.equals("Pakistan")){
			intent.setData(Uri.parse(getString(R.string.tel_contactpakistan)));
		}else if(countryNm.equals("Armenia")){
			intent.setData(Uri.parse(getString(R.string.tel_contactarmenia)));
		}
	else if(countryNm.equals("Georgia")){
		intent.setData(Uri.parse(getString(R.string.tel_contactgeorgia)));
	}else if(countryNm.equals("Yemen")){
			intent.setData(Uri.parse(getString(R.string.tel_contactyemen)));
		}else if(countryNm.equals("Syria")){
			intent.setData(Uri.parse(getString(R.string.tel_contactsyria)));
		}
	else if(countryNm.equals("Palestine")){
		intent.setData(Uri.parse(getString(R.string.tel_contactsyria)));
	}else if(countryNm.equals("Iraq")){
			intent.setData(Uri.parse(getString(R.string.tel_contactiraq)));
		}else if(countryNm.equals("Jordan")){
			intent.setData(Uri.parse(getString(R.string.tel_contactjordan)));
		}
		else if(countryNm.equals("Lebanon")){
			intent.setData(Uri.parse(getString(R.string.tel_contactlebanon)));
		}else if(countryNm.equals("Zambia")){
			intent.setData(Uri.parse(getString(R.string.tel_contactzambia)));
		}
		else if(countryNm.equals("Kenya")){
			intent.setData(Uri.parse(getString(R.string.tel_contactkenya)));
		}
		else if(countryNm.equals("Sudan")){
			intent.setData(Uri.parse(getString(R.string.tel_contactsudan)));
		}
		else if(countryNm.equals("Egypt")){
			intent.setData(Uri.parse(getString(R.string.tel_contactegypt)));
		}
		else if(countryNm.equals("Tanzania")){
			intent.setData(Uri.parse(getString(R.string.tel_contacttanzania)));
		}
		else if(countryNm.equals("Uganda")){
			intent.setData(Uri.parse(getString(R.string.tel_contactuganda)));
		}
		else if(countryNm.equals("Ethiopia")){
			intent.setData(Uri.parse(getString(R.string.tel_contactethiopia)));
		}
		else if(countryNm.equals("Djibouti")){
			intent.setData(Uri.parse(getString(R.string.tel_contactdjibouti)));
		}else if(countryNm.equals("Rwanda")){
			intent.setData(Uri.parse(getString(R.string.tel_contactrwanda)));
		}
		else if(countryNm.equals("Seychelles")){
			intent.setData(Uri.parse(getString(R.string.tel_contactseychelles)));
		}else if(countryNm.equals("South Sudan")){
			intent.setData(Uri.parse(getString(R.string.tel_contactsouthsudan)));
		}
		else if(countryNm.equals("Angola")){
			intent.setData(Uri.parse(getString(R.string.tel_contactangola)));
		}
		else if(countryNm.equals("Cote d Ivoire")){
			intent.setData(Uri.parse(getString(R.string.tel_contactcotedivoire)));
		}
		else if(countryNm.equals("Nigeria")){
			intent.setData(Uri.parse(getString(R.string.tel_contactnigeria)));
		}
		else if(countryNm.equals("Senegal")){
			intent.setData(Uri.parse(getString(R.string.tel_contactsenegal)));
		}
		else if(countryNm.equals("Benin")){
			intent.setData(Uri.parse(getString(R.string.tel_contactbenin)));
		}
		else if(countryNm.equals("Cameroon")){
			intent.setData(Uri.parse(getString(R.string.tel_contactcameroon)));
		}
		else if(countryNm.equals("DR Congo")){
			intent.setData(Uri.parse(getString(R.string.tel_contactdrcongo)));
		}
		else if(countryNm.equals("Gabon")){
			intent.setData(Uri.parse(getString(R.string.tel_contactgabon)));
		}
		else if(countryNm.equals("Gambia")){
			intent.setData(Uri.parse(getString(R.string.tel_contactgambia)));
		}
		else if(countryNm.equals("Ghana")){
			intent.setData(Uri.parse(getString(R.string.tel_contactghana)));
		}
		else if(countryNm.equals("Guinea Conakry")){
			intent.setData(Uri.parse(getString(R.string.tel_contactguineaconakry)));
		}else if(countryNm.equals("Liberia")){
			intent.setData(Uri.parse(getString(R.string.tel_contactliberia)));
		}else if(countryNm.equals("Mali")){
			intent.setData(Uri.parse(getString(R.string.tel_contactmali)));
		}else if(countryNm.equals("Mauritania")){
			intent.setData(Uri.parse(getString(R.string.tel_contactmauritania)));
		}else if(countryNm.equals("RP Congo")){
			intent.setData(Uri.parse(getString(R.string.tel_contactrpcongo)));
		}else if(countryNm.equals("Togo")){
			intent.setData(Uri.parse(getString(R.string.tel_contacttogo)));
		}
		else if(countryNm.equals("South Africa")){
			intent.setData(Uri.parse(getString(R.string.tel_contactsouthafrica)));
		}
		else if(countryNm.equals("Tunisia")){
			intent.setData(Uri.parse(getString(R.string.tel_contacttunisia)));
		}
		else if(countryNm.equals("Libya")){
			intent.setData(Uri.parse(getString(R.string.tel_contactlibya)));
		}
	else{
		intent.setData(Uri.parse(getString(R.string.tel_contactuae)));
		}
	
	// Runs once after the chain, so every path, including the else, has set the data before the
	// dialer is asked to open.
	startActivity(intent);
	
}

	/**
	 * Picks one of three chat routes by country: "Saudi Arabia" opens LiveChatActivity; "Sudan",
	 * "Tunisia" and "Libya" open WebsiteLinkActivity; every other name opens a WhatsApp
	 * conversation with a number picked by country group. The first two routes need a connection
	 * and show a long toast when isNetworkAvailable returns false, while the WhatsApp route checks
	 * no network. chatimgButtonHandler repeats these routes and numbers, so edits have to go to
	 * both.
	 */
	public void goChat(View view){
		 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
         String countryNm=settings.getString("countryNm", "U.A.E");
         if(countryNm.equals("Saudi Arabia")){
              if(isNetworkAvailable())
		   {
		      Intent intent = new Intent(this, LiveChatActivity.class);
		      // The extra is put as an empty string, so LiveChatActivity finds the "product" key
		      // present with a blank value rather than missing.
		      intent.putExtra("product","");
		     startActivity(intent);
		   }else{
		      // Shown instead of launching. Nothing is retried, so the user has to tap again once
		      // connected.
		      Toast toast = Toast.makeText(this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
		      toast.show();
		   }
         }else if(countryNm.equals("Sudan")){
              if(isNetworkAvailable())
			   {
			      // Started with no extras; all three countries share this one plain intent.
			      Intent intent = new Intent(this, WebsiteLinkActivity.class);
			     startActivity(intent);
			   }else{
			      Toast toast = Toast.makeText(this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
			      toast.show();
			   }
            }else if(countryNm.equals("Tunisia")){
	              if(isNetworkAvailable())
				   {
				      Intent intent = new Intent(this, WebsiteLinkActivity.class);
				     startActivity(intent);
				   }else{
				      Toast toast = Toast.makeText(this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
				      toast.show();
				   }
	            }else if(countryNm.equals("Libya")){
	    	              if(isNetworkAvailable())
	    				   {
	    				      Intent intent = new Intent(this, WebsiteLinkActivity.class);
	    				     startActivity(intent);
	    				   }else{
	    				      Toast toast = Toast.makeText(this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
	    				      toast.show();
	    				   }
	    	            }
   else{
    // Every branch of the chain below assigns this variable, which is what lets the compiler
    // accept its later use in the "jid" extra.
    String smsNumber ;
           try{
               // Taken inside the outer try, so any exception from here to the end of the WhatsApp
               // launch, other than the NameNotFoundException handled inside, reaches the outer
               // catch.
               PackageManager pm = getPackageManager();
               
               // Countries that share a number are grouped with ||, and the final else gives the
               // number for every unlisted name, including the "U.A.E" default. Example: "Ghana"
               // satisfies the multi-line group test and gets "2348058899908", while "Qatar"
               // matches nothing and gets "971543939054".
               if(countryNm.equals("Syria")){
                smsNumber = "962776770000";
               }else if(countryNm.equals("Lebanon")){
                  smsNumber = "962776770000";
                  }else if(countryNm.equals("Jordan")){
                     smsNumber = "962776770000";
                     }else if(countryNm.equals("Iraq")){
                        smsNumber = "962776770000";
                        }else if(countryNm.equals("Egypt")){
                           smsNumber = "201229307777";
                           }else if(countryNm.equals("South Africa")){
                                 smsNumber = "27843344555";
                                 }else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")){
                                    smsNumber = "254700545454";
                                 }
               else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon")
            		   || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia")
            		   || countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") || countryNm.equals("Togo")){
                  smsNumber = "2348058899908";
               }
               else{
                smsNumber = "971543939054";
                     }
              
               try {
                    // Throws NameNotFoundException when no package with this name is installed,
                    // which sends control to the store fallback. The returned info is not used;
                    // the call serves only as an installed check.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    // The intent names the conversation activity by component, so no chooser
                    // appears. If that component is missing or not exported, startActivity throws
                    // and the outer catch shows the "Unable to open WhatsApp" toast.
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
                    
                    // Dimmed before the launch so that the chat icon is not left lit when the user
                    // returns from the conversation.
                    chatbutton.setImageResource(R.drawable.chat_disabled);
                
                    startActivity(sendIntent);
                    
              } catch (NameNotFoundException e) {
            	  // The market: scheme is opened by an installed store app. If none handles it,
            	  // this startActivity throws inside the catch block and the exception reaches the
            	  // outer catch, so the user sees the failure toast after the "not installed" one.
            	  Uri uri = Uri.parse("market://details?id=com.whatsapp");
            	  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            	  Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            	  chatbutton.setImageResource(R.drawable.chat_disabled);
                  startActivity(goToMarket);
                  
              }
           } 
           catch(Exception e)
           {
              // This is reached for any other failure while launching chat, and the user sees the
              // "Unable to open WhatsApp" message. The chat icon is dimmed here too, so it never stays
              // highlighted after a failed launch.
              e.printStackTrace();
              Toast.makeText(this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
           chatbutton.setImageResource(R.drawable.chat_disabled);
           }
			 }
	}

	/**
	 * Lights the chat icon, then follows the same three routes and number table as goChat. Unlike
	 * goChat, it never dims the chat icon afterwards, so chat stays lit after a launch, a store
	 * redirect or an error.
	 */
	View.OnClickListener chatimgButtonHandler = new View.OnClickListener() {			

		@Override
		public void onClick(View v) {
			
			homebutton.setImageResource(R.drawable.home_disabled);
			chatbutton.setImageResource(R.drawable.chat_enabled);
			callbutton.setImageResource(R.drawable.call_disabled);
			emailsupportbutton.setImageResource(R.drawable.emailsupport_disabled);
			searchbutton.setImageResource(R.drawable.search_disabled);
			
			 	 // The icons are set before the country lookup, so they change even when the
			 	 // offline toast is all that follows.
			 	 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		         String countryNm=settings.getString("countryNm", "U.A.E");
		         if(countryNm.equals("Saudi Arabia")){  
		              if(isNetworkAvailable())
			   {
			      Intent intent = new Intent(FooterActivity.this, LiveChatActivity.class);
			      intent.putExtra("product","");
			   
			     startActivity(intent);
			   }else{
			      Toast toast = Toast.makeText(FooterActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
			      toast.show();
			   }
		         }else if(countryNm.equals("Sudan")){	
		              if(isNetworkAvailable())
					   {
					      Intent intent = new Intent(FooterActivity.this, WebsiteLinkActivity.class);					   
					     startActivity(intent);
					   }else{
					      Toast toast = Toast.makeText(FooterActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
					      toast.show();
					   }
		            }else if(countryNm.equals("Tunisia")){	
			              if(isNetworkAvailable())
						   {
						      Intent intent = new Intent(FooterActivity.this, WebsiteLinkActivity.class);					   
						     startActivity(intent);
						   }else{
						      Toast toast = Toast.makeText(FooterActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
						      toast.show();
						   }
			            }else if(countryNm.equals("Libya")){	
			    	              if(isNetworkAvailable())
			    				   {
			    				      Intent intent = new Intent(FooterActivity.this, WebsiteLinkActivity.class);					   
			    				     startActivity(intent);
			    				   }else{
			    				      Toast toast = Toast.makeText(FooterActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
			    				      toast.show();
			    				   }
			    	            }
		   else{
		    String smsNumber ;
		           try{
		               PackageManager pm = getPackageManager();
		               
		               if(countryNm.equals("Syria")){
		                smsNumber = "962776770000";
		               }else if(countryNm.equals("Lebanon")){
		                  smsNumber = "962776770000";
		                  }else if(countryNm.equals("Jordan")){
		                     smsNumber = "962776770000";
		                     }else if(countryNm.equals("Iraq")){
		                        smsNumber = "962776770000";
		                        }else if(countryNm.equals("Egypt")){
		                           smsNumber = "201229307777";
		                           }else if(countryNm.equals("South Africa")){
		                                 smsNumber = "27843344555";
		                                 }else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan") || countryNm.equals("Seychelles") || countryNm.equals("Ethiopia") || countryNm.equals("Djibouti") || countryNm.equals("Rwanda") || countryNm.equals("Tanzania")){
		                                    smsNumber = "254700545454";	                                           
		                                 }
		               else if(countryNm.equals("Angola") || countryNm.equals("Cote d Ivoire") || countryNm.equals("Nigeria") || countryNm.equals("Senegal") || countryNm.equals("Benin") || countryNm.equals("Cameroon")
		            		   || countryNm.equals("DR Congo") || countryNm.equals("Gabon") || countryNm.equals("Gambia")
		            		   || countryNm.equals("Ghana") || countryNm.equals("Guinea Conakry") || countryNm.equals("Liberia") || countryNm.equals("Mali") || countryNm.equals("Mauritania") || countryNm.equals("RP Congo") || countryNm.equals("Togo")){
		                  smsNumber = "2348058899908";
		               }
		               else{
		                smsNumber = "971543939054";
		                     }
		              
		               try {
		                    // As in goChat, this serves only as an installed check; a
		                    // NameNotFoundException skips the launch below and goes to the store
		                    // fallback.
		                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
		                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
		                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
		                    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
		                
		                    // Same explicit-component launch as in goChat; a missing or unexported
		                    // component again ends in the outer catch's toast.
		                    startActivity(sendIntent);
		                    
		              } catch (NameNotFoundException e) {
		            	  Uri uri = Uri.parse("market://details?id=com.whatsapp");
		            	  Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		            	  Toast.makeText(FooterActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
		                  // As in goChat, a device with no store app makes this call throw into
		                  // the outer catch.
		                  startActivity(goToMarket);
		                  
		              }
		           } 
		           catch(Exception e)
		           {
		              e.printStackTrace();
		              Toast.makeText(FooterActivity.this, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show();
		           }
					 }
	
		}
}; 
	/**
	 * Lights the call icon, then opens the dialer using the same country table as callCic; the
	 * icon stays lit once the dialer is shown.
	 */
	View.OnClickListener callimgButtonHandler = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			homebutton.setImageResource(R.drawable.home_disabled);
			chatbutton.setImageResource(R.drawable.chat_disabled);
			callbutton.setImageResource(R.drawable.call_enabled);
			emailsupportbutton.setImageResource(R.drawable.emailsupport_disabled);
			searchbutton.setImageResource(R.drawable.search_disabled);

			Intent intent = new Intent(Intent.ACTION_DIAL);
			 SharedPreferences settings=PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		     String countryNm=settings.getString("countryNm", "U.A.E");
			if(countryNm.equals("Saudi Arabia")){
				intent.setData(Uri.parse(getString(R.string.tel_contacthace)));
			}else if(countryNm.equals("Qatar")){
				intent.setData(Uri.parse(getString(R.string.tel_contactqatar)));
			}else if(countryNm.equals("Oman")){
				intent.setData(Uri.parse(getString(R.string.tel_contactoman)));
			}else if(countryNm.equals("Bahrain")){
				intent.setData(Uri.parse(getString(R.string.tel_contactbahrain)));
			}else if(countryNm.equals("Kuwait")){
				intent.setData(Uri.parse(getString(R.string.tel_contactkuwait)));
			}
			else if(countryNm.equals("Azerbaijan")){
				intent.setData(Uri.parse(getString(R.string.tel_contactazer)));
			}else if(countryNm.equals("Pakistan")){
				intent.setData(Uri.parse(getString(R.string.tel_contactpakistan)));
			}else if(countryNm.equals("Armenia")){
				intent.setData(Uri.parse(getString(R.string.tel_contactarmenia)));
			}
			else if(countryNm.equals("Georgia")){
				intent.setData(Uri.parse(getString(R.string.tel_contactgeorgia)));
			}else if(countryNm.equals("Yemen")){
				intent.setData(Uri.parse(getString(R.string.tel_contactyemen)));
			}else if(countryNm.equals("Syria")){
				intent.setData(Uri.parse(getString(R.string.tel_contactsyria)));
			}
			else if(countryNm.equals("Palestine")){
				intent.setData(Uri.parse(getString(R.string.tel_contactsyria)));
			}else if(countryNm.equals("Iraq")){
				intent.setData(Uri.parse(getString(R.string.tel_contactiraq)));
			}else if(countryNm.equals("Jordan")){
				intent.setData(Uri.parse(getString(R.string.tel_contactjordan)));
			}
			else if(countryNm.equals("Lebanon")){
				intent.setData(Uri.parse(getString(R.string.tel_contactlebanon)));
			}else if(countryNm.equals("Zambia")){
				intent.setData(Uri.parse(getString(R.string.tel_contactzambia)));
			}
			else if(countryNm.equals("Kenya")){
				intent.setData(Uri.parse(getString(R.string.tel_contactkenya)));
			}
			else if(countryNm.equals("Sudan")){
				intent.setData(Uri.parse(getString(R.string.tel_contactsudan)));
			}
			else if(countryNm.equals("Egypt")){
				intent.setData(Uri.parse(getString(R.string.tel_contactegypt)));
			}
			else if(countryNm.equals("Tanzania")){
				intent.setData(Uri.parse(getString(R.string.tel_contacttanzania)));
			}
			else if(countryNm.equals("Uganda")){
				intent.setData(Uri.parse(getString(R.string.tel_contactuganda)));
			}
			else if(countryNm.equals("Ethiopia")){
				intent.setData(Uri.parse(getString(R.string.tel_contactethiopia)));
			}
			else if(countryNm.equals("Djibouti")){
				intent.setData(Uri.parse(getString(R.string.tel_contactdjibouti)));
			}else if(countryNm.equals("Rwanda")){
				intent.setData(Uri.parse(getString(R.string.tel_contactrwanda)));
			}
			else if(countryNm.equals("Seychelles")){
				intent.setData(Uri.parse(getString(R.string.tel_contactseychelles)));
			}else if(countryNm.equals("South Sudan")){
				intent.setData(Uri.parse(getString(R.string.tel_contactsouthsudan)));
			}
			else if(countryNm.equals("Angola")){
				intent.setData(Uri.parse(getString(R.string.tel_contactangola)));
			}
			else if(countryNm.equals("Cote d Ivoire")){
				intent.setData(Uri.parse(getString(R.string.tel_contactcotedivoire)));
			}
			else if(countryNm.equals("Nigeria")){
				intent.setData(Uri.parse(getString(R.string.tel_contactnigeria)));
			}
			else if(countryNm.equals("Senegal")){
				intent.setData(Uri.parse(getString(R.string.tel_contactsenegal)));
			}
			else if(countryNm.equals("Benin")){
				intent.setData(Uri.parse(getString(R.string.tel_contactbenin)));
			}
			else if(countryNm.equals("Cameroon")){
				intent.setData(Uri.parse(getString(R.string.tel_contactcameroon)));
			}
			else if(countryNm.equals("DR Congo")){
				intent.setData(Uri.parse(getString(R.string.tel_contactdrcongo)));
			}
			else if(countryNm.equals("Gabon")){
				intent.setData(Uri.parse(getString(R.string.tel_contactgabon)));
			}
			else if(countryNm.equals("Gambia")){
				intent.setData(Uri.parse(getString(R.string.tel_contactgambia)));
			}
			else if(countryNm.equals("Ghana")){
				intent.setData(Uri.parse(getString(R.string.tel_contactghana)));
			}
			else if(countryNm.equals("Guinea Conakry")){
				intent.setData(Uri.parse(getString(R.string.tel_contactguineaconakry)));
			}else if(countryNm.equals("Liberia")){
				intent.setData(Uri.parse(getString(R.string.tel_contactliberia)));
			}else if(countryNm.equals("Mali")){
				intent.setData(Uri.parse(getString(R.string.tel_contactmali)));
			}else if(countryNm.equals("Mauritania")){
				intent.setData(Uri.parse(getString(R.string.tel_contactmauritania)));
			}else if(countryNm.equals("RP Congo")){
				intent.setData(Uri.parse(getString(R.string.tel_contactrpcongo)));
			}else if(countryNm.equals("Togo")){
				intent.setData(Uri.parse(getString(R.string.tel_contacttogo)));
			}
			else if(countryNm.equals("South Africa")){
				intent.setData(Uri.parse(getString(R.string.tel_contactsouthafrica)));
			}
			else if(countryNm.equals("Tunisia")){
				intent.setData(Uri.parse(getString(R.string.tel_contacttunisia)));
			}
			else if(countryNm.equals("Libya")){
				intent.setData(Uri.parse(getString(R.string.tel_contactlibya)));
			}
			else{
				intent.setData(Uri.parse(getString(R.string.tel_contactuae)));
			}

			// Each branch above has set the data by this point, with tel_contactuae as the
			// fallback.
			startActivity(intent);
		}
	};
	/**
	 * Lights the email icon, then routes exactly as getFeedback does: listed countries go to
	 * EmailSupportLGActivity, and any other value goes to CustomerFeedbackActivity.
	 */
	View.OnClickListener emailsupportimgButtonHandler = new View.OnClickListener() {			

		@Override
		public void onClick(View v) {
			
			homebutton.setImageResource(R.drawable.home_disabled);
			chatbutton.setImageResource(R.drawable.chat_disabled);
			callbutton.setImageResource(R.drawable.call_disabled);
			emailsupportbutton.setImageResource(R.drawable.emailsupport_enabled);
			searchbutton.setImageResource(R.drawable.search_disabled);
			
			 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	         String countryNm=settings.getString("countryNm", "U.A.E");
	         if(countryNm.equals("Syria")){	
	         Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
			startActivity(intent);
	         }else if(countryNm.equals("Iraq")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }else if(countryNm.equals("Jordan")){	
	                     Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	              		startActivity(intent);
	                     }else if(countryNm.equals("Lebanon")){	
	                           Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	                    		startActivity(intent);
	                           }
	         else if(countryNm.equals("Egypt")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }
	         else if(countryNm.equals("Palestine")){	
	                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	          		startActivity(intent);
	                 }else if(countryNm.equals("Angola")){	
	                       Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	                		startActivity(intent);
	                       }
	         else if(countryNm.equals("Cote d Ivoire")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }
	         else if(countryNm.equals("Nigeria")){	
	                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	          		startActivity(intent);
	                 }else if(countryNm.equals("Senegal")){	
	                       Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	                		startActivity(intent);
	                       }
	         else if(countryNm.equals("Benin")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }
	         else if(countryNm.equals("Cameroon")){	
	                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	          		startActivity(intent);
	                 }
	         else if(countryNm.equals("DR Congo")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }
	         else if(countryNm.equals("Gabon")){	
	                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	          		startActivity(intent);
	                 }
	         else if(countryNm.equals("Gambia")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }
	         else if(countryNm.equals("Ghana")){	
	                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	          		startActivity(intent);
	                 }else if(countryNm.equals("Guinea Conakry")){	
	                       Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	                		startActivity(intent);
	                       }
	         else if(countryNm.equals("Liberia")){	
                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
          		startActivity(intent);
                 }
	         else if(countryNm.equals("Mali")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }
	         else if(countryNm.equals("Mauritania")){	
	                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	          		startActivity(intent);
	                 }
	         else if(countryNm.equals("RP Congo")){	
	               Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	        		startActivity(intent);
	               }
	         else if(countryNm.equals("Togo")){	
	                 Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	          		startActivity(intent);
	                 }
	                    else if(countryNm.equals("South Africa")){	
	                       Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
	                		startActivity(intent);
	                       }
	                    else if(countryNm.equals("Tunisia")){	
		                       Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
		                		startActivity(intent);
		                       }
		                    else if(countryNm.equals("Libya")){	
			                       Intent intent = new Intent(FooterActivity.this, EmailSupportLGActivity.class);
			                		startActivity(intent);
			                       }
	               
	          else {
	        	  // Reached by every unlisted name, including the "U.A.E" default.
	        	  Intent intent = new Intent(FooterActivity.this, CustomerFeedbackActivity.class);
	     		startActivity(intent);
	          }
		}
	};
	/**
	 * Lights the search icon before the network check, so it stays lit even when only the offline
	 * toast is shown. The route itself matches searchHelp.
	 */
	View.OnClickListener searchimgButtonHandler = new View.OnClickListener() {			

		@Override
		public void onClick(View v) {
			
			homebutton.setImageResource(R.drawable.home_disabled);
			chatbutton.setImageResource(R.drawable.chat_disabled);
			callbutton.setImageResource(R.drawable.call_disabled);
			emailsupportbutton.setImageResource(R.drawable.emailsupport_disabled);
			searchbutton.setImageResource(R.drawable.search_enabled);
			
		
			if(isNetworkAvailable())
			   {
					 // Started without extras, with the listener's enclosing activity as the
					 // Context.
					 Intent intenthelp = new Intent(FooterActivity.this, HelpLibraryLGActivity.class);
					 startActivity(intenthelp);
			   }else{
			      Toast toast = Toast.makeText(FooterActivity.this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
			      toast.show();
			   }

		}
};
	
	/**
	 * Unlike the other routes, it reads no country, checks no network and changes no icon before
	 * starting ServiceLocationActivity.
	 */
	public void serviceLocation(View view){
		
		
		Intent intent = new Intent(this, ServiceLocationActivity.class);
		startActivity(intent);
		
	}
	

	
	/**
	 * Same network-gated start of HelpLibraryLGActivity as the search button, but it leaves the
	 * footer icons as they are.
	 */
	public void searchHelp(View view){		
	
		if(isNetworkAvailable())
		   {
				 Intent intenthelp = new Intent(this, HelpLibraryLGActivity.class);
				 startActivity(intenthelp);
		   }else{
		      Toast toast = Toast.makeText(this, "No Internet Connection. Please check your internet connection..", Toast.LENGTH_LONG);
		      toast.show();
		   }
		
	}
	
	/**
	 * Maps the saved country to one of four page URLs: "Saudi Arabia", the Zambia, Uganda, Kenya
	 * and Sudan group, the Syria, Jordan, Lebanon and Iraq group, and a default for every other
	 * name. Example: with no saved country, the "U.A.E" default matches nothing and the last URL
	 * opens.
	 */
	public void goToFacebook(View facebookid) {	
		 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
         String countryNm=settings.getString("countryNm", "U.A.E");
         
        // Left unassigned here; each of the four branches below sets it, so the compiler accepts
        // the later Uri.parse.
        String url;
        if(countryNm.equals("Saudi Arabia")){
        	 url = "https://www.facebook.com/LGSaudi";
         }
         else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan")){
          	  url = "https://www.facebook.com/LGEastAfrica";	
          }
        
         else if(countryNm.equals("Syria") || countryNm.equals("Jordan") || countryNm.equals("Lebanon") || countryNm.equals("Iraq")){
          	url = "https://www.facebook.com/LGEJO";	
          }
         else{
        	 url = "https://www.facebook.com/LGGulf";
             
         }
        		 
		    Uri uriUrl = Uri.parse(url);
		    // ACTION_VIEW on a web URI lets the system pick a browser or an app registered for
		    // that link; no network check comes first.
		    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		    startActivity(launchBrowser);
		  }
	
	
			/**
			 * Has three targets only. There is no "Saudi Arabia" branch, so that country falls to
			 * the final else with every unlisted name.
			 */
			public void goToInstagram(View instagramid) {	
				 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		         String countryNm=settings.getString("countryNm", "U.A.E");      
		        String url;
		        if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan")){
		          	  url = "https://www.instagram.com/lgmobilekenya";		          
		          }
		        
		         else if(countryNm.equals("Syria") || countryNm.equals("Jordan") || countryNm.equals("Lebanon") || countryNm.equals("Iraq")){
		          	url = "https://www.instagram.com/lglevant";
		          }
		         else{
		        	 url = "https://www.instagram.com/lggulf";
		             
		         }
		        		 
				    Uri uriUrl = Uri.parse(url);
				    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
				    startActivity(launchBrowser);
				  }
	
	/**
	 * Uses the same four-way grouping as goToFacebook. The Zambia, Uganda, Kenya and Sudan group
	 * opens a channel-id path, while the other three open name paths.
	 */
	public void goToYoutube(View youtubeView) {	
		 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
         String countryNm=settings.getString("countryNm", "U.A.E");
         
        String url;
        if(countryNm.equals("Saudi Arabia")){
        	 url = "https://www.youtube.com/LGESB";
         }
         else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan")){
         	  url = "https://www.youtube.com/channel/UCBxb87-FfN-ekw-lMrFbrfA";
          }
         else if(countryNm.equals("Syria") || countryNm.equals("Jordan") || countryNm.equals("Lebanon") || countryNm.equals("Iraq")){
          	url = "https://www.youtube.com/LGLevant";
          }
         else{
        	 url = "http://www.youtube.com/LGGulf";
             
         }
        		
		    Uri uriUrl = Uri.parse(url);
		    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		    startActivity(launchBrowser);
		  }
	
	/**
	 * Same four-way grouping as goToFacebook and goToYoutube, with each group opening its own
	 * profile URL.
	 */
	public void goToTwitter(View twitterView) {	
		 SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(getBaseContext());
         String countryNm=settings.getString("countryNm", "U.A.E");
         
        String url;
        if(countryNm.equals("Saudi Arabia")){
        	 url = "https://twitter.com/LGeSaudi";
         }
         else if(countryNm.equals("Zambia") || countryNm.equals("Uganda") || countryNm.equals("Kenya") || countryNm.equals("Sudan")){
        	  url = "https://twitter.com/LGE_EastAfrica";
          }
         else if(countryNm.equals("Syria") || countryNm.equals("Jordan") || countryNm.equals("Lebanon") || countryNm.equals("Iraq")){
         	url = "https://twitter.com/lgjordan";
         }
         else{
        	 url = "https://twitter.com/LGGulf";
         }
             
		    Uri uriUrl = Uri.parse(url);
		    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		    startActivity(launchBrowser);
		  }
	
	/**
	 * Reports only whether the active network is connected right now, not whether any server
	 * answers. getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission. It is public and is
	 * called by goChat, the chat and search listeners, and searchHelp before they start their
	 * screens.
	 */
	public boolean isNetworkAvailable() {
	       ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	       NetworkInfo networkInfo = cm.getActiveNetworkInfo();       
	       // if no network is available networkInfo will be null, otherwise check if we are connected
	       if (networkInfo != null && networkInfo.isConnected()) {
	          return true;
	       } 
	       return false;
	    } 

	
}
