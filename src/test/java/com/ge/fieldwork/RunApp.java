/*
 * Drives the screens in sequence. Each step hands the Intent the previous activity started to
 * show(), which builds the activity through its lifecycle, drains the main looper and prints its
 * texts. The launcher activity comes from a package manager query. The sign-in step polls real
 * time because the result of the click arrives asynchronously, and the server is stopped at the
 * end.
 */
package com.ge.fieldwork;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.ge.fieldwork.stubs.server.FieldWorkServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a device would, under Robolectric: the server stand-in on this machine, the
 * launcher activity from the manifest, then a user's walk through splash, manual, sign-in and Home,
 * printing each screen reached with its visible texts.
 * Run: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        FieldWorkServer server = AppTestSupport.startDevice();
        System.out.println("Server stand-in at " + server.apiUrl());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match; with no launcher activity this throws
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Activity screen = show(Class.forName(info.activityInfo.name), launcher);

        // The splash screen moves on by itself after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // next() pops the Intent the splash started; if it started none, show(null) throws
        // NullPointerException.
        screen = show(next(screen));

        // The manual: Done.
        screen.findViewById(R.id.toolbar_done_button).performClick();
        screen = show(next(screen));

        // Sign in as a user of the stand-in's data.
        ((android.widget.EditText) screen.findViewById(R.id.et_username)).setText(AppTestSupport.USER);
        ((android.widget.EditText) screen.findViewById(R.id.et_password)).setText(AppTestSupport.PASSWORD);
        screen.findViewById(R.id.btn_login).performClick();
        // A separate variable that is never reassigned, so the lambda below can capture it while
        // screen keeps changing.
        Activity login = screen;
        // The result is ignored, so a 20 s timeout shows up below as a null or non-Home Intent.
        AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                && shadowOf(login).peekNextStartedActivity().getComponent() != null
                && shadowOf(login).peekNextStartedActivity().getComponent().getClassName().endsWith("HomeActivity"));
        Intent home = shadowOf(login).getNextStartedActivity();
        // Skips any other activities the login screen started before Home; if the queue runs out,
        // home is null and show() throws.
        while (home != null && !home.getComponent().getClassName().endsWith("HomeActivity")) {
            home = shadowOf(login).getNextStartedActivity();
        }
        screen = show(home);
        // Gives Home 1.5 s of background work and looper time, then prints it again after the
        // print inside show().
        AppTestSupport.settle();
        print(screen);
        server.stop();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        return show(Class.forName(intent.getComponent().getClassName()), intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Class<?> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The unchecked cast
        // is not checked against Activity at this point.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup();
        Activity activity = controller.get();
        // Runs work the activity posted to the main thread during setup, so the printed texts
        // include what it filled in.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        // Texts are joined with " | " in view order; a screen with no visible text prints only its
        // class name.
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + String.join(" | ", AppTestSupport.visibleTexts(activity)));
    }
}
