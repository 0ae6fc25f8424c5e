package com.evbelor.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;

import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.stubs.server.ShopServer;
import com.evbelor.app.view.activities.SplashScreen;
import com.evbelor.app.viewmodel.ShoppingCardViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * Runs the app under Robolectric against the stand-in shop server, started on a free port of
 * 127.0.0.1 for each test, as a user would: start a screen, wait for the server's answer, act, read.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {

    @Before
    public void freshInstallAndServer() throws Exception {
        // The app's singletons outlive a test in the same sandbox; each test starts as a new install.
        for (Class<?> type : new Class<?>[]{PrefStorageSingleton.class, ShoppingCardViewModel.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        NetworkApi.setBaseUrl("http://127.0.0.1:" + ShopServer.start(0) + "/");
    }

    @After
    public void stopServer() {
        NetworkApi.cancelAllRequest();
        ShopServer.stop();
    }

    /** One NetworkApi call, handed the callback. */
    protected interface Call<T> {
        void send(NetworkApi.VolleyCallback<T> callback);
    }

    /** Sends one NetworkApi call as the app would and waits for its successful answer. */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Call<T> call) throws Exception {
        Object[] res = new Object[1];
        call.send(new NetworkApi.VolleyCallback<T>() {
            @Override
            public void onSuccess(T r) {
                res[0] = r;
            }

            @Override
            public void onFailed(VolleyError error) {
                res[0] = error;
            }
        });
        waitUntil("the server's answer", () -> res[0] != null);
        assertFalse(String.valueOf(res[0]), res[0] instanceof VolleyError);
        return (T) res[0];
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call()))
                return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the main looper's clock run on, for delayed steps such as the splash screen's. */
    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The texts of the visible text views on the activity's screen, in layout order. */
    protected static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The count that the menu's cart badge draws; empty when it draws none. */
    protected static String badge(Menu menu) {
        Object badge = ((LayerDrawable) menu.findItem(R.id.action_shopping_cart).getIcon()).findDrawableByLayerId(R.id.ic_badge);
        return ReflectionHelpers.<Boolean>getField(badge, "mWillDraw") ? ReflectionHelpers.getField(badge, "mCount") : "";
    }

    /** Runs the splash screen until it has stored the server's settings and asked for the home screen. */
    protected static SplashScreen startSplash() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idleFor(3000);
        waitUntil("the home screen", splash::isFinishing);
        return splash;
    }

    /** Starts the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
