/*
 * Drives the home screen: it reads the signed-in user from FieldWorkApp, builds six navigation
 * tiles with counts, and sends each tile to its screen or to a bottom sheet of form choices.
 * onCreate binds the layout and view model and fills the drawer's account details. When the screen
 * is opened from login with an ssoId, it also hands any pending form downloads to
 * FormDownloadService as a JSON list. onResume registers the connectivity receiver and the local
 * "download started" receiver, which onPause removes, and observes the my-forms, draft and
 * submitted counts; each change rebuilds the whole tile list through populateData. When the
 * connection comes up with an access token, getOptionalEquipments syncs optional equipment with
 * the server, either as a full fetch or as an add/delete delta since the stored last sync time.
 * The isOptionalEquipmentAPICalled flag keeps a reconnect from starting another request while it
 * is set.
 */
package com.ge.fieldwork.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.HomeListAdapter;
import com.ge.fieldwork.adapter.HomeListItemModel;
import com.ge.fieldwork.databinding.ActivityHomeBinding;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.FormDetailsToDownload;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.receiver.ConnectivityReceiver;
import com.ge.fieldwork.remote.models.OptionalEquipmentBody;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.service.GuideImageDownloadService;
import com.ge.fieldwork.utils.Constants;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.view.components.SelectionActivity;
import com.ge.fieldwork.view.components.SelectionComponent;
import com.ge.fieldwork.viewmodel.HomeViewModel;
import com.ge.fieldwork.viewmodel.factory.HomeViewModelFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wajahatkarim3.roomexplorer.RoomExplorer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class HomeActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "HomeActivity";
    /**
     * Intent extra key read in onCreate; only a true value marks the launch as coming from login,
     * which turns on the pending-download check and the offline dialog.
     */
    public static final String IS_FROM_LOGIN_ACTIVITY = "isFromLoginActivity";
    /**
     * Boolean extra key checked by downloadingOfFormsHasStartedReceiver; the dialog shows only
     * when the extra is present and true, so a missing or false extra is ignored.
     */
    public static final String IS_SITE_FORM_DOWNLOAD_STARTED = "isSiteFormDownloadStarted";
    /**
     * Local broadcast action that the receiver is registered for in onResume; a sender must use
     * this action and set the extra above to make the dialog appear.
     */
    public static final String BROADCAST_ACTION_SHOW_DIALOG = "action_show_dialog";

    private DrawerLayout drawerLayout;
    private ActivityHomeBinding homeScreenBinding;
    private ConnectivityReceiver connectivityReceiver;
    private HomeViewModel homeViewModel;
    /**
     * Set once in onCreate from the launch intent and never cleared; it gates both the
     * pending-download observer and the check inside its callback.
     */
    private boolean isFromLoginActivity = false;

    /**
     * Registered with LocalBroadcastManager only between onResume and onPause, so a broadcast sent
     * while this screen is paused shows no dialog.
     */
    private final BroadcastReceiver downloadingOfFormsHasStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");

            if (intent != null && intent.hasExtra(IS_SITE_FORM_DOWNLOAD_STARTED)
                    && intent.getBooleanExtra(IS_SITE_FORM_DOWNLOAD_STARTED, false)) {
                Utils.showDialog(HomeActivity.this, "Downloading of forms has started");
            }
        }
    };
    /**
     * Counts shown in the tile titles. Each value is copied into a title string when populateData
     * builds the tiles, so a change appears only after the next populateData call.
     */
    private int myFormCount = 0;
    private int myTaskCount = 0;
    private int draftCount = 0;
    private int allFormsCount = 0;
    private int submittedFormCount = 0;
    /**
     * Assigned in setUpBottomSheet, which runs on every onResume; the All Forms tile, its sheet
     * options and dispatchTouchEvent all read it.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Stays empty until onCreate copies FieldWorkApp.ssoId; the pending-download query and all
     * three count queries are keyed by it.
     */
    private String ssoId = "";

    /**
     * Set just before each optional-equipment request and cleared by the response handlers in
     * every case except a full sync that returned records; setConnectionStatus skips the request
     * while it is true.
     */
    private boolean isOptionalEquipmentAPICalled = false;

    /**
     * Filled by the app component's doInjection at the start of onCreate, which must run before
     * the ViewModelProvider call that uses this factory.
     */
    @Inject
    HomeViewModelFactory homeViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);

        // The returned binding gives typed access to the drawer, toolbar, navigation views and the
        // adapter variable set in populateData.
        homeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        // Orientation is locked only where the portrait_only boolean resource is true for the
        // current configuration; elsewhere the system keeps deciding.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // homeViewModelFactory was filled by the injection call above; ViewModelProvider keeps the
        // same HomeViewModel for this activity across configuration changes.
        homeViewModel = new ViewModelProvider(this, homeViewModelFactory).get(HomeViewModel.class);

        drawerLayout = homeScreenBinding.homeDrawer;
        // The toggle's onDrawerOpened override brings the account container to the front and gives
        // it focus each time the drawer finishes opening.
        ActionBarDrawerToggle homeToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.home_nav_open, R.string.home_nav_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                homeScreenBinding.homeNav.homeAccountDetailsContainer.bringToFront();
                homeScreenBinding.homeNav.homeAccountDetailsContainer.requestFocus();
            }
        };

        // Each account field is set only when it is non-null and non-empty; otherwise the layout's
        // own text stays in place.
        if (FieldWorkApp.userName != null && !FieldWorkApp.userName.isEmpty()) {
            homeScreenBinding.homeNav.accountDetailName.setText(FieldWorkApp.userName);
        }

        if (FieldWorkApp.userRole != null && !FieldWorkApp.userRole.isEmpty()) {
            homeScreenBinding.homeNav.accountDetailUserRole.setText(FieldWorkApp.userRole);
        }

        // When FieldWorkApp has no ssoId, the field stays empty and the check further down
        // finishes the activity.
        if (FieldWorkApp.ssoId != null && !FieldWorkApp.ssoId.isEmpty()) {
            ssoId = FieldWorkApp.ssoId;
            homeScreenBinding.homeNav.accountDetailSsoId.setText(FieldWorkApp.ssoId);
        }

        Intent intent = getIntent();
        // hasExtra plus a false default means a missing extra and a false extra both leave
        // isFromLoginActivity false.
        if (intent.hasExtra(IS_FROM_LOGIN_ACTIVITY) && intent.getBooleanExtra(IS_FROM_LOGIN_ACTIVITY, false)) {
            isFromLoginActivity = true;
        }

        // This only ever sets the flag to true; an offline start leaves whatever value
        // FieldWorkApp already held.
        if (Utils.isNetworkAvailable(this)) {
            FieldWorkApp.isConnectedToInternet = true;
        }

        // Pending downloads are looked up only on a launch from login with a known ssoId; ordinary
        // returns to this screen skip the lookup.
        if (ssoId != null && !ssoId.isEmpty() && isFromLoginActivity) {
            LiveData<List<FormDetailsToDownload>> formListLiveData = homeViewModel.getPendingDownloads(ssoId);
            // The observer removes itself on its first call, so it handles only the first list
            // emitted, and later database changes do not start the service again.
            formListLiveData.observe(this, new Observer<List<FormDetailsToDownload>>() {
                @Override
                public void onChanged(List<FormDetailsToDownload> formDetailsToDownloads) {
                    Log.e(TAG, "onChanged");
                    formListLiveData.removeObserver(this);

                    // A null or empty list starts nothing. A download also needs an access token,
                    // so a login without one reaches the offline dialog below instead.
                    if (isFromLoginActivity && formDetailsToDownloads != null && formDetailsToDownloads.size() > 0) {
                        if (FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty()) {
                            Intent serviceIntent = new Intent(HomeActivity.this, FormDownloadService.class);
                            //convert arraylist to json and pass as string extra
                            Type listType = new TypeToken<List<FormDetailsToDownload>>() {
                            }.getType();
                            // The TypeToken keeps the generic element type, so Gson writes the
                            // list as FormDetailsToDownload objects; the service gets it as the
                            // formsPendingToDownload string extra.
                            String list = new Gson().toJson(formDetailsToDownloads, listType);

                            serviceIntent.putExtra("formsPendingToDownload", list);
                            Log.e(TAG, "start service");
                            startService(serviceIntent);
                        }
                    }
                }
            });

            // On a login launch that has an ssoId but no access token, this dialog tells the user
            // they are offline, the same case in which the observer above starts no download.
            if ((FieldWorkApp.accessToken == null || FieldWorkApp.accessToken.isEmpty()) && FieldWorkApp.ssoId != null && !FieldWorkApp.ssoId.isEmpty()) {
                Utils.showDialog(HomeActivity.this, "You are currently offline.");
            }

        }

        // Every count query and the pending-download lookup are keyed by ssoId, so without one the
        // activity finishes and removes its task.
        if (ssoId == null || ssoId.isEmpty()) {
            //could not get sso
            finishAndRemoveTask();
        }

        //Adding listener for open/close of the drawer
        drawerLayout.addDrawerListener(homeToggle);
        // syncState aligns the toggle's indicator with the drawer's current open or closed state
        // after the listener is added.
        homeToggle.syncState();

        //Configure toolbar
        setUpToolbar();

        // Created once here; onResume registers it and onPause unregisters it on every cycle.
        connectivityReceiver = new ConnectivityReceiver();

        // populate data about forms, tasks, draft etc.
        populateData();
        // Wires the drawer's language and logout entries; both listeners read drawerLayout and
        // homeScreenBinding, which are assigned above.
        setSelectLanguageRedirection();
        setLogOutListener();
    }

    /**
     * The static isServiceRunning check keeps each onResume from sending another start while the
     * guide-image service is already running.
     */
    private void startGuideImageDownloadService() {
        if (!GuideImageDownloadService.isServiceRunning()) {
            Intent intent = new Intent(HomeActivity.this, GuideImageDownloadService.class);
            startService(intent);
        }
    }

    /**
     * Closes the END drawer before leaving, and the extra tells UserPreferenceActivity that the
     * launch came from this screen.
     */
    private void setSelectLanguageRedirection() {
        homeScreenBinding.homeNav.selectLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.END);
                Intent intent = new Intent(HomeActivity.this, UserPreferenceActivity.class);
                intent.putExtra("IS_FROM_HOME_ACTIVITY", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on each onResume, so the language line picks up a change made in
     * UserPreferenceActivity; the text is the resource string formatted with the stored preferred
     * language.
     */
    private void setUpBottomSheet() {
        View bottomSheet = findViewById(R.id.site_based_bottom_sheet);
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        final AppCompatTextView tvCurrentPreferredLanguage = bottomSheet.findViewById(R.id.tv_current_preferred_language);
        tvCurrentPreferredLanguage.setText(String.format(getString(R.string.your_current_preferred_language_is), PreferenceUtil.getPreferredLanguage(this)));
    }

    /**
     * Logout clears the in-memory token and the biometric preference, stops FormDownloadService,
     * then finishes and opens LoginActivity before clearing the app's download-failed list.
     */
    private void setLogOutListener() {
        homeScreenBinding.homeNav.accountDetailLogout.setOnClickListener(new View.OnClickListener() {
                                                                             @Override
                                                                             public void onClick(View v) {
                                                                                 FieldWorkApp.accessToken = null;
                                                                                 PreferenceUtil.setBiometric(HomeActivity.this, false);
                                                                                 Intent serviceIntent = new Intent(HomeActivity.this, FormDownloadService.class);
                                                                                 stopService(serviceIntent);
                                                                                 finish();
                                                                                 startActivity(new Intent(HomeActivity.this, LoginActivity.class));
                                                                                 // finish and startActivity only schedule work, so
                                                                                 // this call still runs in the same click and the
                                                                                 // list is empty when the login screen starts.
                                                                                 FieldWorkApp.getInstance().clearDownloadFailedList();
                                                                             }
                                                                         }
        );
    }

    /**
     * Shows the account and help buttons; the account button opens the END drawer and the help
     * button opens HelpActivity with a flag naming this screen as the caller.
     */
    private void setUpToolbar() {
        //This is to set the account dialog which is in toolbar
        homeScreenBinding.homeToolbar.toolbarAccountDetail.setVisibility(View.VISIBLE);

        //Align title at the bottom of the toolbar
        homeScreenBinding.homeToolbar.toolbarTitle.setGravity(Gravity.BOTTOM);

        //Set Title text size
        homeScreenBinding.homeToolbar.toolbarTitle.setTextSize(getResources().getDimension(R.dimen.home_toolbar_title));

        homeScreenBinding.homeToolbar.toolbarAccountDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.END);
            }
        });

        homeScreenBinding.homeToolbar.toolbarHelp.setVisibility(View.VISIBLE);
        homeScreenBinding.homeToolbar.toolbarHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent helpIntent = new Intent(HomeActivity.this, HelpActivity.class);
                helpIntent.putExtra("FROM_HOME_ACTIVITY",true);
                startActivity(helpIntent);
            }
        });

    }

    /* set text in toolbar when wifi is connected/disconnected */
    void setConnectionStatus(boolean isConnected) {
        // When connected, the wifi icon and text are shown and an optional-equipment sync may
        // start; when disconnected, the image is set to a colour drawable and the disconnected
        // text.
        if (isConnected) {
            homeScreenBinding.homeConnectionStatusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_wifi_connected));
            homeScreenBinding.homeConnectionStatus.setText(getString(R.string.home_connected));

            //Fetch optional equipments once per connection while logged in
            if (FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty() && !isOptionalEquipmentAPICalled) {
                // Set before the request starts, so another connect event that arrives during the
                // request does not begin a second one.
                isOptionalEquipmentAPICalled = true;
                getOptionalEquipments();
            }
        } else {
            homeScreenBinding.homeConnectionStatusImage.setImageDrawable(ContextCompat.getDrawable(this, R.color.connection_status_bg));
            homeScreenBinding.homeConnectionStatus.setText(getString(R.string.home_disconnected));
        }
    }

    /* populate items in home screen */
    private void populateData() {
        // A new adapter is built on every call, so each count update replaces the whole list, and
        // the titles take the count fields' values at this moment.
        List<HomeListItemModel> adapterItems = new ArrayList<>();
        //Data added in the order in which it is to be displayed in the list
        adapterItems.add(getMyFormsItemData());
        adapterItems.add(getMyTaskItemData());
        adapterItems.add(getDraftItemData());
        adapterItems.add(getSubmittedItemData());
        adapterItems.add(getAllFormsItemData());
        adapterItems.add(getRoomData());
        HomeListAdapter homeListAdapter = new HomeListAdapter(adapterItems);

        // Handing the adapter to the binding variable lets the layout's data binding attach it to
        // the list view.
        homeScreenBinding.setMyAdapter(homeListAdapter);

    }

    /**
     * Sixth tile: opens RoomExplorer on the FieldWorkDatabase class stored under the database name
     * fieldwork_db, for browsing local tables.
     */
    private HomeListItemModel getRoomData() {
        HomeListItemModel item = new HomeListItemModel();
        item.setImage(ContextCompat.getDrawable(this, R.drawable.ic_all_form));
        item.setTitle("Show DB");
        item.setSubTitle("Show Room data");
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomExplorer.show(HomeActivity.this, FieldWorkDatabase.class, "fieldwork_db");
            }
        });
        return item;
    }

    private HomeListItemModel getAllFormsItemData() {

        HomeListItemModel item = new HomeListItemModel();
        item.setImage(ContextCompat.getDrawable(this, R.drawable.ic_all_form));
        // The count comes from the preference read in onResume; for example, a stored "12" gives
        // the all-forms title followed by " (12)".
        item.setTitle(getString(R.string.home_all_forms_title) + " (" + allFormsCount + ")");
        item.setSubTitle(getString(R.string.home_all_forms_subtitle));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the sheet: any state other than expanded expands it, and an expanded
                // sheet collapses.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                // The three option listeners are attached again on every tile click, each
                // replacing the one set before; every option collapses the sheet first.
                findViewById(R.id.tv_site_based_forms)
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (sheetBehavior != null) {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                                Intent intent = new Intent(HomeActivity.this, SelectionActivity.class);
                                intent.putExtra("SelectionType", SelectionComponent.SelectionType.WIND_PARK_SITE);
                                intent.putExtra("ACTIVITY_CALLED_FROM", "HomeActivity");
                                // RC_SITE_BASED_FORMS is matched in onActivityResult, which opens
                                // AllFormActivity for the chosen site.
                                startActivityForResult(intent, Constants.RC_SITE_BASED_FORMS);
                            }
                        });



                findViewById(R.id.tv_all_forms)
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (sheetBehavior != null) {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                                // This path opens AllFormActivity without a projectId, unlike the
                                // site path, which passes one through onActivityResult.
                                Intent homeIntent = new Intent(HomeActivity.this, AllFormActivity.class);
                                startActivity(homeIntent);
                            }
                        });

                findViewById(R.id.tv_cancel)
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (sheetBehavior != null) {
                                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                            }
                        });
            }
        });

        return item;
    }

    private HomeListItemModel getSubmittedItemData() {
        HomeListItemModel item = new HomeListItemModel();
        item.setImage(ContextCompat.getDrawable(this, R.drawable.ic_form_submitted));
        // submittedFormCount is updated by observeSubmittedInspectionCount, which also rebuilds
        // the tiles so this title shows the new number.
        item.setTitle(getString(R.string.home_submitted_title) + " (" + submittedFormCount + ")");
        item.setSubTitle(getString(R.string.home_submitted_subtitle));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent submittedIntent = new Intent(HomeActivity.this, SubmittedActivity.class);
                startActivity(submittedIntent);
            }
        });
        return item;
    }

    private HomeListItemModel getDraftItemData() {
        HomeListItemModel item = new HomeListItemModel();
        item.setImage(ContextCompat.getDrawable(this, R.drawable.ic_form_draft));
        // draftCount is filled by observeDraftInspectionCount, which rebuilds the tiles on each
        // change.
        item.setTitle(getString(R.string.home_draft_title) + " (" + draftCount + ")");
        item.setSubTitle(getString(R.string.home_draft_subtitle));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent draftIntent = new Intent(HomeActivity.this, DraftActivity.class);
                startActivity(draftIntent);
            }
        });

        return item;
    }

    private HomeListItemModel getMyTaskItemData() {
        HomeListItemModel item = new HomeListItemModel();
        item.setImage(ContextCompat.getDrawable(this, R.drawable.ic_my_task));
        item.setTitle(getString(R.string.home_my_task_title) + " (" + myTaskCount + ")");
        item.setSubTitle(getString(R.string.home_my_task_subtitle));

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return item;
    }

    private HomeListItemModel getMyFormsItemData() {
        HomeListItemModel item = new HomeListItemModel();
        item.setImage(ContextCompat.getDrawable(this, R.drawable.ic_my_form));
        item.setTitle(getString(R.string.home_my_forms_title) + " (" + myFormCount + ")");
        item.setSubTitle(getString(R.string.home_my_forms_subtitle));

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myFormsIntent = new Intent(HomeActivity.this, MyFormsActivity.class);
                // The listener reads the field when clicked, so MyFormsActivity gets the count
                // current at click time, not the one shown when the tile was built.
                myFormsIntent.putExtra("my_forms_count", myFormCount);
                startActivity(myFormsIntent);
            }
        });

        return item;
    }


    @Override
    protected void onResume() {
        super.onResume();

        FGAUtils.registerScreenNameToFGA(this, "Home Screen");
        // Rebuilt on every resume so sheetBehavior and the language text match the current layout
        // and preference.
        setUpBottomSheet();

        //register connection status listener
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Receives system connectivity broadcasts; it is balanced by unregisterReceiver in
        // onPause, so connection updates arrive only while this screen is resumed.
        registerReceiver(connectivityReceiver, intentFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadingOfFormsHasStartedReceiver, new IntentFilter(BROADCAST_ACTION_SHOW_DIALOG));
        Log.e("receiver", "registered");

        // Registers this activity with the app instance as its connectivity listener, the
        // ConnectivityReceiverListener interface it implements.
        FieldWorkApp.getInstance().setConnectivityListener(this);

        // The count is stored as a string. A null leaves the previous count, and Integer.parseInt
        // throws NumberFormatException on a value that is not a number.
        if (PreferenceUtil.getAllFormCount(this) != null) {
            allFormsCount = Integer.parseInt(PreferenceUtil.getAllFormCount(this));
        }

        //Get my forms count
        showMyFormCount();

        //Get draft inspection count
        observeDraftInspectionCount();

        // Get Submitted inspection count
        observeSubmittedInspectionCount();

        // Runs on every resume; the service's running check prevents a second start.
        startGuideImageDownloadService();
    }

    private void observeSubmittedInspectionCount() {
        // Called on every resume. Each emission, tied to this activity's lifecycle, stores the
        // submitted count and rebuilds the tiles so the title shows it.
        LiveData<Integer> liveData = homeViewModel.getSubmittedInspectionCount(ssoId);
        liveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                submittedFormCount = integer;
                populateData();
            }
        });
    }

    private void observeDraftInspectionCount() {
        // The same pattern as the submitted count: the draft count for ssoId is stored and the
        // tile list is rebuilt on each emission.
        LiveData<Integer> liveData = homeViewModel.getDraftInspectionCount(ssoId);
        liveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                draftCount = integer;
                populateData();
            }
        });
    }

    private void showMyFormCount() {
        // Each emission of the my-forms count for ssoId updates myFormCount, which both the tile
        // title and the MyFormsActivity extra use.
        LiveData<Integer> liveData = homeViewModel.getMyFormsCount(ssoId);
        liveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                myFormCount = i;
                Log.e("onChanged", "count -> " + myFormCount);
                // update my form count
                populateData();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the two registrations in onResume; Context.unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so the pair must stay in
        // step.
        unregisterReceiver(connectivityReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadingOfFormsHasStartedReceiver);
        Log.e("receiver", "unregistered");
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Callback of ConnectivityReceiverListener; it updates the status view and may start the
        // equipment sync.
        setConnectionStatus(isConnected);
    }

    //Collapses the expanded bottom sheet when a touch starts outside of it
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is checked. A touch whose screen point lies outside the
        // expanded sheet's visible bounds collapses the sheet, and the event is still passed on as
        // usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                Rect outRect = new Rect();
                // getGlobalVisibleRect gives screen coordinates, which match getRawX and getRawY
                // rather than the view-local getX and getY.
                findViewById(R.id.site_based_bottom_sheet).getGlobalVisibleRect(outRect);

                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    if (sheetBehavior != null) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for RC_SITE_BASED_FORMS, the site selection, is handled here. The
        // result is a JSON-encoded WindParkProjectDetails.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.RC_SITE_BASED_FORMS) {
            if (data != null && data.hasExtra("result")) {
                String selectedItem = data.getStringExtra("result");

                if (selectedItem != null) {
                    Log.e("result", selectedItem);

                    // The JSON extra is decoded back into WindParkProjectDetails, and only its
                    // projectId is passed on to AllFormActivity.
                    WindParkProjectDetails details = new Gson().fromJson(selectedItem, WindParkProjectDetails.class);
                    Intent intent = new Intent(HomeActivity.this, AllFormActivity.class);
                    intent.putExtra("projectId", details.getProjectId());
                    startActivity(intent);
                }
            }
        }
    }


    //API call to getOptionalEquipments
    private void getOptionalEquipments() {

        /** last sync date time */
        String lastSyncDateTime = PreferenceUtil.getLastSyncedDateTime(HomeActivity.this);

        /** condition to call optional equipment for FULL SYNC
         * if last sync date time  = 01-01-1900 01:01, this indicates full sync
         * full sync - fetch 100000 records with updated date - 01-01-1900 01:01
         */
        if (lastSyncDateTime.equalsIgnoreCase("01-01-1900 01:01")) {
            // Full sync sends the last stored optional-equipment asset id along with the request,
            // so that id must be read from the view model before the body is built.
            LiveData<Integer> lastAssetIdLiveData = homeViewModel.getLastOptionalEquipmentAssetId();
            lastAssetIdLiveData.observe(HomeActivity.this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer assetId) {
                    // The observer removes itself on the first emission, so each full sync call
                    // issues one request.
                    lastAssetIdLiveData.removeObserver(this);

                    String lastAssetId = "0";

                    // With no stored asset id, the default "0" is sent.
                    if (assetId != null) {
                        lastAssetId = assetId.toString();
                    }

                    //create json object
                    OptionalEquipmentBody bodyObj = new OptionalEquipmentBody();
                    bodyObj.setLastsyncedDateTime(lastSyncDateTime);
                    bodyObj.setNumberOfRecords("100000");
                    bodyObj.setOptAssetId(lastAssetId);

                    String json = new Gson().toJson(bodyObj);

                    // Gson writes the body object as JSON, and RequestBody.create wraps it with
                    // the application/json media type for the call.
                    RequestBody body = RequestBody.create(MediaType.get("application/json"), json);

                    //call api
                    homeViewModel.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body).observe(HomeActivity.this, (Observer<? super Response<OptionalEquipmentResponse>>) response -> {

                        // Success needs an HTTP success, a body, a request status, and a response
                        // code equal to the string "3000"; any other outcome goes to the failure
                        // branch.
                        if (response != null && response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null
                                && response.body().getRequestStatus().getResponseCode() != null && response.body().getRequestStatus().getResponseCode().equals("3000")) {

                            // A non-empty result is stored, and the flag and stored sync time stay
                            // unchanged. An empty result ends the full sync by storing the current
                            // time, which moves later connects to the delta branch.
                            if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                                homeViewModel.insertOptionalEquipments(response.body().getResultSet().getOptionalEquipmentList());

                            } else {
                                // The time is formatted in GMT with the pattern yyyy-MM-dd
                                // HH:mm:ss; the ICU formatter runs from API 24 (N) and java.text
                                // below it, giving the same text.
                                String syncDateTime;

                                //get current date and time as last sync date & time
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // Use SimpleDateFormat from icu.text
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

                                    syncDateTime = sdf.format(Calendar.getInstance().getTime());
                                } else {
                                    // Use SimpleDateFormat from java.text
                                    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

                                    syncDateTime = sdf.format(Calendar.getInstance().getTime());
                                }

                                // Storing any time other than the full-sync marker makes the next
                                // getOptionalEquipments call take the delta branch.
                                PreferenceUtil.setLastSyncedDateTime(HomeActivity.this, syncDateTime);
                                isOptionalEquipmentAPICalled = false;
                            }

                        } else {
                            Log.e("HomeActivity", "getOptionalEquipments response failure");
                            FGAUtils.createOptionalEquipmentFetchErrorEvent(response);
                            // Clearing the flag lets the next connect event try the full sync
                            // again with the same marker time.
                            isOptionalEquipmentAPICalled = false;
                        }
                    });

                }
            });

        } else {

            //create json object
            OptionalEquipmentBody bodyObj = new OptionalEquipmentBody();
            // Delta sync sends only the last sync time, with no record count or asset id.
            bodyObj.setLastsyncedDateTime(lastSyncDateTime);

            String json = new Gson().toJson(bodyObj);

            RequestBody body = RequestBody.create(MediaType.get("application/json"), json);

            //call api
            homeViewModel.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body).observe(HomeActivity.this, (Observer<? super Response<OptionalEquipmentResponse>>) response -> {

                // The same success test as the full-sync branch: HTTP success, a body, a request
                // status, and the response code "3000".
                if (response != null && response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null && response.body().getRequestStatus().getResponseCode() != null && response.body().getRequestStatus().getResponseCode().equals("3000")) {

                    if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                        List<OptionalEquipmentResponse.OptionalEquipment> equipmentList = response.body().getResultSet().getOptionalEquipmentList();
                        List<OptionalEquipmentResponse.OptionalEquipment> addEquipmentList = new ArrayList<>();
                        List<OptionalEquipmentResponse.OptionalEquipment> deleteEquipmentList = new ArrayList<>();

                        // Entries are sorted by action token, ignoring case; entries with a null
                        // token or any other value are dropped.
                        for (OptionalEquipmentResponse.OptionalEquipment equipment : equipmentList) {
                            if (equipment.getActionToken() != null && equipment.getActionToken().equalsIgnoreCase("Add")) {
                                addEquipmentList.add(equipment);
                            } else if (equipment.getActionToken() != null && equipment.getActionToken().equalsIgnoreCase("Delete")) {
                                deleteEquipmentList.add(equipment);
                            }
                        }

                        //"Add" entries are saved to the local db, "Delete" entries are removed from it
                        homeViewModel.insertOptionalEquipments(addEquipmentList);
                        // Both lists are always passed, even when one is empty, so a response with
                        // only deletions still reaches insertOptionalEquipments with an empty
                        // list.
                        homeViewModel.deleteOptionalEquipments(deleteEquipmentList);

                    }

                    // The sync time moves forward on every successful response, even one with no
                    // changes; for example, an empty list still stores the current time as the new
                    // last sync time.
                    String syncDateTime;

                    //get current date and time as last sync date & time
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Use SimpleDateFormat from icu.text
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

                        syncDateTime = sdf.format(Calendar.getInstance().getTime());
                    } else {
                        // Use SimpleDateFormat from java.text
                        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

                        syncDateTime = sdf.format(Calendar.getInstance().getTime());
                    }

                    // The next delta request sends this value, so only changes after this success
                    // are asked for.
                    PreferenceUtil.setLastSyncedDateTime(HomeActivity.this, syncDateTime);

                } else {
                    Log.e("HomeActivity", "getOptionalEquipments response failure");
                    // On failure the stored last sync time is left as it was, so the next delta
                    // request asks for changes since the last success.
                    FGAUtils.createOptionalEquipmentUpdateErrorEvent(response);
                }

                // Cleared after both success and failure, so the next connect event can sync
                // again.
                isOptionalEquipmentAPICalled = false;

            });
        }

    }
}
