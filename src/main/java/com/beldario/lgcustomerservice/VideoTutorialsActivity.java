/*
 * Shows four tutorial pages bundled in the app's assets, each in its own WebView, under an action
 * bar whose centered custom view leads back to the home screen. The options menu sends the user to
 * other screens, and for several items the target depends on a country name read from default
 * SharedPreferences under "countryNm", with "U.A.E" used when none is stored. Items that need the
 * internet call isNetworkAvailable first and show a toast instead of opening anything when
 * offline. The chat item either opens an in-app screen or starts a WhatsApp conversation with a
 * number picked by country, falling back to the store listing when the app is missing. goToYoutube
 * opens a country-dependent YouTube channel in whatever app handles the link.
 */
package com.beldario.lgcustomerservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class VideoTutorialsActivity extends Activity{
	
	  private ProgressDialog pd;
	  private Context context;
	  /**
	   * The lint suppression covers the setJavaScriptEnabled(true) calls on all four WebViews
	   * below. The content view must be set before any findViewById call, and setupActionBar runs
	   * last, after every view is configured.
	   */
	  @SuppressLint("SetJavaScriptEnabled")
	@Override
	  protected void onCreate(Bundle savedInstanceState) 
	  {
	        super.onCreate(savedInstanceState);
	        SpannableString s = new SpannableString(getResources().getString(R.string.track)
					+ " " + getResources().getString(R.string.service));
	       // The title is two string resources joined by one space; on API 11 and above
	       // setupActionBar hides the action bar title, so there this text is not drawn in the
	       // bar.
	       setTitle(getResources().getString(R.string.videos)
					+ " " + getResources().getString(R.string.tutorials));
	       
	       // The layout must define tutoriallink1View through tutoriallink4View; a missing id
	       // makes findViewById return null and the following getSettings call throw
	       // NullPointerException.
	       setContentView(R.layout.activity_videos_tutorials);
	       context = this;
	       
	       //Open the first tutorial page in a web view.
	       
	       final Activity activity1 = VideoTutorialsActivity.this;
	        // Each of the four blocks below repeats the same steps for one WebView: enable
	        // JavaScript, attach a progress client and an error client, then load one asset page.
	        // loadUrl returns at once and loading goes on in the background, so all four pages may
	        // load at the same time.
	        WebView tutorial1webView = (WebView) findViewById(R.id.tutoriallink1View);
	        tutorial1webView.getSettings().setJavaScriptEnabled(true);
	        
	        tutorial1webView.setWebChromeClient(new WebChromeClient() {
	        	public void onProgressChanged(WebView view, int progress) {
				      // WebChromeClient reports progress from 0 to 100 while Activity.setProgress
				      // expects 0 to 10000, so the value is scaled by 100; for example 45 percent
				      // becomes 4500 and a finished page gives 10000.
				      activity1.setProgress(progress * 100);
	        	}
	        });
	        
	        // onReceivedError runs on the UI thread when this WebView fails to load a page; it
	        // only shows a short toast, and the failed load is not retried.
	        tutorial1webView.setWebViewClient(new WebViewClient() {
	        		   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	        		     Toast.makeText(activity1,"No Network connection", Toast.LENGTH_SHORT).show();
	        		   }
	        });
	        
	         tutorial1webView.loadUrl("file:///android_asset/www/tutorial1.html");
	         
	         //Open the second tutorial page in a web view.
		       
		       final Activity activity2 = VideoTutorialsActivity.this;
		        // Same setup as the first view, for the second WebView id and the second asset
		        // page.
		        WebView tutorial2webView = (WebView) findViewById(R.id.tutoriallink2View);
		        tutorial2webView.getSettings().setJavaScriptEnabled(true);
		        
		        tutorial2webView.setWebChromeClient(new WebChromeClient() {
		        	public void onProgressChanged(WebView view, int progress) {
					      // Progress from this view goes to the same activity-wide value as the
					      // first view's, so while several pages load at once the indicator shows
					      // whichever view reported last.
					      activity1.setProgress(progress * 100);
		        	}
		        });
		        
		        tutorial2webView.setWebViewClient(new WebViewClient() {
		        		   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		        		     Toast.makeText(activity2,"No Network connection", Toast.LENGTH_SHORT).show();
		        		   }
		        });
		        
		         tutorial2webView.loadUrl("file:///android_asset/www/tutorial2.html");
	         
	       //Open the third tutorial page in a web view.
		       
		       final Activity activity3 = VideoTutorialsActivity.this;
		        // Third page, configured exactly like the first two.
		        WebView tutorial3webView = (WebView) findViewById(R.id.tutoriallink3View);
		        tutorial3webView.getSettings().setJavaScriptEnabled(true);
		        
		        tutorial3webView.setWebChromeClient(new WebChromeClient() {
		        	public void onProgressChanged(WebView view, int progress) {
					      activity1.setProgress(progress * 100);
		        	}
		        });
		        
		        tutorial3webView.setWebViewClient(new WebViewClient() {
		        		   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		        		     Toast.makeText(activity3,"No Network connection", Toast.LENGTH_SHORT).show();
		        		   }
		        });
		        
		         tutorial3webView.loadUrl("file:///android_asset/www/tutorial3.html");
		         
		     //Open the fourth tutorial page in a web view.
		           
		           final Activity activity4 = VideoTutorialsActivity.this;
		            // Fourth and last page, configured the same way.
		            WebView tutorial4webView = (WebView) findViewById(R.id.tutoriallink4View);
		            tutorial4webView.getSettings().setJavaScriptEnabled(true);
		            
		            tutorial4webView.setWebChromeClient(new WebChromeClient() {
		            	public void onProgressChanged(WebView view, int progress) {
						      activity1.setProgress(progress * 100);
		            	}
		            });
		            
		            tutorial4webView.setWebViewClient(new WebViewClient() {
		            		   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		            		     Toast.makeText(activity4,"No Network connection", Toast.LENGTH_SHORT).show();
		            		   }
		            });
		            
		             tutorial4webView.loadUrl("file:///android_asset/www/tutorial4.html");
	       //ActionBar show here
	         setupActionBar();
	      }
	
	 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void setupActionBar() { 
		      if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB) {
		         // parseColor throws IllegalArgumentException for a malformed value, so any edit
		         // must keep the #RRGGBB form.
		         getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A40033")));
		         getActionBar().setDisplayShowCustomEnabled(true);
		         // The custom view is inflated with a null parent, so layout parameters on its
		         // root element are not applied; it takes the place of the title, which is hidden
		         // a few lines below.
		         View cView = getLayoutInflater().inflate(R.drawable.actionbar_center, null);
		         getActionBar().setCustomView(cView);
		         // The up arrow enabled here arrives as android.R.id.home in
		         // onOptionsItemSelected, where it navigates to the parent activity.
		         getActionBar().setDisplayHomeAsUpEnabled(true);
		         getActionBar().setDisplayShowTitleEnabled(false);
		         getActionBar().setDisplayUseLogoEnabled(false);
              // Tapping the custom view starts HomeDisplayActivity on top of this one, without
              // finishing this screen or clearing the back stack.
              cView.setOnClickListener( new View.OnClickListener() {
					public void onClick(View v) {
						   Intent homeintent = new Intent(VideoTutorialsActivity.this,HomeDisplayActivity.class);
					       startActivity(homeintent);
					           
					  }
					});   
		      }
		      
		   }
		     
	 /**
	  * Inflates R.menu.items into the options menu; returning the superclass result, which is true
	  * in Activity, lets the menu be shown.
	  */
	 @Override
     public boolean onCreateOptionsMenu(Menu menu)
     {
       getMenuInflater().inflate(R.menu.items,menu);     
		return super.onCreateOptionsMenu(menu);
     }
  /**
   * Handles the options menu items.
   */
     @Override
     public boolean onOptionsItemSelected(MenuItem item) 
     {
    	 // The country is read on every menu selection rather than cached, so a change made in the
    	 // preference screens takes effect the next time an item is picked. A missing key yields
    	 // "U.A.E", which matches none of the names tested below and so always takes the final
    	 // else branches.
    	 SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
 		String countryNm = sharedprefs.getString("countryNm","U.A.E");
           // Every handled item sets returnVal to true, so the framework treats the selection as
           // consumed; only the default branch asks the superclass.
           boolean returnVal = false;
           switch (item.getItemId()) 
           {
               case android.R.id.home:
            	    // navigateUpFromSameTask needs a parent activity declared for this activity in
            	    // the manifest; NavUtils throws IllegalArgumentException when none is found.
            	    NavUtils.navigateUpFromSameTask(this);
                   returnVal = true;
                   break;
              case R.id.homeitem:
            	  Intent intenthome = new Intent(VideoTutorialsActivity.this, HomeDisplayActivity.class);
            	  startActivity(intenthome);
            	  returnVal = true;
            	  break;
             case R.id.selfdiagnosisitem:
       		  
       		  // Self diagnosis only opens with a connected active network; otherwise a long toast
       		  // with validation_connection is shown and the item still counts as handled.
       		  if(isNetworkAvailable())
       		  {
       			  Intent intentselfdiagnosis = new Intent(VideoTutorialsActivity.this, SelfDiagnosisLGActivity.class);
                   startActivity(intentselfdiagnosis);
       			  returnVal = true;
       		  }
       		  else
       		  {	
       			  Toast.makeText(VideoTutorialsActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
                   returnVal = true;
       		  }
              break;
             case R.id.helpitem:
           	  Intent intenthelp = new Intent(VideoTutorialsActivity.this, HelpLibraryMenuActivity.class);
           	  startActivity(intenthelp);
           	  returnVal = true;
           	  break;
             case R.id.requestitem:
            	 // Matching uses exact, case-sensitive String.equals, so the stored name must be
            	 // spelled exactly as listed. Every listed country opens RequestServiceLGActivity;
            	 // any other value, for example the default "U.A.E", reaches the final else and
            	 // opens RequestServiceActivity.
            	 if (countryNm.equals("Syria")) {
           		  Intent intentrequest = new Intent(VideoTutorialsActivity.this, RequestServiceLGActivity.class);
                     startActivity(intentrequest);
                     returnVal = true;
                    } else if (countryNm.equals("Iraq")) {
                    	  Intent intentrequest = new Intent(VideoTutorialsActivity.this, RequestServiceLGActivity.class);
                          startActivity(intentrequest);
                          returnVal = true;
                    }else if (countryNm.equals("Lebanon")) {
                    	  Intent intentrequest = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                          startActivity(intentrequest);
                          returnVal = true;
                    }else if (countryNm.equals("Jordan")) {
                    	  Intent intentrequest = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                          startActivity(intentrequest);
                          returnVal = true;
                    } else if (countryNm.equals("Palestine")) {
                    	  Intent intentrequest = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                          startActivity(intentrequest);
                          returnVal = true;
                    } else if (countryNm.equals("Egypt")) {
                   	  Intent intentrequest = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                         startActivity(intentrequest);
                         returnVal = true;
                   } else if (countryNm.equals("Angola")) {
                   	  	Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                    startActivity(intent);
                    returnVal = true;
                   } else if (countryNm.equals("Cote d Ivoire")) {
                   	 Intent intent = new Intent(VideoTutorialsActivity.this,
										 RequestServiceLGActivity.class);
                         startActivity(intent);
               		  	returnVal = true;
                   } else if (countryNm.equals("Senegal")) {
                	   Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
					       startActivity(intent);
					       returnVal = true;
                   } else if (countryNm.equals("Benin")) {
               		  	Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                      startActivity(intent);
                      returnVal = true;
                   } else if (countryNm.equals("Cameroon")) { 
               		   Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                         startActivity(intent);
                         returnVal = true;
                   } else if (countryNm.equals("DR Congo")) {
               		   Intent intent = new Intent(VideoTutorialsActivity.this, 
										RequestServiceLGActivity.class);
                     startActivity(intent);
                     returnVal = true;
                   } else if (countryNm.equals("Gabon")) {
                  	   Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                     startActivity(intent);
                     returnVal = true;
                   } else if (countryNm.equals("Gambia")) {
        		  		Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   }else if (countryNm.equals("Ghana")) { 
                		  Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   } else if (countryNm.equals("Guinea Conakry"))
                   {
                		    Intent intent = new Intent(VideoTutorialsActivity.this, 
										RequestServiceLGActivity.class);
                    startActivity(intent);
                    returnVal = true;
                   } else if (countryNm.equals("Liberia")) { 
                		      Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                    startActivity(intent);
                    returnVal = true;
                   } else if (countryNm.equals("Mali")) { 
                	      Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   } else if (countryNm.equals("Mauritania")) {
                	      Intent intent = new Intent(VideoTutorialsActivity.this, 
										RequestServiceLGActivity.class);
               startActivity(intent);
               returnVal = true;
                   }else if (countryNm.equals("RP Congo")) { 
                		   Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   }else if (countryNm.equals("Togo")) {
                		   Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   } else if (countryNm.equals("South Africa")) {
                	   Intent intent = new Intent(VideoTutorialsActivity.this,
										RequestServiceLGActivity.class);
					   startActivity(intent);
					   returnVal = true;
                   }else {
           		  // Fallback for every name not listed above.
           		  Intent intentrequest = new Intent(VideoTutorialsActivity.this, RequestServiceActivity.class);
           		  startActivity(intentrequest);
           		  returnVal = true;
            	 }
              
              break;
             case R.id.trackitem:
            	 // Same routing for tracking, with TrackServiceLGActivity for the listed names.
            	 // This list also includes Tunisia and Libya, so for example "Tunisia" opens
            	 // TrackServiceLGActivity here but RequestServiceActivity from the request item.
            	 if (countryNm.equals("Syria")) {
           		  Intent intenttrack = new Intent(VideoTutorialsActivity.this, TrackServiceLGActivity.class);
                     startActivity(intenttrack);
                     returnVal = true;
                    } else if (countryNm.equals("Iraq")) {
                    	  Intent intenttrack = new Intent(VideoTutorialsActivity.this, TrackServiceLGActivity.class);
                          startActivity(intenttrack);
                          returnVal = true;
                    }else if (countryNm.equals("Lebanon")) {
                    	 Intent intenttrack = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                         startActivity(intenttrack);
                         returnVal = true;
                    }else if (countryNm.equals("Jordan")) {
                    	  Intent intenttrack = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                    startActivity(intenttrack);
                    returnVal = true;
                    } else if (countryNm.equals("Palestine")) {
                    	 Intent intenttrack = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                    	 startActivity(intenttrack);
                    	 returnVal = true;
                    }else if (countryNm.equals("Egypt")) {
                   	 Intent intenttrack = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                    	 startActivity(intenttrack);
                    	 returnVal = true;
                   } else if (countryNm.equals("Angola")) {
                   	  	Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                    startActivity(intent);
                    returnVal = true;
                   } else if (countryNm.equals("Cote d Ivoire")) {
                   	 Intent intent = new Intent(VideoTutorialsActivity.this,
										 TrackServiceLGActivity.class);
                         startActivity(intent);
               		  	returnVal = true;
                   } else if (countryNm.equals("Senegal")) {
                	   Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
					       startActivity(intent);
					       returnVal = true;
                   } else if (countryNm.equals("Benin")) {
               		  	Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                      startActivity(intent);
                      returnVal = true;
                   } else if (countryNm.equals("Cameroon")) { 
               		   Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                         startActivity(intent);
                         returnVal = true;
                   } else if (countryNm.equals("DR Congo")) {
               		   Intent intent = new Intent(VideoTutorialsActivity.this, 
										TrackServiceLGActivity.class);
                     startActivity(intent);
                     returnVal = true;
                   } else if (countryNm.equals("Gabon")) {
                  	   Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                     startActivity(intent);
                     returnVal = true;
                   } else if (countryNm.equals("Gambia")) {
        		  		Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   }else if (countryNm.equals("Ghana")) { 
                		  Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   } else if (countryNm.equals("Guinea Conakry"))
                   {
                		    Intent intent = new Intent(VideoTutorialsActivity.this, 
										TrackServiceLGActivity.class);
                    startActivity(intent);
                    returnVal = true;
                   } else if (countryNm.equals("Liberia")) { 
                		      Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                    startActivity(intent);
                    returnVal = true;
                   } else if (countryNm.equals("Mali")) { 
                	      Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   } else if (countryNm.equals("Mauritania")) {
                	      Intent intent = new Intent(VideoTutorialsActivity.this, 
										TrackServiceLGActivity.class);
               startActivity(intent);
               returnVal = true;
                   }else if (countryNm.equals("RP Congo")) { 
                		   Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   }else if (countryNm.equals("Togo")) {
                		   Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
                 startActivity(intent);
                 returnVal = true;
                   } else if (countryNm.equals("South Africa")) {
                	   Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
					   startActivity(intent);
					   returnVal = true;
                   } else if (countryNm.equals("Tunisia")) {
					  Intent intent = new Intent(VideoTutorialsActivity.this,
										TrackServiceLGActivity.class);
					  startActivity(intent);
					  returnVal = true;
					} else if (countryNm.equals("Libya")) {
					  Intent intent = new Intent(VideoTutorialsActivity.this, 
										TrackServiceLGActivity.class);
					  startActivity(intent);
					  returnVal = true;
					} else {
           		  // Fallback for every name not listed above, including the default.
           		  Intent intenttrack = new Intent(VideoTutorialsActivity.this, TrackServiceActivity.class);
           		  startActivity(intenttrack);
           		  returnVal = true;
            	 }
              break;
             case R.id.svccenteritem:
            	 Intent intentsvccenter = new Intent(VideoTutorialsActivity.this, ServiceLocationActivity.class);
            	  startActivity(intentsvccenter);
            	  returnVal = true;
            	  break;
             case R.id.dealeritem:
            	 Intent intentdealer = new Intent(VideoTutorialsActivity.this, DealerLocationActivity.class);
            	  startActivity(intentdealer);
            	  returnVal = true;
            	  break;
             case R.id.chatitem:
            	
					// Chat routing checks three tiers in order: Saudi Arabia opens
					// ContactInfoActivity; Sudan, Tunisia and Libya open WebsiteLinkActivity, both
					// only when online; every other country goes to the WhatsApp branch, which
					// does no network check of its own.
					if(countryNm.equals("Saudi Arabia"))
					{
						if(isNetworkAvailable())
						{
							Intent intentcall = new Intent(VideoTutorialsActivity.this, ContactInfoActivity.class);
						    startActivity(intentcall);
						    returnVal = true;
						}
					else
						{	
						Toast.makeText(VideoTutorialsActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
						returnVal = true;
						}
					}
					else if(countryNm.equals("Sudan"))
					{
						if(isNetworkAvailable())
						{
							Intent intent = new Intent(VideoTutorialsActivity.this, WebsiteLinkActivity.class);
							startActivity(intent);
							returnVal = true;
						}
						else
						{	
							Toast.makeText(VideoTutorialsActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
							returnVal = true;
						}
					}
					else if(countryNm.equals("Tunisia"))
					{
						if(isNetworkAvailable())
						{
							Intent intent = new Intent(VideoTutorialsActivity.this, WebsiteLinkActivity.class);
							startActivity(intent);
							returnVal = true;
						}
						else
						{	
							Toast.makeText(VideoTutorialsActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
							returnVal = true;
						}
					}
					else if(countryNm.equals("Libya"))
					{
						if(isNetworkAvailable())
						{
							Intent intent = new Intent(VideoTutorialsActivity.this, WebsiteLinkActivity.class);
							startActivity(intent);
							returnVal = true;
						}
						else
						{	
							Toast.makeText(VideoTutorialsActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
							returnVal = true;
						}
					}
					else
					{
            	// The outer try catches any exception from the WhatsApp attempt, including ones
            	// thrown from inside the inner catch block, and turns it into a short "Unable to
            	// open WhatsApp" toast.
            	try {
        			PackageManager pm = getPackageManager();

        			// smsNumber is assigned in every branch of the chain below, which ends in a
        			// catch-all else, so it is always set before use. Countries are grouped so
        			// that several share one number; for example "Kenya" and "Tanzania" get the
        			// same value, and any unlisted name, such as the default "U.A.E", gets the
        			// last one.
        			String smsNumber ;
        			if (countryNm.equals("Syria")) {
        				smsNumber = "15550000001";
        			} else if (countryNm.equals("Lebanon")) {
        				smsNumber = "15550000001";
        			} else if (countryNm.equals("Jordan")) {
        				smsNumber = "15550000001";
        			} else if (countryNm.equals("Iraq")) {
        				smsNumber = "15550000001";
        			} else  if(countryNm.equals("Egypt")) {
        				smsNumber = "15550000002";
        			}else if (countryNm.equals("South Africa")) {
        				smsNumber = "15550000003";
        			}else if (countryNm.equals("Zambia")) {
        				smsNumber = "15550000004";
        			}		
        			else if (countryNm.equals("Uganda")) {
        				smsNumber = "15550000004";
        			} else if (countryNm.equals("Kenya")) {
        				smsNumber = "15550000004";
        			} else if (countryNm.equals("Sudan")) {
        				smsNumber = "15550000004";
        			} else if (countryNm.equals("Seychelles")) {
        				smsNumber = "15550000004";
        			} else if (countryNm.equals("Ethiopia")) {
        				smsNumber = "15550000004";
        			}else if (countryNm.equals("Djibouti")) {
        				smsNumber = "15550000004";
        			}else if (countryNm.equals("Rwanda")) {
        				smsNumber = "15550000004";
        			}else if (countryNm.equals("Tanzania")) {
        				smsNumber = "15550000004";
        			}else if (countryNm.equals("Angola")) {
        				smsNumber = "15550000005";
        			} else if (countryNm.equals("Cote d Ivoire")) {
        				smsNumber = "15550000005";
        			} else if (countryNm.equals("Nigeria")) {
        				smsNumber = "15550000005";
        			} else if (countryNm.equals("Senegal")) {
        				smsNumber = "15550000005";
        			} else if (countryNm.equals("Benin")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Cameroon")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("DR Congo")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Gabon")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Gambia")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Ghana")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Guinea Conakry")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Liberia")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Mali")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Mauritania")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("RP Congo")) {
        				smsNumber = "15550000005";
        			}else if (countryNm.equals("Togo")) {
        				smsNumber = "15550000005";
        			}else {
        				smsNumber = "15550000006";
        			}	
        			try {
        				// getPackageInfo serves only as an installed check: it throws
        				// NameNotFoundException when no package named com.whatsapp exists, which
        				// skips the intent below and goes to the store fallback.
        				pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
        				Intent sendIntent =new Intent("android.intent.action.MAIN");
        			    // A missing com.whatsapp.Conversation component makes startActivity throw
        			    // ActivityNotFoundException rather than NameNotFoundException, so that
        			    // case lands in the outer catch and shows the "Unable to open WhatsApp"
        			    // toast.
        			    sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
        			    // stripSeparators drops formatting characters from the number, and the
        			    // result with the @s.whatsapp.net suffix forms the jid extra that selects
        			    // the conversation.
        			    sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
        			    startActivity(sendIntent);
        			} catch (PackageManager.NameNotFoundException e) {
        				// The market: scheme is handled by an installed app store; if none is
        				// present startActivity throws ActivityNotFoundException, which the outer
        				// catch turns into the generic toast.
        				Uri uri = Uri.parse("market://details?id=com.whatsapp");
        				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        				Toast.makeText(VideoTutorialsActivity.this, "WhatsApp not Installed",Toast.LENGTH_SHORT).show();
        				returnVal = true;
        				startActivity(goToMarket);
        			}
        		} catch (Exception e) {
        			e.printStackTrace();
        			Toast.makeText(VideoTutorialsActivity.this, "Unable to open WhatsApp",Toast.LENGTH_SHORT).show();
        			returnVal = true;
        		}
            	// Whatever happened in the WhatsApp branch, the item is reported as handled.
            	returnVal = true;
            	
					}
            	  break;
             case R.id.prodregitem:
            	 // Product registration uses the same connectivity gate and the same long toast as
            	 // self diagnosis.
            	 if (isNetworkAvailable()) {
					Intent intentprodreg = new Intent(VideoTutorialsActivity.this, ProductRegistrationLGActivity.class);
					startActivity(intentprodreg);
					returnVal = true;
				} else
				{	
					Toast.makeText(VideoTutorialsActivity.this, getResources().getString(R.string.validation_connection), Toast.LENGTH_LONG).show();
					returnVal = true;
				}
            	  break;
              case R.id.countrysettings:
            	 // The countrysettings and country_settings ids both open AppPreferencesActivity,
            	 // so either menu entry leads to the same screen.
            	 Intent intentsettings = new Intent(VideoTutorialsActivity.this, AppPreferencesActivity.class);
            	  startActivity(intentsettings);
            	  returnVal = true;
            	  break;
             case R.id.callitem:
            	 // Unlike the Saudi Arabia chat branch, this opens ContactInfoActivity without a
            	 // network check.
            	 Intent intentcall = new Intent(VideoTutorialsActivity.this, ContactInfoActivity.class);
           	     startActivity(intentcall);
                 returnVal = true;
            	  break;
             case R.id.language_settings:
            	 Intent intentlanguagesettings = new Intent(VideoTutorialsActivity.this, LangPreferencesActivity.class);
               	  startActivity(intentlanguagesettings);
               	  returnVal = true;
                  break;
             case R.id.country_settings:
   			     Intent intentcountrysettings = new Intent(VideoTutorialsActivity.this, AppPreferencesActivity.class);
   				 startActivity(intentcountrysettings);
   				 returnVal = true;
   				 break;
             case R.id.exititem:
 				 // finish removes only this activity, then the home intent with CATEGORY_HOME
 				 // brings up the device launcher in its own task; other activities of the app
 				 // still on the back stack are not finished here.
 				 finish();
 	    		 Intent intentexit = new Intent(Intent.ACTION_MAIN);
 				 intentexit.addCategory(Intent.CATEGORY_HOME);
 				 intentexit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
 				 startActivity(intentexit);
 	    	     returnVal = true;
 	    	     break;	  
            default:
               // Unhandled ids go to Activity.onOptionsItemSelected, whose result is returned
               // unchanged.
               returnVal = super.onOptionsItemSelected(item);
               break;
           }
           return returnVal;
     }
     
     /**
      * Returns true only when there is an active default network and it reports connected;
      * getActiveNetworkInfo returns null when no network is active, and the null check turns that
      * into false. A connected network does not by itself mean a remote server is reachable.
      */
     public boolean isNetworkAvailable() {
     	ConnectivityManager cm = (ConnectivityManager) 	getSystemService(Context.CONNECTIVITY_SERVICE);
 		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
 		return networkInfo != null && networkInfo.isConnected();
     }
     
     /**
      * A public void method taking a single View is the signature an android:onClick attribute in
      * a layout requires.
      */
     public void goToYoutube(View youtubeView)// Opens the YouTube channel for the selected country.
 	{
     	// Reads the same preference with the same default as onOptionsItemSelected, so an unset
     	// country falls through to the last else.
     	SharedPreferences sharedprefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
 		String countryNm = sharedprefs.getString("countryNm","U.A.E");
 		String url ;
 		// Saudi Arabia gets its own channel URL, Zambia, Uganda, Kenya and Sudan share another,
 		// and every other name, including the default "U.A.E", gets the final one.
 		if (countryNm.equals("Saudi Arabia")) 
 		{
 			url = "https://www.youtube.com/ExampleChannelOne";
 		}else if (countryNm.equals("Zambia")
 				|| countryNm.equals("Uganda")
 				|| countryNm.equals("Kenya") || countryNm.equals("Sudan")) {
 			url = "http://www.youtube.com/channel/ExampleChannelThree";
 		}else
 		{
 			url = "http://www.youtube.com/ExampleChannelTwo";
 		}
 		Uri uriUrl = Uri.parse(url);
 		// ACTION_VIEW with an http or https URI lets the system pick a browser or another app that
 		// handles the link; if no app can handle it, startActivity throws
 		// ActivityNotFoundException.
 		Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
 		startActivity(launchBrowser);
 	}

}
