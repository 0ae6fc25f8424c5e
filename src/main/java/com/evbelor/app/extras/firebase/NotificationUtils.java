package com.evbelor.app.extras.firebase;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.evbelor.app.R;
import com.evbelor.app.model.NotificationData;
import com.evbelor.app.view.customviews.NotificationDialog;

import ir.gallelia.mtplibrary.utils.m;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows push messages: as system notifications while the app is in the background, and as a
 * dialog with a sound while it is in the foreground.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "push_notifications";

    private Context mContext;

    public NotificationUtils(Context context) {
        mContext = context;
    }

    /**
     * Removes every notification this app has posted.
     */
    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    public void playNotificationSound() {
        try {
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, sound);
            if (ringtone != null)
                ringtone.play();
        } catch (Exception e) {
            m.logEx(e);
        }
    }

    /**
     * A click on the dialog's OK or content calls the listener.
     */
    public void showNotificationDialog(Activity activity, NotificationData data, NotificationDialog.NotificationDialogListener listener) {
        NotificationDialog dialog = new NotificationDialog(activity, data);
        dialog.addListener(listener);
        dialog.show();
    }

    /**
     * Text-only notification that opens the given intent when tapped.
     */
    public void showNotificationMessage(String title, String message, Intent intent) {
        NotificationCompat.Builder builder = newBuilder(title, message, intent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        notify(Config.NOTIFICATION_ID, builder);
    }

    /**
     * Notification with the image at imageUrl. It falls back to text only when the image
     * cannot be loaded. It blocks while downloading, so it is called off the main thread.
     */
    public void showNotificationMessage(String title, String message, Intent intent, String imageUrl) {
        Bitmap bitmap = getBitmapFromURL(imageUrl);
        if (bitmap == null) {
            showNotificationMessage(title, message, intent);
            return;
        }
        NotificationCompat.Builder builder = newBuilder(title, message, intent)
                .setStyle(new NotificationCompat.BigPictureStyle().setBigContentTitle(title)
                        .setSummaryText(message).bigPicture(bitmap));
        notify(Config.NOTIFICATION_ID_BIG_IMAGE, builder);
    }

    private NotificationCompat.Builder newBuilder(String title, String message, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setWhen(System.currentTimeMillis());
    }

    private void notify(int id, NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 on a notification is shown only in an existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, builder.build());
    }

    private Bitmap getBitmapFromURL(String imageUrl) {
        try (InputStream input = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            m.logEx(e);
            return null;
        }
    }
}
