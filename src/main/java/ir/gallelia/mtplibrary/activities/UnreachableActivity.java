package ir.gallelia.mtplibrary.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.receivers.NetworkStateReceiver;
import ir.gallelia.mtplibrary.utils.NetworkUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shown while there is no connection. instance is non-null while it exists, so the starters
 * open only one copy; NetworkStateReceiver finishes it when a connection returns.
 */
public class UnreachableActivity extends AppCompatActivity {

    public static UnreachableActivity instance;

    // Registered here because a manifest receiver no longer gets connectivity broadcasts from
    // Android 7 on.
    private NetworkStateReceiver mNetworkStateReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(BaseApplication.getAppSetting().getContentSetting().getUnreachableInternetLayout());
        getWindow().getDecorView().setLayoutDirection(BaseApplication.getAppSetting().getLayoutDirection());

        mNetworkStateReceiver = new NetworkStateReceiver();
        registerReceiver(mNetworkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connection may have come back while another app was in front.
        closeIfConnected();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mNetworkStateReceiver);
        // A newer copy may already have replaced it.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    private void closeIfConnected() {
        if (NetworkUtil.isConnectedToInternet(this))
            finish();
    }
}
