/*
 * Looks up Android resources by name or id through the application context, derives data-binding
 * class names from layout names, and hands out view ids. Dimension helpers read a dimension in
 * pixels and convert it to dp or sp through UIUtil's density functions. generateViewId falls back
 * to an atomic counter on API levels below 17.
 */
package ir.gallelia.mtplibrary.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;

import ir.gallelia.mtplibrary.extras.BaseApplication;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ResourceUtil {
    /**
     * Reads the static int field with this name from a generated R class such as R.drawable by
     * reflection; any failure, such as an unknown name, is printed and returns -1.
     */
    public static int getResId(String name, Class<?> resClass) {
        int id;
        try {
            Field field = resClass.getDeclaredField(name);
            // The argument to getInt is ignored for a static field, so passing the Field object
            // itself works here.
            id = field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
            id = -1;
        }
        return id;
    }

    public static String getResName(int ID) {
        return BaseApplication.getAppContext().getResources().getResourceEntryName(ID);
    }

    /**
     * Builds the data-binding class name from a layout id: the entry name is split on underscores,
     * each part goes through StringUtil.toPascalCase, and the parts are joined, so "activity_main"
     * becomes "<package>.databinding.ActivityMainBinding" if the first letter of each part is
     * capitalized. Returns null if no such class exists.
     */
    public static Class getBindingClass(int ID) {
        Class bindingClass = null;
        try {
            List<String> Entries = Arrays.asList(getResName(ID).split("_"));
            String Layout = StringUtil.toPascalCase(Entries.get(0));
            Entries = Entries.subList(1, Entries.size());
            for (int i = 0; i < Entries.size(); i++) {
                Layout += StringUtil.toPascalCase(Entries.get(i));
            }
            // Uses the application's package name, so this only finds binding classes generated
            // under that package.
            String ClassName = BaseApplication.getAppContext().getPackageName() + ".databinding." + Layout + "Binding";
            bindingClass = Class.forName(ClassName);
        } catch (ClassNotFoundException ignored) { }

        return bindingClass;
    }

    /**
     * Starts at 1 so the fallback never hands out 0.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    public static int generateViewId() {

        // API 17 and above use the platform generator; older versions use the atomic counter
        // below.
        if (android.os.Build.VERSION.SDK_INT < 17) {
            for (; ; ) {
                final int result = sNextGeneratedId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                // compareAndSet retries the loop if another thread moved the counter first, so two
                // callers never get the same id; the value returned is the one read, and the
                // counter advances. For example, a counter at 0x00FFFFFF returns 0x00FFFFFF and
                // resets to 1.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), id);
    }
    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(BaseApplication.getAppContext(), id);
    }
    public static String getString(@StringRes int id) {
        return BaseApplication.getAppContext().getResources().getString(id);
    }
    /**
     * getDimension returns pixels as a float; the cast truncates, so 10.75 px becomes 10.
     */
    public static int getDimenInPX(@DimenRes int id) {
        return (int) BaseApplication.getAppContext().getResources().getDimension(id);
    }

    /**
     * Converts through whole pixels, so a fraction of a pixel is lost before the dp value is
     * computed.
     */
    public static float getDimenInDP(@DimenRes int id) {
        int px = getDimenInPX(id);
        return UIUtil.pxToDP(px);
    }

    public static float getDimenInSP(@DimenRes int id) {
        int px = getDimenInPX(id);
        return UIUtil.pxToSP(px);
    }

    /**
     * Reads a float stored in a dimen resource as a raw value, not a scaled dimension.
     */
    public static float getDimenValue(@DimenRes int id) {
        TypedValue outValue = new TypedValue();
        // true resolves references, so a value that points at another resource is followed to the
        // final value.
        BaseApplication.getAppContext().getResources().getValue(id, outValue, true);

        return outValue.getFloat();
    }
}
