/*
 * Shows the bundled help page in a zoomable WebView and routes the Done button by how the screen
 * was opened. Without the FROM_HOME_ACTIVITY extra, as SplashActivity starts it while the
 * show-help preference is set, Done turns that preference off, starts LoginActivity and finishes.
 * With the extra set to true, Done only finishes and a back button is also shown. onCreate reads
 * the flag before setupToolbar, so both click paths see it.
 */
package com.ge.fieldwork.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ActivityHelpBinding;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.PreferenceUtil;

/**
 * Help Activity is first screen to be displayed to the user on the very first launch of application.
 * It also display all the information & instructions on how to use the Application.
 */
public class HelpActivity extends AppCompatActivity {
    /**
     * Intent extra key; a true boolean under it marks a launch from the home screen.
     */
    public static final String FROM_HOME_ACTIVITY = "FROM_HOME_ACTIVITY";
    private ActivityHelpBinding binding;
    private boolean fromHomeActivity = false;

    /**
     * Sets up and initialize Views
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        // Must be read before setupToolbar, which decides back-button visibility only once, at
        // setup time; a missing extra reads as false.
        fromHomeActivity = getIntent().getBooleanExtra(FROM_HOME_ACTIVITY, false);
        // Portrait is forced only when the portrait_only boolean resource is true.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Helps in Zoom Manual into app or Web View
        WebSettings webSettings = binding.helpWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // The page is read from the app's assets folder, so no network is involved.
        binding.helpWebView.loadUrl("file:///android_asset/help.html");

        setupToolbar();
    }

    /**
     * Overridden for tracking purposes
     */
    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Help Screen");
    }

    private void setupToolbar() {
        binding.helpToolbar.toolbarTitle.setText("Manual");
        binding.helpToolbar.toolbarDoneButton.setVisibility(View.VISIBLE);
        binding.helpToolbar.toolbarDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fromHomeActivity) {
                    // Clearing this preference is what makes SplashActivity go straight to
                    // LoginActivity on later launches.
                    PreferenceUtil.setShowHelp(HelpActivity.this, false);
                    Intent intent1 = new Intent(HelpActivity.this, LoginActivity.class);
                    startActivity(intent1);
                }
                finish();
            }
        });

        // In the first-run path the back button keeps its layout visibility and gets no listener.
        if (fromHomeActivity) {
            binding.helpToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
            binding.helpToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
