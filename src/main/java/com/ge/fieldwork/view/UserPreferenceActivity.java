/*
 * Lets the user pick a preferred language from a list and stores the choice. onCreate reads which
 * screen launched it, builds the toolbar, the adapter, the click handler and pull-to-refresh, and
 * observes the view model's language LiveData. It then seeds that LiveData from the languages
 * cached in PreferenceUtil. Each non-empty list emitted is cached again and shown. Pull-to-refresh
 * fetches languages with FieldWorkApp.accessToken, or offers a fresh login when there is no token.
 * A selection is saved, then opens HomeActivity when launched from login or closes when launched
 * from home; otherwise it just stays.
 */
package com.ge.fieldwork.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.UserPreferenceListAdapter;
import com.ge.fieldwork.databinding.ActivityUserPreferencesBinding;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.viewmodel.UserPreferenceViewModel;
import com.ge.fieldwork.viewmodel.factory.UserPreferenceViewModelFactory;

import java.util.List;

import javax.inject.Inject;

public class UserPreferenceActivity extends AppCompatActivity {

    private ActivityUserPreferencesBinding activityUserPreferencesBinding;
    private UserPreferenceListAdapter userPreferenceListAdapter;
    private UserPreferenceViewModel userPreferenceViewModel;
    /**
     * Both flags stay false unless the matching boolean extra is present and true.
     */
    private boolean isFromLoginActivity;
    private boolean isFromHomeActivity;
    /**
     * Keys for the boolean extras that tell this screen who launched it.
     */
    public static final String IS_FROM_LOGIN_ACTIVITY = "IS_FROM_LOGIN_ACTIVITY";
    public static final String IS_FROM_HOME_ACTIVITY = "IS_FROM_HOME_ACTIVITY";

