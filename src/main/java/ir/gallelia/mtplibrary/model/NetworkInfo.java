/*
 * Captures connectivity state once from NetworkUtil: whether the device is online, the
 * connectivity and network types, and a speed status. The getters only return those stored values.
 */
package ir.gallelia.mtplibrary.model;

import android.content.Context;

import ir.gallelia.mtplibrary.utils.NetworkUtil;

public class NetworkInfo {

    private boolean mIsConnectedToInternet;
    private NetworkUtil.ConnectivityType mConnectivityType;
    private NetworkUtil.NetworkType mNetworkType;
    private NetworkUtil.ConnectivitySpeed mConnectivitySpeedStatus;


    /**
     * The context is used only during construction and is not kept; a new instance is needed to
     * see later network changes.
     */
    public NetworkInfo(Context context) {
        mIsConnectedToInternet = NetworkUtil.isConnectedToInternet(context);
        mConnectivityType = NetworkUtil.getConnectivityStatus(context);
        mNetworkType = NetworkUtil.getNetworkType(context);
        mConnectivitySpeedStatus = NetworkUtil.getConnectivitySpeedStatus(context);
    }

    public boolean isConnectedToInternet() {
        return mIsConnectedToInternet;
    }

    public NetworkUtil.ConnectivityType getConnectivityType() {
        return mConnectivityType;
    }

    public NetworkUtil.NetworkType getNetworkType() {
        return mNetworkType;
    }

    public NetworkUtil.ConnectivitySpeed getConnectivitySpeedStatus() {
        return mConnectivitySpeedStatus;
    }
}
