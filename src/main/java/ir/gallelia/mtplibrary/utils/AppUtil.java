/*
 * Decides whether the app is in the background by asking ActivityManager for the running processes
 * and looking for its own package among those at foreground importance.
 */
package ir.gallelia.mtplibrary.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppUtil {

    /**
     * False only while a foreground process runs this package; a null process list counts as
     * background.
     */
    public static boolean isAppIsInBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // A process below foreground importance, or one with no package list, can't make
                // the app count as foreground, so it is skipped.
                if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || process.pkgList == null)
                    continue;
                for (String pkg : process.pkgList) {
                    if (pkg.equals(context.getPackageName()))
                        return false;
                }
            }
        }
        return true;
    }
}
