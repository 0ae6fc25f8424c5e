/*
 * Handles network broadcasts by storing a fresh NetworkInfo in BaseApplication. While the app is
 * in the foreground, it opens UnreachableActivity when no connection is found and closes it once a
 * connection returns.
 */
package ir.gallelia.mtplibrary.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ir.gallelia.mtplibrary.activities.UnreachableActivity;
import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.model.NetworkInfo;
import ir.gallelia.mtplibrary.utils.AppUtil;
import ir.gallelia.mtplibrary.utils.NetworkUtil;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo = new NetworkInfo(context);
        //noinspection ConstantConditions
        if (BaseApplication.getInstance() != null)
            BaseApplication.setNetworkInfo(networkInfo);
        if (!AppUtil.isAppIsInBackground(context)) {
            if (!NetworkUtil.isConnectedToInternet(context)) {
                // The static instance marks a screen that is already shown, so a second broadcast
                // while offline does not open another copy.
                if (UnreachableActivity.instance == null) {
                    Intent i = new Intent(context, UnreachableActivity.class);
                    // Needed because the receiver's context is not an Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            } else if (UnreachableActivity.instance != null)
                UnreachableActivity.instance.finish();
        }
    }
}
