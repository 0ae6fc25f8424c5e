/*
 * Application class that builds the app-wide setting (display title and font asset), then on
 * startup registers the FontAwesome icon module and sets the orientation, toolbar title gravity
 * and the custom waiting and server-failed layouts from resources. It installs MultiDex when the
 * base context is attached.
 */
package com.evbelor.app.extras;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.evbelor.app.R;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.model.AppSetting;

public class MyApplication extends BaseApplication {

    public MyApplication() {
        // The first argument is the app's display title; the second is the font asset path.
        super(new AppSetting("فروشگاه نمونه", "fonts/Yekan.ttf"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Iconify.with(new FontAwesomeModule());

        // Screen orientation and toolbar title gravity are read from integer resources, so they
        // can vary by resource configuration.
        this.getAppSetting()
                .setScreenOrientationFromRes(R.integer.screen_orientation)
                .getToolbarSetting()
                        .setGravityFromRes(R.integer.title_gravity);

        // Activities use these layouts for their waiting and failure views; MyActivity looks for
        // loading_spinner inside the waiting layout.
        this.getAppSetting().getContentSetting()
                .setWaitingLayout(R.layout.content_custom_waiting)
                .setServerFailedLayout(R.layout.content_custom_server_failed);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs after super.attachBaseContext, so the extra dex files are loaded before the app
        // uses their classes.
        MultiDex.install(this);
    }
}
