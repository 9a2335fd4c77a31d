/*
 * Shows a promotion message in an alert dialog as soon as the activity opens. The notification
 * built in MainActivity opens this screen and passes its own id as the "notificationId" extra.
 * Pressing OK cancels that notification and starts HomeDisplayActivity.
 */
package com.beldario.lgcustomerservice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

public class NotificationOne extends Activity {

    AlertDialog notificationdialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_one);

        notificationdialog	=	new AlertDialog.Builder(NotificationOne.this).create();
        notificationdialog.setTitle(getResources().getString(R.string.new_message));
        notificationdialog.setMessage(" The all new LG G3 is launched in your country with price range 2099~2499 AED. Visit vendor.example/ae for more details ! ");
        notificationdialog.setButton(" OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // When the activity starts without extras, id stays 0, and cancel removes only a
                // notification posted with id 0. MainActivity passes 111, which is the id it used
                // when it posted the notification.
                int id = 0;
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    id = extras.getInt("notificationId");
                }

                // Gets an instance of the NotificationManager service
                NotificationManager myNotificationManager = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);

                // To cancel a notification
                myNotificationManager.cancel(id);

                Intent intent = new Intent(NotificationOne.this,HomeDisplayActivity.class);
                startActivity(intent);
            }
        });
        notificationdialog.show();

    }



}
