/*
 * Reads values passed to an Activity through its launch Intent extras, returning a default when
 * the extras bundle, the key or a usable value is missing. Single values go through
 * ConvertorUtil.convert to reach the requested type. List values are cast directly.
 */
package ir.gallelia.mtplibrary.utils;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

public class PersistUtil {

    // call this in your view to manage the intent
    public static <T> T getIntentExtra(Activity activity, String Key, Class<T> type)
    {
        // Passes null as the default, so a missing or unconvertible extra returns null.
        return getIntentExtra(activity, Key, type, null);
    }
    public static <T> T getIntentExtra(Activity activity, String Key, Class<T> type, T defaultValue)
    {
        // The result starts as the default and is only replaced by a successful conversion, so
        // every failure path returns the default.
        T result = defaultValue;

        // getExtras is null when the Intent carries no extras at all, which this check turns into
        // the default.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            Object Param = bundle.get(Key);
            if (Param != null) {
                try {
                    result = ConvertorUtil.convert(Param, type);
                } catch (Exception ex) {
                    // An exception from conversion is caught and not rethrown, so a value of the
                    // wrong type silently yields the default.
                    ex.setStackTrace(ex.getStackTrace());
                }
            }
        }

        return result;
    }

    // call this in your view to manage the intent
    public static <T> List<T> getIntentArrayExtra(Activity activity, String Key, Class<T> type)
    {
        return getIntentArrayExtra(activity, Key, type, null);
    }
    public static <T> List<T> getIntentArrayExtra(Activity activity, String Key, Class<T> type, List<T> defaultValue)
    {
        List<T> result = defaultValue;

        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            Object Param = bundle.get(Key);
            if (Param != null) {
                try {
                    // Because of type erasure, this cast only checks that the value is a List;
                    // element types are not checked here, so a wrong element type shows up later
                    // when an element is read as T.
                    result = (List<T>)Param;
                } catch (Exception ex) {
                    ex.setStackTrace(ex.getStackTrace());
                }
            }
        }

        return result;
    }
}
