/*
 * Receives Firebase Cloud Messaging callbacks and turns them into app broadcasts or system
 * notifications. A new token is rebroadcast with the REGISTRATION_COMPLETE action for
 * MessageReceiver. While the app is in the foreground, an incoming message's notification body and
 * its data map, converted to NotificationData, each go out as a PUSH_NOTIFICATION broadcast. In
 * the background only the data payload produces a notification, built through NotificationUtils
 * with an intent taken from the message link or else SplashScreen.
 */
package com.evbelor.app.extras.firebase;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evbelor.app.extras.Utils;
import com.evbelor.app.model.NotificationData;
import com.evbelor.app.view.activities.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.gallelia.mtplibrary.utils.AppUtil;
import ir.gallelia.mtplibrary.utils.m;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = MessagingService.class.getSimpleName();

    /**
     * Every show call replaces this with a new NotificationUtils, so it refers only to the most
     * recently built one.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return;
        } else {
            // Check if message contains a notification payload.
            if (remoteMessage.getNotification() != null) {
                handleNotification(remoteMessage.getNotification().getBody());
            }

            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {
                // The data map is serialized to JSON and parsed back into NotificationData; a
                // failure is logged and that payload dropped, while the notification payload above
                // was already handled. A message carrying both payloads can therefore produce two
                // foreground broadcasts.
                try {
                    String str = Utils.modelToJson(remoteMessage.getData());
                    NotificationData data = Utils.jsonToModel(str , NotificationData.class);
                    handleDataMessage(data);
                } catch (Exception e) {
                    m.logEx(e);
                }
            }

        }
    }

    /**
     * A new registration token: MessageReceiver subscribes to the topics and stores it.
     */
    @Override
    public void onNewToken(String token) {
        Intent registrationComplete = new Intent(Config.REGISTRATION_COMPLETE);
        // Limiting the broadcast to this package keeps it from reaching receivers in other apps.
        registrationComplete.setPackage(getPackageName());
        registrationComplete.putExtra("notification_reg_id_key", token);
        sendBroadcast(registrationComplete);
    }

    private void handleNotification(String message) {
        // In the background a notification payload is not handled here at all; only a data payload
        // leads to a shown notification.
        if (!AppUtil.isAppIsInBackground(getApplicationContext())) {
            // app is in foreground, broadcast the push message
            Intent pushNotification = new Intent();
            // Lets the broadcast reach receivers even while the package is in the stopped state.
            pushNotification.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            pushNotification.setAction(Config.PUSH_NOTIFICATION);
            pushNotification.setPackage(getPackageName());
            // MessageReceiver reads a NotificationData under "notification_data_key".
            NotificationData data = new NotificationData();
            data.setMessage(message);
            pushNotification.putExtra("notification_data_key", data);
            sendBroadcast(pushNotification);

        }
    }

    private void handleDataMessage(NotificationData data) {
        try {
            if (!AppUtil.isAppIsInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent();
                pushNotification.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                pushNotification.setAction(Config.PUSH_NOTIFICATION);
                pushNotification.setPackage(getPackageName());
                pushNotification.putExtra("notification_data_key", data);
                sendBroadcast(pushNotification);
            } else {
                // When Utils gives no intent for the link, tapping the notification opens
                // SplashScreen instead.
                Intent resultIntent = Utils.getLinkIntent(getApplicationContext(),data.getLink(),data.getTitle());
               if (resultIntent == null) {
                   resultIntent = new Intent(getApplicationContext(), SplashScreen.class);
               }
                // TextUtils.isEmpty treats both null and "" as empty, so only a non-empty image
                // URL selects the big-image notification.
                if (TextUtils.isEmpty(data.getImage())) {
                    showNotificationMessage(getApplicationContext(), data.getTitle(), data.getMessage() , resultIntent);
                } else {
                    showNotificationMessageWithBigImage(getApplicationContext(), data.getTitle(), data.getMessage(), resultIntent, data.getImage());
                }
            }
        } catch (Exception e) {
            m.logEx(e);
        }
    }


    /**
     * Showing notification with text only
     * */
    private void showNotificationMessage(Context context, String title, String message ,  Intent intent) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK lets the intent start an activity from a non-activity context, and CLEAR_TASK
        // clears the existing task before the target starts. setFlags overwrites any flags the
        // intent already carried.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent);
    }



    /**
     * Showing notification with text and image
     * */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent, imageUrl);
    }

}
