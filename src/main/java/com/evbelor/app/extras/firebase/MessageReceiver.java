/*
 * Handles the two in-app broadcasts that MessagingService sends, branching on the intent action. A
 * registration broadcast carries the new token, which leads to topic subscription, saving in
 * preferences and a log line. A push broadcast carries a NotificationData, which clears earlier
 * notifications, plays a sound and, when an activity is in front, shows a dialog whose positive
 * button may open the notification's link.
 */
package com.evbelor.app.extras.firebase;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evbelor.app.extras.MyApplication;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.Utils;
import com.evbelor.app.model.NotificationData;
import com.evbelor.app.model.enums.UrlType;
import com.evbelor.app.view.customviews.NotificationDialog;
import com.google.firebase.messaging.FirebaseMessaging;

import ir.gallelia.mtplibrary.utils.m;

public class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {

        if (intent.getAction().equals(Config.REGISTRATION_COMPLETE)) {

            // MessagingService.onNewToken puts the token under this key.
            String regId = (String) intent.getExtras().get("notification_reg_id_key");

            // subscribe to the `android` and `global` topics to receive app wide notifications
            FirebaseMessaging.getInstance().subscribeToTopic(Config.TOPIC_ANDROID);
            FirebaseMessaging.getInstance().subscribeToTopic(Config.TOPIC_GLOBAL);

            // The token is saved first; sendRegistrationToServer below only writes it to the log.
            storeRegIdInPref(regId);
            sendRegistrationToServer(regId);

        } else if (intent.getAction().equals(Config.PUSH_NOTIFICATION)) {
            // new push notification is received
            final NotificationData notificationData = (NotificationData) intent.getExtras().get("notification_data_key");
            NotificationUtils.clearNotifications(context);
            final NotificationUtils notificationUtils = new NotificationUtils(context);

            notificationUtils.playNotificationSound();
            final Activity currActivity = MyApplication.getInstance().getCurrentActivity();
            // With no current activity the user only hears the sound, no dialog is shown and the
            // link is never opened.
            if (currActivity != null) {
                notificationUtils.showNotificationDialog(currActivity,notificationData , new NotificationDialog.NotificationDialogListener() {
                    @Override
                    public void onPositiveClicked() {
                        lunchAppropriateActivity(currActivity,notificationData.getLink(),notificationData.getTitle());
                    }
                });

            }
        }
    }

    /**
     * Links that Utils classifies as OTHER are skipped, so the positive button then starts
     * nothing.
     */
    private void lunchAppropriateActivity(Activity activity , String link , String title) {
        UrlType urlType = Utils.getLinkType(link);
        if (urlType != UrlType.OTHER) {
            Intent intent = Utils.getLinkIntent(activity , link ,title);
            activity.startActivity(intent);
        }
    }

    private void sendRegistrationToServer(String token) {
        m.log("sendRegistrationToServer: "+ token);
    }

    private void storeRegIdInPref(String token) {
        PrefStorageSingleton.getInstance().saveNotificationRegID(token);
    }

}
