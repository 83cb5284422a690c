/*
 * Launches the app's splash activity under Robolectric and then follows each activity it starts,
 * up to five screens. For each screen it runs the main looper for five seconds of simulated time
 * and then prints the screen's visible text.
 */
package com.brametor.freevideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brametor.freevideodownloader.activity.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's start command (README): starts MyApplication and the launcher activity in
 * Robolectric, lets the main looper run, and prints each screen it reaches. Not a job's test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Sets the remote-config path only when none was supplied as a system property, so a -D
        // value takes precedence.
        if (System.getProperty("remote.config") == null) {
            System.setProperty("remote.config", "stubs/remote-config.json");
        }
        // Registers the ProcessLifecycleOwner initializer as a content provider under the app's
        // authority before any activity is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.brametor.freevideodownloader.lifecycle-process");
        Activity activity = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        // Stops after five screens, or earlier once a screen starts no further activity.
        for (int screen = 0; screen < 5 && activity != null; screen++) {
            // Five seconds of simulated time lets delayed work, such as a splash timer, post its
            // next activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Cleared first, so the loop ends unless the next activity below is built
            // successfully.
            activity = null;
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
                    activity = controller.setup().get();
                } catch (ClassNotFoundException e) {
                    System.out.println("cannot start " + next.getComponent());
                }
            }
        }
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        System.out.println(texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or zero-sized view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Visits children depth-first in child order, so the printed text follows the layout's
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
