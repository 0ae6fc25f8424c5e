/*
 * Classifies the current network using ConnectivityManager's active network and, for mobile data,
 * TelephonyManager's radio type. getConnectivityStatus is the base call: the other methods start
 * from its WIFI, MOBILE or NOT_CONNECTED answer and turn it into display text, a radio generation,
 * a speed class or a connected flag. Each call queries the system services again, so nothing is
 * cached and each result reflects the moment of the call.
 */
package ir.gallelia.mtplibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtil {

    /**
     * Only the active network is examined; the Context must be able to reach CONNECTIVITY_SERVICE.
     */
    public static ConnectivityType getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network means no connection at all.
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return ConnectivityType.WIFI;
            else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return ConnectivityType.MOBILE;
        } else {
            return ConnectivityType.NOT_CONNECTED;
        }
        // An active network of any other type, such as Ethernet or Bluetooth, also ends here and
        // is reported as NOT_CONNECTED.
        return ConnectivityType.NOT_CONNECTED;
    }

    /**
     * Turns the connectivity type into a short English label for display; for example, a Wi-Fi
     * network gives "Wifi enabled".
     */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityType conn = getConnectivityStatus(context);
        String status;
        switch (conn) {
            case MOBILE:
                status = "Mobile data enabled";
                break;
            case WIFI:
                status = "Wifi enabled";
                break;
            case NOT_CONNECTED:
                status = "Not connected to Internet";
                break;
            default:
                status = "";
        }
        return status;
    }

    /**
     * Adds radio generation detail only for mobile data; Wi-Fi and no connection map straight
     * across.
     */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityType conn = getConnectivityStatus(context);
        NetworkType networkType;
        if (conn == ConnectivityType.NOT_CONNECTED) {
            networkType = NetworkType.NOT_CONNECTED;
        } else if (conn == ConnectivityType.WIFI) {
            networkType = NetworkType.WIFI;
        } else {
            // Reached only for MOBILE, the one remaining ConnectivityType. The radio type comes
            // from TelephonyManager, not from the active network.
            TelephonyManager mTelephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            int networkTypeId = mTelephonyManager.getNetworkType();
            // Groups radio constants by generation; for example, EDGE gives TWO_G and UMTS gives
            // THREE_G.
            switch (networkTypeId) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    networkType = NetworkType.TWO_G;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_EVDO_B | TelephonyManager.NETWORK_TYPE_HSPAP:
                    networkType = NetworkType.THREE_G;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    networkType = NetworkType.FOUR_G;
                    break;
                // Radio types not listed, including newer ones, become UNKNOWN.
                default:
                    networkType = NetworkType.UNKNOWN;
            }
        }
        return networkType;
    }

    /**
     * Buckets the link into a rough speed class. Wi-Fi counts as FAST without any measurement, and
     * mobile data is judged only by its radio type.
     */
    public static ConnectivitySpeed getConnectivitySpeedStatus(Context context) {
        ConnectivityType networkType = getConnectivityStatus(context);
        ConnectivitySpeed speed;
        if (networkType == ConnectivityType.WIFI) {
            speed = ConnectivitySpeed.FAST;
        } else if (networkType == ConnectivityType.MOBILE) {
            TelephonyManager mTelephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            int networkSubType = mTelephonyManager.getNetworkType();
            // Each case sets the class from the rate noted beside it: GPRS at about 100 kbps is
            // SLOW, EVDO_A at 600-1400 kbps is MEDIUM, and HSDPA at 2-14 Mbps is FAST.
            switch (networkSubType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:// ~ 50-100 kbps
                    speed = ConnectivitySpeed.SLOW;
                    break;
                case TelephonyManager.NETWORK_TYPE_CDMA:// ~ 14-64 kbps
                    speed = ConnectivitySpeed.SLOW;
                    break;
                case TelephonyManager.NETWORK_TYPE_EDGE:// ~ 50-100 kbps
                    speed = ConnectivitySpeed.SLOW;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:// ~ 400-1000 kbps
                    speed = ConnectivitySpeed.MEDIUM;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:// ~ 600-1400 kbps
                    speed = ConnectivitySpeed.MEDIUM;
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:// ~ 100 kbps
                    speed = ConnectivitySpeed.SLOW;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSDPA: // ~ 2-14 Mbps
                    speed = ConnectivitySpeed.FAST;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPA: // ~ 700-1700 kbps
                    speed = ConnectivitySpeed.MEDIUM;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSUPA: // ~ 1-23 Mbps
                    speed = ConnectivitySpeed.FAST;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS: // ~ 400-7000 kbps
                    speed = ConnectivitySpeed.FAST;
                    break;
                case TelephonyManager.NETWORK_TYPE_EHRPD: // ~ 1-2 Mbps
                    speed = ConnectivitySpeed.FAST;
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_B: // ~ 5 Mbps
                    speed = ConnectivitySpeed.FAST;
                    break;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    speed = ConnectivitySpeed.FAST;
                    break;
                case TelephonyManager.NETWORK_TYPE_IDEN: // ~25 kbps
                    speed = ConnectivitySpeed.SLOW;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE: // ~ 10+ Mbps
                    speed = ConnectivitySpeed.FAST;
                    break;
                // Unlisted radio types give UNKNOWN even though mobile data is connected.
                default:
                    speed = ConnectivitySpeed.UNKNOWN;
            }
        } else {
            // Only NOT_CONNECTED can reach this branch, since getConnectivityStatus returns just
            // three values.
            speed = ConnectivitySpeed.NOT_CONNECTED;
        }
        return speed;
    }

    /**
     * True whenever an active Wi-Fi or mobile network exists; no request is sent to confirm that
     * the internet is actually reachable.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityType status = NetworkUtil.getConnectivityStatus(context);
        return status != ConnectivityType.NOT_CONNECTED;
    }

    /**
     * The kind of active network; anything that is neither Wi-Fi nor mobile is folded into
     * NOT_CONNECTED.
     */
    public enum ConnectivityType {
        WIFI, MOBILE, NOT_CONNECTED
    }

    /**
     * Wi-Fi, a mobile radio generation, no connection, or UNKNOWN for mobile radio types that are
     * not mapped.
     */
    public enum NetworkType {
        WIFI, FOUR_G, THREE_G, TWO_G, NOT_CONNECTED, UNKNOWN
    }

    /**
     * Coarse speed classes; FAST also covers every Wi-Fi connection.
     */
    public enum ConnectivitySpeed {
        FAST, MEDIUM, SLOW, NOT_CONNECTED, UNKNOWN
    }
}
