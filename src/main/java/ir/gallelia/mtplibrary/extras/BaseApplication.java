/*
 * Holds app-wide state in static fields behind static accessors: the AppSetting passed to the
 * constructor, device and network snapshots taken in onCreate, and the current activity. onCreate
 * stores the instance first, because every accessor reads through sInstance. It then sets
 * Calligraphy's default font from the settings and logs the device and network details.
 */
package ir.gallelia.mtplibrary.extras;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ir.gallelia.mtplibrary.R;
import ir.gallelia.mtplibrary.model.AppSetting;
import ir.gallelia.mtplibrary.model.DeviceInfo;
import ir.gallelia.mtplibrary.model.NetworkInfo;
import ir.gallelia.mtplibrary.utils.LogUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public abstract class BaseApplication extends Application {


    private static AppSetting mAppSetting;
    private static NetworkInfo mNetworkInfo;
    private static DeviceInfo mDeviceInfo;
    /**
     * Set in onCreate. The static getters and setters dereference it, so they must not be called
     * before the application has been created.
     */
    private static BaseApplication sInstance;
    private static Activity mCurrentActivity = null;


    /**
     * Subclasses pass their settings here, and onCreate reads the font from them for the default
     * font path.
     */
    public BaseApplication(AppSetting setting) {
        mAppSetting = setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the setDeviceInfo and setNetworkInfo calls below, which write through
        // sInstance.
        sInstance = this;

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(mAppSetting.getFont())
                .setFontAttrId(R.attr.fontPath)
                .build());

        setDeviceInfo(new DeviceInfo());
        // Network state is captured once here; a later change is seen only if setNetworkInfo is
        // called again.
        setNetworkInfo(new NetworkInfo(getAppContext()));
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Context getAppContext() {
        return sInstance.getApplicationContext();
    }

    public static AppSetting getAppSetting() {
        return sInstance.mAppSetting;
    }

    public static void setAppSetting(AppSetting appSetting) {
        sInstance.mAppSetting = appSetting;
    }

    public static Activity getCurrentActivity() {
        return sInstance.mCurrentActivity;
    }

    public static void setCurrentActivity(Activity currentActivity) {
        sInstance.mCurrentActivity = currentActivity;
    }

    /**
     * Replaces the stored snapshot and logs each of its fields, so the argument must be non-null.
     */
    public static void setNetworkInfo(NetworkInfo networkInfo) {
        sInstance.mNetworkInfo = networkInfo;
        LogUtil.log("Is Connected To Internet: " + networkInfo.isConnectedToInternet());
        LogUtil.log("Connectivity Type: " + networkInfo.getConnectivityType());
        LogUtil.log("Network Type: " + networkInfo.getNetworkType());
        LogUtil.log("Connectivity Speed status: " + networkInfo.getConnectivitySpeedStatus());
        LogUtil.log("-------------------------------------------------");
    }

    public static NetworkInfo getNetworkInfo() {
        return sInstance.mNetworkInfo;
    }

    public static DeviceInfo getDeviceInfo() {
        return sInstance.mDeviceInfo;
    }

    /**
     * Replaces the stored snapshot and logs its type, size class, density and dimensions in dp and
     * px; the argument must be non-null.
     */
    public static void setDeviceInfo(DeviceInfo deviceInfo) {
        sInstance.mDeviceInfo = deviceInfo;
        LogUtil.log("Device Type: " + deviceInfo.getDeviceType());
        LogUtil.log("Screen Size: " + deviceInfo.getScreenSize());
        LogUtil.log("Display Density: " + deviceInfo.getDisplayDensity());
        LogUtil.log("Screen Size In Dp: " + deviceInfo.getScreenWidthInDP() + " * " + deviceInfo.getScreenHeightInDP());
        LogUtil.log("Screen size In Px: " + deviceInfo.getScreenWidth() + " * " + deviceInfo.getScreenHeight());
        LogUtil.log("-------------------------------------------------");
    }



}
