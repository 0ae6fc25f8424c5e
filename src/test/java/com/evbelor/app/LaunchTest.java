package com.evbelor.app;

import android.content.Intent;

import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.view.activities.MainActivity;
import com.evbelor.app.view.activities.SplashScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends ShopTestCase {

    @Test
    public void splashStoresTheSettingsAndOpensTheHomeScreenWithItsData() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idleFor(3000);
        waitUntil("the home screen", () -> splash.isFinishing());

        PrefStorageSingleton storage = PrefStorageSingleton.getInstance();
        assertTrue(storage.getOfferTitle().length() > 0);
        Intent next = Shadows.shadowOf(splash).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = startNext(splash, MainActivity.class);
        waitUntil("the home data", () -> shownTexts(main).contains(storage.getOfferTitle()));
    }
}
