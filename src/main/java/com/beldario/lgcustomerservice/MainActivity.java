package com.beldario.lgcustomerservice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Locale;

/**
 * Splash screen. It applies the saved language, sends users without a country to the settings
 * screen, posts the promotion notification, then after about two seconds starts the
 * "com.tutorial.CLEARSCREEN" action when a country is saved and closes itself.
 */
public class MainActivity extends Activity {

    //variables for notification-1
    private int notificationIdOne = 111;
    /**
     * Pre-incremented in displayNotificationOne, so the first count shown is 1.
     */
    private int numMessagesOne = 0;
    private NotificationManager myNotificationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ImageView splashcdlogo  =   (ImageView)findViewById(R.id.splashcdlogo);
        CustomGifView loadergif		=   (CustomGifView)findViewById(R.id.loadergif);
        Animation animSlideDown     =	AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        splashcdlogo.startAnimation(animSlideDown);
        loadergif.setVisibility(View.VISIBLE);
        SharedPreferences sharedprefs	=	PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // An empty string means no country has been chosen yet. The splash timer below then only
        // closes this screen, leaving the settings screen in front.
        final String countryNm	=	sharedprefs.getString("countryNm","");
        String languageNm	=	sharedprefs.getString("languageNm", "English");
        // Any value other than "Arabic", including the "English" default, selects "en".
        if(languageNm.equals("Arabic")){
            setLocale("ar");
        }else{
            setLocale("en");
        }
        if(countryNm.equals("")){
            Intent intent = new Intent(this,AppPreferencesActivity.class);
            startActivity(intent);
        }
		/* Start the next screen after two seconds
		 * and close this splash screen.*/

        Thread logoTimer = new Thread() {

            public void run() {
                try {
                    int logoTimer = 0;
                    // Waits in 100 ms steps: 20 × 100 ms = 2000 ms.
                    while(logoTimer < 2000) {
                        sleep(100);
                        logoTimer = logoTimer +100;
                    };

                    if(!countryNm.equals("")){
                        startActivity(new Intent("com.tutorial.CLEARSCREEN"));
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally{
                    // Runs whether the wait completes or is interrupted, so the splash never stays
                    // behind.
                    finish();
                }
            }
        };
        logoTimer.start();
        displayNotificationOne();

    }




    @SuppressLint("NewApi")
    protected void displayNotificationOne() {
        // From API 26 a notification is shown only on a channel the app has created.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("promotions", "Promotions", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Build Notification with NotificationCompat.Builder
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "promotions");
        // sets Notification title
        mBuilder.setContentTitle("LG G3 Launched");
        // sets Notification text
        mBuilder.setContentText("New message from LG Care & Delight Customer Service received");
        // Sets the ticker text
        mBuilder.setTicker("New Message Received!");
        // sets Notification Small Icon to be displayed in the Status Bar
        mBuilder.setSmallIcon(R.drawable.ic_launcher);
        // Here we are setting the numbers of newly created notification
        mBuilder.setNumber(++numMessagesOne);
        // Takes us to NotificationOne when we click on our Notification

        Intent resultIntent = new Intent(this, NotificationOne.class);
        // Associate target Activity and Intent instance
        resultIntent.putExtra("notificationId", notificationIdOne);
        // Adds NotificationOne's declared parent activities so that Back from it leads into the
        // app rather than out of it.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(NotificationOne.class);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_ONE_SHOT
                );

        mBuilder.setContentIntent(resultPendingIntent);
        myNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Issue Notification with Notification Manager and Notification Builder object
        myNotificationManager.notify(notificationIdOne, mBuilder.build());

    }

    /**
     * Changes the locale of the app resources in place. Views already inflated, such as the splash
     * layout, keep their text. Screens created afterwards use the new language.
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
