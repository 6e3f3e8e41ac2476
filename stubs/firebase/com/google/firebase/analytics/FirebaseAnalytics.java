package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for com.google.firebase:firebase-analytics (FirebaseAnalytics), with only the members
 * FGAUtils calls. The served 17.4.0 lacks Param.SCREEN_NAME and Event.SCREEN_VIEW, so the app's
 * analytics events are written to the log instead of being sent.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + " " + params);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }
}
