/*
 * Drives the launch flow under Robolectric, with one test per outcome of starting the splash
 * activity. After settings load it stores them and hands off to the home activity. When the server
 * does not answer it shows a retry action. With no active network it starts the unreachable
 * activity. Each assertion follows a waitUntil on the condition it depends on, so the checks track
 * asynchronous answers rather than fixed timing.
 */
package com.evbelor.app;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.stubs.server.ShopServer;
import com.evbelor.app.view.activities.MainActivity;
import com.evbelor.app.view.activities.SplashScreen;
import ir.gallelia.mtplibrary.activities.UnreachableActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LaunchTest extends ShopTestCase {

    @Test
    public void splashStoresTheSettingsAndOpensTheHomeScreenWithItsData() throws Exception {
        // setup() takes the activity through create, start and resume, and this is what begins the
        // splash's loading.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Time is idled before the wait here, and again after the retry below, so steps of the
        // splash that run on a delay can complete.
        idleFor(3000);
        waitUntil("the home screen", () -> splash.isFinishing());

        PrefStorageSingleton storage = PrefStorageSingleton.getInstance();
        // A non-empty offer title shows the settings answer was written to the preference
        // singleton before the splash finished.
        assertTrue(storage.getOfferTitle().length() > 0);
        // Peeking leaves the queued intent in place for startNext to use below.
        Intent next = Shadows.shadowOf(splash).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = startNext(splash, MainActivity.class);
        // The home screen must show the same title the splash stored, which ties its data to what
        // was saved.
        waitUntil("the home data", () -> shownTexts(main).contains(storage.getOfferTitle()));
    }

    @Test
    public void aFailedRequestOffersTryAgainWhichSendsItAgain() throws Exception {
        // Port 0 picks a free port, and stopping the server right after leaves a base URL that
        // nothing answers, so the splash's request fails.
        int port = ShopServer.start(0);
        NetworkApi.setBaseUrl("http://127.0.0.1:" + port + "/");
        ShopServer.stop();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The snackbar's action view exists only once the failure is shown, so its presence marks
        // the failed state.
        waitUntil("the failure", () -> splash.findViewById(R.id.snackbar_action) != null);
        assertTrue(shownTexts(splash).contains(splash.getString(R.string.warning_cannot_connect_to_server)));

        // Restarting on the same port makes the stored base URL reachable again before the retry
        // is pressed.
        ShopServer.start(port);
        splash.findViewById(R.id.snackbar_action).performClick();
        idleFor(3000);
        waitUntil("the home screen", () -> splash.isFinishing());
    }

    @Test
    public void losingTheNetworkOpensTheUnreachableScreenUntilItReturns() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later, and then cleared so the
        // device looks offline at launch.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent offline = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnreachableActivity.class.getName(), offline.getComponent().getClassName());
        UnreachableActivity unreachable = Robolectric.buildActivity(UnreachableActivity.class, offline).setup().get();

        // Restoring the network info alone is not observed by the app; the connectivity broadcast
        // is what lets the unreachable screen notice the network is back.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil("the unreachable screen to close", () -> unreachable.isFinishing());
        // The splash stays alive beneath, so closing the unreachable screen returns to it rather
        // than ending the launch.
        assertFalse(splash.isFinishing());
    }
}
