package ir.gallelia.mtplibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.model.enums.ScreenOrientation;

/**
 * Screen and platform facts, read from the application's current display metrics and
 * configuration, so they follow rotations.
 */
public class DeviceUtil {

    private static DisplayMetrics getDisplayMetrics() {
        return BaseApplication.getAppContext().getResources().getDisplayMetrics();
    }

    private static Configuration getConfiguration() {
        return BaseApplication.getAppContext().getResources().getConfiguration();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidthInDp() {
        return getDisplayMetrics().widthPixels / getDisplayMetrics().density;
    }

    public static float getScreenHeightInDp() {
        return getDisplayMetrics().heightPixels / getDisplayMetrics().density;
    }

    /**
     * Height for a width/height ratio; a null width means the screen width. Example: 1080px at
     * ratio 2 gives 540.
     */
    public static int calculateAspectRatioHeight(Integer widthInPx, float ratio) {
        int width = widthInPx != null ? widthInPx : getScreenWidth();
        return Math.round(width / ratio);
    }

    public static Size getScreenSize() {
        return Size.fromValue(getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
    }

    /**
     * Compares by declaration order, e.g. a LARGE screen is bigger than NORMAL.
     */
    public static boolean isSizeBiggerThan(Size size) {
        return getScreenSize().ordinal() > size.ordinal();
    }

    public static Density getDisplayDensity() {
        int dpi = getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW)
            return Density.LDPI;
        else if (dpi <= DisplayMetrics.DENSITY_MEDIUM)
            return Density.MDPI;
        else if (dpi <= DisplayMetrics.DENSITY_HIGH)
            return Density.HDPI;
        else if (dpi <= DisplayMetrics.DENSITY_XHIGH)
            return Density.XHDPI;
        else if (dpi <= DisplayMetrics.DENSITY_XXHIGH)
            return Density.XXHDPI;
        return Density.XXXHDPI;
    }

    /**
     * TV and watch come from the UI mode; otherwise a smallest width of 600dp or more is a tablet.
     */
    public static Type getDeviceType() {
        Configuration config = getConfiguration();
        int uiMode = config.uiMode & Configuration.UI_MODE_TYPE_MASK;
        if (uiMode == Configuration.UI_MODE_TYPE_TELEVISION)
            return Type.TV;
        if (uiMode == Configuration.UI_MODE_TYPE_WATCH)
            return Type.WATCH;
        return config.smallestScreenWidthDp >= 600 ? Type.TABLET : Type.PHONE;
    }

    public static ScreenOrientation getCurrentOrientation(Activity activity) {
        return ScreenOrientation.fromValue(activity.getResources().getConfiguration().orientation);
    }

    public static boolean isLandscapeOrientation(Activity activity) {
        return getCurrentOrientation(activity) == ScreenOrientation.LANDSCAPE;
    }

    /**
     * Locks the activity to the orientation it has now.
     */
    public static void disableRotation(Activity activity) {
        if (isLandscapeOrientation(activity))
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    public static void dial(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    // AsyncTask.execute(Runnable) exists from API 11.
    public static boolean supportAsyncTask() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    // Layout direction APIs exist from API 17. Needs no context, since AppSetting calls it before
    // the application is created.
    public static boolean supportRTL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean supportVectorDrawable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public enum Type {
        PHONE, TABLET, TV, WATCH
    }

    /**
     * Declared from smallest to biggest; each carries its Configuration.SCREENLAYOUT_SIZE_* value.
     */
    public enum Size {
        UNDEFINED(Configuration.SCREENLAYOUT_SIZE_UNDEFINED),
        SMALL(Configuration.SCREENLAYOUT_SIZE_SMALL),
        NORMAL(Configuration.SCREENLAYOUT_SIZE_NORMAL),
        LARGE(Configuration.SCREENLAYOUT_SIZE_LARGE),
        XLARGE(Configuration.SCREENLAYOUT_SIZE_XLARGE);

        private final int mValue;

        Size(int value) {
            this.mValue = value;
        }

        public int getValue() {
            return this.mValue;
        }

        public static Size fromValue(int value) {
            for (Size i : Size.values())
                if (i.getValue() == value)
                    return i;
            return UNDEFINED;
        }
    }

    public enum Density {
        LDPI, MDPI, HDPI, XHDPI, XXHDPI, XXXHDPI
    }
}