    /**
     * Filled in by UserPreferenceActivity_MembersInjector during doInjection, before the view
     * model is created.
     */
    @Inject
    UserPreferenceViewModelFactory userPreferenceViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((FieldWorkApp)getApplication()).getAppComponent().doInjection(this);
        activityUserPreferencesBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_user_preferences);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        userPreferenceViewModel = ViewModelProviders.of(this, userPreferenceViewModelFactory)
                .get(UserPreferenceViewModel.class);

        // Must run before setUpToolbar, which reads isFromHomeActivity.
        getIntentExtras();
        setUpToolbar();
        setSelectedLanguage();
        // The adapter has to exist before initOnItemClickListener attaches to it.
        initLanguageListAdapter();
        initOnItemClickListener();
        setUpPullToRefresh();
        initLanguageListLiveData();

        // Runs after the observer is attached, so the cached list reaches the adapter through the
        // same path as a fetched list.
        showStoredLanguages();

    }

    private void setSelectedLanguage(){
        // Gives the view model the stored preference read through
        // PreferenceUtil.getPreferredLanguage.
        userPreferenceViewModel.setSelectedLanguage(PreferenceUtil.getPreferredLanguage(UserPreferenceActivity.this));
    }

    private void setUpToolbar() {
        activityUserPreferencesBinding.userPreferenceToolbar.toolbarTitle.setText(R.string.language_preference);
        // The back button is shown only when launched from home; the listener is attached in every
        // case, but onBackPressed ignores it otherwise.
        if(isFromHomeActivity) {
            activityUserPreferencesBinding.userPreferenceToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        }
        activityUserPreferencesBinding.userPreferenceToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getIntentExtras() {
        Intent intent = getIntent();
        // When an extra is missing, the flag keeps its false default.
        if(intent.hasExtra(IS_FROM_LOGIN_ACTIVITY)) {
            isFromLoginActivity = intent.getBooleanExtra(IS_FROM_LOGIN_ACTIVITY, false);
        }
        if(intent.hasExtra(IS_FROM_HOME_ACTIVITY)) {
            isFromHomeActivity = intent.getBooleanExtra(IS_FROM_HOME_ACTIVITY, false);
        }
    }

    private void showStoredLanguages() {
        List<LanguagesResponseModel.Language> arrayList = PreferenceUtil.getLanguages(UserPreferenceActivity.this);
        // A null or empty cache posts nothing, so toggleTitleSeparator is not reached until a
        // refresh emits.
        if(arrayList != null && arrayList.size()>0) {
            userPreferenceViewModel.setLanguagesListLiveData(arrayList);
        }
    }

    /**
     * Only ever makes the title, subtitle and separator visible; nothing here hides them again.
     */
    private void toggleTitleSeparator() {
        activityUserPreferencesBinding.languageTitle.setVisibility(View.VISIBLE);
        activityUserPreferencesBinding.languageSubTitle.setVisibility(View.VISIBLE);
        activityUserPreferencesBinding.separator.setVisibility(View.VISIBLE);
    }

    private void initOnItemClickListener() {

        userPreferenceListAdapter.setOnItemClickListener(language -> {

            // The view model updates the selection first, then the choice is saved.
            userPreferenceViewModel.updateSelection(language);

            if (language.getLanguageId() != null) {
                Log.e("Language ID", "" + language.getLanguageId());
            }
            if (language.getLanguageName() != null) {
                Log.e("Language Name", language.getLanguageName());
            }
           // Stores the language name, not its id, as the preference; a null name is passed
           // through as it is.
           PreferenceUtil.setPreferredLanguage(UserPreferenceActivity.this, language.getLanguageName());

            // From login, HomeActivity is started with the extra under the literal key
            // "isFromLoginActivity" and this screen is not finished; from home, the screen closes;
            // from anywhere else, it stays open.
            if(isFromLoginActivity) {
                Intent intent = new Intent(UserPreferenceActivity.this, HomeActivity.class);
                intent.putExtra("isFromLoginActivity", true);
                startActivity(intent);
            }else if (isFromHomeActivity){
                finish();
            }
        });
    }

    private void initLanguageListLiveData() {
        userPreferenceViewModel.getLanguagesListLiveData().observe(UserPreferenceActivity.this,
                (List<LanguagesResponseModel.Language> languageList) -> {
                    // A null or empty emission leaves the cache and the adapter unchanged, but the
                    // code still shows the titles and stops the refresh spinner.
                    if(languageList!=null && languageList.size() >0 ){
                        PreferenceUtil.setLanguages(UserPreferenceActivity.this, languageList);
                        userPreferenceListAdapter.setLanguageListItemModels(languageList);
                    }
                    toggleTitleSeparator();
                    activityUserPreferencesBinding.pullToRefresh.setRefreshing(false);
                });
    }

    private void initLanguageListAdapter() {
        userPreferenceListAdapter = new UserPreferenceListAdapter();
        // The adapter is handed to the layout through data binding rather than set on a list view
        // here.
        activityUserPreferencesBinding.setListAdapter(userPreferenceListAdapter);
    }

    private void setUpPullToRefresh() {
        activityUserPreferencesBinding.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Three outcomes: with a token and a network, the view model fetches and the
                // observer stops the spinner; with a token but offline, the spinner stops and a
                // toast appears; with no token, a login dialog is shown.
                if(FieldWorkApp.accessToken!= null && !FieldWorkApp.accessToken.isEmpty()) {
                    if (Utils.isNetworkAvailable(UserPreferenceActivity.this)) {
                        userPreferenceViewModel.getLanguages(FieldWorkApp.accessToken);
                    } else {
                        activityUserPreferencesBinding.pullToRefresh.setRefreshing(false);
                        Toast.makeText(UserPreferenceActivity.this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utils.showDialog(UserPreferenceActivity.this, getString(R.string.offline_mode_login_again), new Utils.OnClickInterface() {
                        @Override
                        public void onClick() {
                            // The dialog callback goes to LoginActivity in a cleared new task only
                            // when a network is available; offline, the callback does nothing.
                            if(Utils.isNetworkAvailable(UserPreferenceActivity.this)) {
                                Intent intent = new Intent(UserPreferenceActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, false);
                    // The spinner stops right away, whatever the user does in the dialog.
                    activityUserPreferencesBinding.pullToRefresh.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back works only when launched from home; launched from login or with no flag, a back
        // press is ignored.
        if(isFromHomeActivity) {
            super.onBackPressed();
        }
    }
}
