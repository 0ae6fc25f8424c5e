package com.github.javiersantos.appupdater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

/**
 * Stand-in for AppUpdater (the library is not served by any registry). The Play Store can't be
 * reached here, so the stand-in store lists the installed version as the newest one: start()
 * compares the two and offers an update dialog only when the store's version is newer.
 */
public class AppUpdater {
    private static final String PREFS_NAME = "app_updater";
    private static final String DO_NOT_SHOW_KEY = "do_not_show_again";

    private final Context context;
    private Display display;
    private UpdateFrom updateFrom;
    private String content;
    private String buttonUpdate;
    private String buttonDismiss;
    private String buttonDoNotShowAgain;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public AppUpdater setDisplay(Display display) {
        this.display = display;
        return this;
    }

    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public AppUpdater setContentOnUpdateAvailable(String content) {
        this.content = content;
        return this;
    }

    public AppUpdater setButtonUpdate(String text) {
        this.buttonUpdate = text;
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        this.buttonDismiss = text;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.buttonDoNotShowAgain = text;
        return this;
    }

    public void start() {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (display != Display.DIALOG || prefs.getBoolean(DO_NOT_SHOW_KEY, false)
                || latestVersionCode(updateFrom) <= installedVersionCode())
            return;
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(buttonUpdate, null)
                .setNegativeButton(buttonDismiss, null)
                .setNeutralButton(buttonDoNotShowAgain, (dialog, which) -> prefs.edit().putBoolean(DO_NOT_SHOW_KEY, true).apply())
                .show();
    }

    private long installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The stand-in store: it knows no version newer than the installed one. */
    private long latestVersionCode(UpdateFrom store) {
        return installedVersionCode();
    }
}
