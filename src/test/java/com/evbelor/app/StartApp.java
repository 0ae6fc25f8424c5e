package com.evbelor.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.evbelor.app.stubs.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: runs the stand-in shop server on the port the app's server_url setting names, then does
 * the host's part for the app under Robolectric: starts the manifest's launcher activity, keeps the
 * main looper running, starts each activity the app asks for and, for each that comes to the front,
 * prints its class and texts and saves a screenshot under target/screens/. Not part of the test run:
 * mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.seconds=30]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void run() throws Exception {
        ShopServer.start(8080);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));

        Deque<Activity> stack = new ArrayDeque<>();
        Activity shown = null;
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 30) * 1000;
        Intent next = launcher;
        while (System.currentTimeMillis() < end) {
            if (next != null)
                stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            while (!stack.isEmpty() && stack.peek().isFinishing())
                stack.pop();
            if (stack.isEmpty())
                break;
            if (stack.peek() != shown) {
                shown = stack.peek();
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                report(shown);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null)
                next = Shadows.shadowOf(stack.peek()).getNextStartedActivity();
        }
        ShopServer.stop();
    }

    private static void report(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getName());
        for (String text : ShopTestCase.shownTexts(activity))
            System.out.println("   " + text);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
