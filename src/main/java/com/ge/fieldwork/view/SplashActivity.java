package com.ge.fieldwork.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.ge.fieldwork.R;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.PreferenceUtil;

/**
 * Splash Activity, First screen to be displayed for user
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Sets up and initialize Views
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the request fails at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The handler is not cancelled if the user leaves early, so the next screen still opens
        // after 3 seconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The help flag stays true until the manual's Done button clears it, so the manual
                // keeps appearing until the user finishes it once.
                if (PreferenceUtil.getShowHelp(SplashActivity.this)) {
                    //show manual first time when app is installed
                    Intent intent = new Intent(SplashActivity.this, HelpActivity.class);
                    startActivity(intent);
                } else {
                    //show the login activity with delay of 3000 ms
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                // Finishing the splash screen keeps back navigation from returning to it.
                finish();
            }
        }, 3000L);
    }

    /**
     * Overridden for tracking purposes
     */
    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Splash Screen");
    }
}
