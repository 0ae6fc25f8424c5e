/*
 * Static helpers that show plain and styled toasts, waiting indicators and debug logs, all built
 * against the application context from BaseApplication rather than a caller's context. The typed
 * toasts (info, warning, success, error) feed into one styled builder that picks a background
 * color and icon from the MessageType. The global waiting indicator keeps state in two static
 * fields: globalWaitingShow creates and repeatedly re-shows a toast, and globalWaitingHide cancels
 * it and clears the flag that stops the re-showing. Log output is tagged with the configured app
 * name.
 */
package ir.gallelia.mtplibrary.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.gallelia.mtplibrary.R;
import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.model.enums.MessageType;

public class MessageUtil {

    public static void shortToast(Object message)
    {
        // Concatenating with "" turns any object, including null, into text, so a null message
        // shows "null" instead of throwing.
        Toast.makeText(BaseApplication.getAppContext(), "" + message, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(Object message)
    {
        Toast.makeText(BaseApplication.getAppContext(), "" + message, Toast.LENGTH_LONG).show();
    }

    // Styled Toast
    public static void showStyledToast(Object message, MessageType type)
    {
        // The styled toast inflates its own layout, so it is built with new Toast instead of
        // makeText, and the view must be attached before show.
        Context context = BaseApplication.getAppContext();
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);

        // Gray and the info icon stay in place for any MessageType value that none of the cases
        // below matches.
        int colorId = R.color.gray;
        int iconId = R.drawable.ic_info;

        switch (type)
        {
            case INFO:
                colorId = R.color.info;
                iconId = R.drawable.ic_info;
                break;
            case SUCCESS:
                colorId = R.color.success;
                iconId = R.drawable.ic_success;
                break;
            case WARNING:
                colorId = R.color.warning;
                iconId = R.drawable.ic_warning;
                break;
            case ERROR:
                colorId = R.color.error;
                iconId = R.drawable.ic_error;
                break;
        }

        // Inflated with a null parent because a toast view has no container; the root's layout
        // params are therefore not applied from a parent.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.custom_toast, null);

        LinearLayout toastRoot = layout.findViewById(R.id.toast_layout_root);
        // Resolves the color resource to an ARGB value and paints the whole toast background with
        // it.
        toastRoot.setBackgroundColor(context.getResources().getColor(colorId));

        TextView text = layout.findViewById(R.id.custom_toast_text);
        text.setText(message + "");
        // The font path comes from the app settings and is loaded from assets on every call, so a
        // missing asset fails here before anything is shown.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), BaseApplication.getAppSetting().getFont());
        text.setTypeface(tf);

        ImageView toastImage = layout.findViewById(R.id.custom_toast_img);
        // The icon is always tinted white so it stays visible on every background color chosen
        // above.
        UIUtil.setColoredDrawable(toastImage, iconId, R.color.white);

        toast.setView(layout);
        toast.show();
    }

    public static void infoToast(Object message)
    {
        showStyledToast(message, MessageType.INFO);
    }

    public static void warningToast(Object message)
    {
        showStyledToast(message, MessageType.WARNING);
    }

    public static void successToast(Object message)
    {
        showStyledToast(message, MessageType.SUCCESS);
    }

    public static void errorToast(Object message)
    {
        showStyledToast(message, MessageType.ERROR);
    }

    public static void log(Object message)
    {
        // Each entry uses the app name from the settings as its tag and "log: " as a prefix, so
        // all library output can be filtered together.
        String Tag = BaseApplication.getAppSetting().getAppName();
        Log.d(Tag, "log: " + message);
    }

    public static void logEx(Exception e)
    {
        // Writes two entries: first the exception's type and message, then its full stack trace as
        // one string.
        log(e.toString() + ": " + e.getMessage());
        log(Log.getStackTraceString(e));
    }

    /**
     * Gravity and Duration are nullable so callers can skip either; Duration is handed straight to
     * setDuration and replaces LENGTH_SHORT when given.
     */
    public static void waitingToast(Integer Gravity, Integer Duration) {
        int lengthMode = Toast.LENGTH_SHORT;
        if (Duration != null) {
            lengthMode = Duration;
        }

        Context context = BaseApplication.getAppContext();
        Toast toast = new Toast(context);
        toast.setDuration(lengthMode);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.waiting_toast, null);

        LinearLayout toastRoot = layout.findViewById(R.id.toast_layout_root);
        TextView text = layout.findViewById(R.id.custom_toast_text);
        // Unlike showStyledToast, this always loads the font from a fixed asset path instead of
        // the app settings.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/bmitra.ttf");
        text.setTypeface(tf);

        toast.setView(layout);
        // With no gravity, the toast keeps the platform's default position; when given, it is
        // placed with zero x and y offsets.
        if (Gravity != null) {
            toast.setGravity(Gravity, 0, 0);
        }
        toast.show();
    }
    public static void waitingToast() {
        waitingToast(null, null);
    }

    /**
     * Holds the most recently created waiting toast; each globalWaitingShow call replaces it, and
     * globalWaitingHide cancels whichever one is stored.
     */
    static Toast globalWaiting;
    /**
     * Read by the timer callbacks to decide whether to show the toast again; only
     * globalWaitingHide sets it back to false.
     */
    static boolean showingGlobalWaiting = false;
    public static void globalWaitingShow(Integer Gravity) {
        int lengthMode = Toast.LENGTH_LONG;
        Context context = BaseApplication.getAppContext();
        globalWaiting = new Toast(context);
        globalWaiting.setDuration(lengthMode);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.waiting_toast, null);

        LinearLayout toastRoot = layout.findViewById(R.id.toast_layout_root);
        TextView text = layout.findViewById(R.id.custom_toast_text);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/bmitra.ttf");
        text.setTypeface(tf);

        globalWaiting.setView(layout);
        if (Gravity != null) {
            globalWaiting.setGravity(Gravity, 0, 0);
        }
        globalWaiting.show();
        // The flag is set after the first show so the timer below starts re-showing at once; a
        // toast lasts only a few seconds, so the 9000 ms timer ticking every 1000 ms re-shows it
        // about once a second for roughly nine seconds.
        showingGlobalWaiting = true;

        // keep re-showing the toast while the global waiting is active
        new CountDownTimer(9000, 1000)
        {
            public void onTick(long millisUntilFinished) {
                if (showingGlobalWaiting) {
                    globalWaiting.show();
                }
            }

            // One last show when the timer ends keeps the toast up for one more LENGTH_LONG period
            // after the nine seconds.
            public void onFinish() {
                if (showingGlobalWaiting) {
                    globalWaiting.show();
                }
            }

        }.start();
    }
    public static void globalWaitingHide() {
        // Does nothing if globalWaitingShow has never run, because there is no toast to cancel.
        if (globalWaiting != null) {
            globalWaiting.cancel();
            showingGlobalWaiting = false;
        }
    }
}
