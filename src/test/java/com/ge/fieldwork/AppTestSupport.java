package com.ge.fieldwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ge.fieldwork.remote.ApiUtils;
import com.ge.fieldwork.stubs.keystore.AndroidKeyStoreProvider;
import com.ge.fieldwork.stubs.server.FieldWorkServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the device and the network give the app under Robolectric: the server stand-in on this
 * machine (started once per JVM), the app pointed at it, and the keystore stand-in installed.
 */
public final class AppTestSupport {

    public static final String USER = "212000001";
    public static final String PASSWORD = "Blade#2024";

    private static FieldWorkServer server;

    private AppTestSupport() {
    }

    /**
     * Synchronized and null-checked so that one server runs per JVM, however many tests call this.
     * The URL properties and the keystore provider are still set on every call, so a later test
     * points at the same server.
     */
    public static synchronized FieldWorkServer startDevice() throws IOException {
        if (server == null) {
            server = FieldWorkServer.start();
        }
        System.setProperty(ApiUtils.API_URL_PROPERTY, server.apiUrl());
        System.setProperty(ApiUtils.SSO_URL_PROPERTY, server.ssoUrl());
        AndroidKeyStoreProvider.install();
        // FileProvider keeps the storage roots it read in a static cache; each test has new ones.
        try {
            // This looks up a private field by name. If FileProvider no longer has that field,
            // this throws IllegalStateException instead of keeping stale roots.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Runs the main looper, as the device would, until the condition holds or 20 s pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 20000);
    }

    /** Lets the app's background work and callbacks run for a while. */
    public static void settle() {
        // The condition never holds, so this always idles for the full 1.5 s.
        waitFor(() -> false, 1500);
    }

    /**
     * The looper is idled before each check, so a condition made true by queued work returns at
     * once. It polls every 20 ms. An interrupt ends the wait with false and keeps the thread's
     * interrupt flag set.
     */
    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The texts a user sees on the screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden parent ends the walk for its whole subtree, even for children that are VISIBLE
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so labels and typed text are collected too. Blank
        // texts are skipped and the rest are trimmed.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
