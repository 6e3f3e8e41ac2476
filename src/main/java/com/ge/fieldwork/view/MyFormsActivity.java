/*
 * Shows the downloaded forms as a list driven by MyFormsViewModel LiveData, and lets the user
 * search them, filter them by module or language, check for and apply form updates, delete rows or
 * selected forms, and start a new inspection. onCreate wires every listener and observer once;
 * after that the screen mostly forwards taps to the view model and redraws when its LiveData
 * emits. Starting an inspection is a chain of steps: the form details are read once, a record with
 * a random local id is inserted, an id clash retries with a new id, and a successful insert opens
 * NewFormActivity. While connected and logged in, optional equipment is fetched in full when no
 * sync time is stored and as changes otherwise.
 */
package com.ge.fieldwork.view;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.MyFormsFilterAdapter;
import com.ge.fieldwork.adapter.MyFormsListAdapter;
import com.ge.fieldwork.custom.SwipeHelper;
import com.ge.fieldwork.databinding.ActivityMyFormsBinding;
import com.ge.fieldwork.local.FieldWorkDatabase;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.local.relational.FormRelationalModel;
import com.ge.fieldwork.receiver.ConnectivityReceiver;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.OptionalEquipmentBody;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.utils.Constants;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.viewmodel.MyFormsViewModel;
import com.ge.fieldwork.viewmodel.factory.MyFormsViewModelFactory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * The forms downloaded to this device: filter, search, check for updates, delete, and start a
 * new inspection of the selected form.
 */
public class MyFormsActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "MyFormsActivity";
    /**
     * Intent extra with the form count the caller already knows; it is read once in onCreate with
     * 0 as the default, which gives the plain title until the stored list reports its own count.
     */
    public static final String MY_FORMS_COUNT = "my_forms_count";

    private ActivityMyFormsBinding binding;
    private MyFormsViewModel viewModel;
    private MyFormsListAdapter myFormsListAdapter;
    private MyFormsFilterAdapter myFormsFilterAdapter;
    private ConnectivityReceiver connectivityReceiver;
    private SwipeHelper swipeHelper;
    private ProgressDialog progressDialog;
    /**
     * Form details read once for the selected form; kept so that a retry after an id clash inserts
     * the same details under a new id.
     */
    private FormRelationalModel newFormRelationalModel;
    /**
     * Id of the record being inserted; it is set on each attempt and cleared once NewFormActivity
     * is opened, so it is non-null only while an insert started here is pending.
     */
    private String localRecordId;
    /**
     * Set while an optional-equipment request is under way, so that another connectivity event
     * does not start a second one. Each completed request resets it, except a full-sync page that
     * returned rows, after which it stays set for this screen.
     */
    private boolean isOptionalEquipmentAPICalled = false;

    @Inject
    MyFormsViewModelFactory myFormsViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_forms);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The factory field is only filled by the doInjection call above, so the view model must
        // be obtained after that call.
        viewModel = new ViewModelProvider(this, myFormsViewModelFactory).get(MyFormsViewModel.class);
        viewModel.setUsername(PreferenceUtil.getUsername(this));

        connectivityReceiver = new ConnectivityReceiver();
        // Paints the current state at once and may already start the optional-equipment fetch;
        // later changes arrive through onNetworkConnectionChanged once onResume has registered the
        // listener.
        setConnectionStatus(ConnectivityReceiver.isConnected());
        initProgressDialog();
        setUpToolbar();
        // The count Home last saw is shown until the stored list arrives.
        setMyFormsCountInToolbar(getIntent().getIntExtra(MY_FORMS_COUNT, 0));
        // The adapters are created before the filter and list observers below, because those
        // observers write straight into them.
        setUpAdapters();
        setUpSwipeToDelete();
        setUpSearch();
        setUpFilters();
        setUpSelectAll();
        setUpPullToRefresh();
        setUpNewFormButton();

        // These observers are tied to this activity's lifecycle, so they stop with it and need no
        // manual removal.
        observeFormRelationModelList();
        observeMyFormsList();
        observeUpdates();
        observeNewFormRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, FGAUtils.ScreenName.MY_FORMS_SCREEN);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onPause, so connectivity broadcasts reach the screen
        // only while it is in front.
        registerReceiver(connectivityReceiver, intentFilter);
        // Set again on every resume, so the listener points to this screen whenever it is in
        // front.
        FieldWorkApp.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        setConnectionStatus(isConnected);
    }

    /**
     * Updates the connection indicator. The optional-equipment fetch starts only on a connected
     * call that has a non-empty access token while no request is already running.
     */
    void setConnectionStatus(boolean isConnected) {
        if (isConnected) {
            binding.myFormsConnectionStatusImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_wifi_connected));
            binding.myFormsConnectionStatus.setText(getString(R.string.home_connected));

            //Fetch optional equipments once per connection while logged in
            if (FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty() && !isOptionalEquipmentAPICalled) {
                isOptionalEquipmentAPICalled = true;
                getOptionalEquipments();
            }
        } else {
            // The offline state is drawn from a colour resource instead of an icon.
            binding.myFormsConnectionStatusImage.setImageDrawable(ContextCompat.getDrawable(this, R.color.connection_status_bg));
            binding.myFormsConnectionStatus.setText(getString(R.string.home_disconnected));
        }
    }

    /**
     * One dialog serves both the form-update flow and the new-inspection flow; it cannot be
     * cancelled, so it stays until an observer dismisses it.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("FieldWork");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
    }

    private void setUpToolbar() {
        binding.myFormsToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.myFormsToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFormsActivity.this.onBackPressed();
            }
        });
        binding.myFormsToolbar.toolbarDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs only after the user confirms.
                        viewModel.deleteForms();
                    }
                });
            }
        });
    }

    /**
     * For a count of 3 the title reads "My Forms (3)"; a count of 0 or a negative count gives just
     * "My Forms".
     */
    private void setMyFormsCountInToolbar(int count) {
        binding.myFormsToolbar.toolbarTitle.setText(count > 0 ? "My Forms (" + count + ")" : "My Forms");
    }

    /**
     * Shared by the toolbar delete and the swipe delete; onYes runs only on the positive button,
     * and No just closes the dialog.
     */
    private void confirmDelete(DialogInterface.OnClickListener onYes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.are_you_sure_you_want_to_delete_the_record);
        builder.setPositiveButton(R.string.yes, onYes);
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void setUpAdapters() {
        myFormsListAdapter = new MyFormsListAdapter(this, new MyFormsListAdapter.MyFormsItemClickListener() {
            @Override
            public void onClickContainer(int position) {
                // Selection is kept in the view model; this screen reacts to it only through the
                // isSelected and inDeleteMode observers.
                viewModel.updateSelection(position);
            }

            @Override
            public void onClickUpdateButton(int position) {
                // An update needs both a non-empty token and a network; if either is missing, the
                // toast is shown and no request starts.
                if (FieldWorkApp.accessToken == null || FieldWorkApp.accessToken.isEmpty() || !Utils.isNetworkAvailable(MyFormsActivity.this)) {
                    Toast.makeText(MyFormsActivity.this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
                    return;
                }
                progressDialog.setMessage("Updating form...");
                progressDialog.show();
                // The dialog shown above is dismissed by the isDownloadSuccessful observer in
                // observeUpdates.
                viewModel.updateForm(FieldWorkApp.accessToken, FieldWorkApp.ssoId, position, FieldWorkDatabase.getDatabase(MyFormsActivity.this).downloadedChecklistDao());
            }
        });
        binding.setListAdapter(myFormsListAdapter);

        myFormsFilterAdapter = new MyFormsFilterAdapter(new MyFormsFilterAdapter.MyFormsFilterItemClickListener() {
            @Override
            public void onClick(int position) {
                // The filter list holds the module entries first, then the language entries.
                int moduleListSize = viewModel.getModuleFilterListLiveData().getValue().size();
                // With 3 module entries, position 2 filters by the third module and position 3
                // filters by the first language.
                viewModel.filterMyFormsList(position, position < moduleListSize ? MyFormsViewModel.FILTER_TYPE_MODULE : MyFormsViewModel.FILTER_TYPE_LANGUAGE);
                // Relabels the filter button and closes the list after every choice.
                onFilterChanged();
            }
        });
        binding.setFilterAdapter(myFormsFilterAdapter);
    }

    private void setUpSwipeToDelete() {
        // Each swiped row of the forms list reveals a single Delete underlay button.
        swipeHelper = new SwipeHelper(this, binding.myFormsList) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new UnderlayButton(
                        "Delete",
                        0,
                        Color.parseColor("#FF3C30"),
                        new UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                confirmDelete(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // pos is the row position handed over by the swipe helper;
                                        // the row is deleted only after the user confirms.
                                        viewModel.deleteRow(pos);
                                    }
                                });
                            }
                        }
                ));
            }
        };
        swipeHelper.attachSwipe();
    }

    private void setUpSearch() {
        SearchView searchView = findViewById(R.id.my_forms_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's default handling; the list
                // has already been filtered while the user typed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change of the text filters the list again, including a change to empty
                // text.
                viewModel.search(newText);
                return true;
            }
        });
    }

    private void setUpFilters() {
        View.OnClickListener toggleFilterList = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list and the Clear link share one visibility and always toggle together.
                int visibility = binding.myFormsFilterList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                binding.myFormsFilterList.setVisibility(visibility);
                binding.tvClearFilters.setVisibility(visibility);
            }
        };
        binding.myFormsFilter.setOnClickListener(toggleFilterList);
        binding.myFormsFilterImage.setOnClickListener(toggleFilterList);
        binding.tvClearFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 together with FILTER_TYPE_NONE removes the applied filter.
                viewModel.filterMyFormsList(0, MyFormsViewModel.FILTER_TYPE_NONE);
                onFilterChanged();
            }
        });
        viewModel.getFilterListLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> filterList) {
                myFormsFilterAdapter.setFilterDataList(filterList);
                myFormsFilterAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onFilterChanged() {
        String filterApplied = viewModel.getFilterApplied();
        // An empty filter name puts the default "Filter" label back.
        binding.myFormsFilter.setText(filterApplied.isEmpty() ? "Filter" : filterApplied);
        binding.myFormsFilterList.setVisibility(View.GONE);
        binding.tvClearFilters.setVisibility(View.GONE);
    }

    private void setUpSelectAll() {
        binding.myFormsSelectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored until the first list has arrived.
                if (viewModel.getMyFormsListLiveData().getValue() == null) return;
                // The same button deselects everything while in delete mode and selects everything
                // otherwise; the observer below switches its label.
                if (Boolean.TRUE.equals(viewModel.getInDeleteModeLiveData().getValue())) {
                    viewModel.deselectAllItems();
                } else {
                    viewModel.selectAllItems();
                }
            }
        });
        viewModel.getInDeleteModeLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean inDeleteMode) {
                binding.myFormsToolbar.toolbarDeleteButton.setVisibility(inDeleteMode ? View.VISIBLE : View.GONE);
                binding.myFormsSelectAllButton.setText(inDeleteMode ? "Deselect All" : "Select All");
                // The button is enabled only when a form is selected and delete mode is off. The
                // isSelected observer applies the same rule, so whichever emits last leaves a
                // consistent state; for example, selected true with delete mode true gives a
                // disabled button.
                binding.myFormsNewFormButton.setEnabled(!inDeleteMode && Boolean.TRUE.equals(viewModel.getIsSelectedLiveData().getValue()));
            }
        });
    }

    private void setUpPullToRefresh() {
        binding.myFormsPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A missing token means an offline session, so the user is asked to log in again.
                if (FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty()) {
                    // A refresh needs a network and a loaded list. Otherwise the spinner is
                    // stopped here, because no update result would arrive to stop it.
                    if (Utils.isNetworkAvailable(MyFormsActivity.this) && viewModel.getMyFormsListLiveData().getValue() != null) {
                        viewModel.getFormsUpdate(FieldWorkApp.accessToken);
                    } else {
                        binding.myFormsPullToRefresh.setRefreshing(false);
                        Toast.makeText(MyFormsActivity.this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // If the user confirms while a network is available, the login screen replaces
                    // the whole task, so Back cannot return here; without a network the dialog
                    // closes and nothing else happens.
                    Utils.showDialog(MyFormsActivity.this, getString(R.string.offline_mode_login_again), new Utils.OnClickInterface() {
                        @Override
                        public void onClick() {
                            if (Utils.isNetworkAvailable(MyFormsActivity.this)) {
                                Intent intent = new Intent(MyFormsActivity.this, LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, false);
                    // No refresh runs in this branch, so the spinner is stopped at once.
                    binding.myFormsPullToRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void setUpNewFormButton() {
        viewModel.getIsSelectedLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelected) {
                // Mirrors the rule in the inDeleteMode observer.
                binding.myFormsNewFormButton.setEnabled(isSelected && !Boolean.TRUE.equals(viewModel.getInDeleteModeLiveData().getValue()));
            }
        });
        binding.myFormsNewFormButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form type is compared ignoring case.
                if (Constants.CONDITIONAL.equalsIgnoreCase(viewModel.getSelectedFormType())) {
                    // A conditional form first asks for the item type in its hierarchy.
                    Intent intent = new Intent(MyFormsActivity.this, ConditionalHierarchyActivity.class);
                    intent.putExtra(ConditionalHierarchyActivity.FORM_ID, viewModel.getSelectedFormId());
                    intent.putExtra(ConditionalHierarchyActivity.FORM_NAME, viewModel.getSelectedFormName());
                    // The whole selected form is passed along as Gson JSON for the hierarchy
                    // screen.
                    intent.putExtra(ConditionalHierarchyActivity.FORM_DETAILS, new Gson().toJson(viewModel.getSelectedForm()));
                    startActivity(intent);
                } else {
                    createNewInspection();
                }
            }
        });
    }

    private void createNewInspection() {
        progressDialog.setMessage("Creating New Inspection...");
        progressDialog.show();
        // Both flags stay true after a previous inspection, so they are cleared first.
        viewModel.getIsDataInserted().setValue(false);
        viewModel.getGenerateLocalRecordId().setValue(false);
        // Read once: the observer removes itself on the first emission, so a later change of the
        // same data cannot start a second insert.
        LiveData<FormRelationalModel> formDetailsLiveData = viewModel.getFormDetails();
        formDetailsLiveData.observe(this, new Observer<FormRelationalModel>() {
            @Override
            public void onChanged(FormRelationalModel formRelationalModel) {
                formDetailsLiveData.removeObserver(this);
                newFormRelationalModel = formRelationalModel;
                insertNewInspectionRecord();
            }
        });
    }

    private void insertNewInspectionRecord() {
        // A new random id is used on every attempt; the view model reports a clash through
        // generateLocalRecordId and success through isDataInserted.
        localRecordId = String.valueOf(Utils.generateRandomNumber());
        viewModel.insertFormInspectionRecord(localRecordId, newFormRelationalModel);
    }

    private void observeNewFormRecord() {
        viewModel.getGenerateLocalRecordId().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean generateLocalRecordId) {
                // The random id was taken already: try again with a new one.
                if (Boolean.TRUE.equals(generateLocalRecordId)) {
                    // Reset before retrying, so that an observer registered later, for instance
                    // after the screen is recreated, does not receive a stale true and insert
                    // again.
                    viewModel.getGenerateLocalRecordId().setValue(false);
                    insertNewInspectionRecord();
                }
            }
        });
        viewModel.getIsDataInserted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDataInserted) {
                // localRecordId must be set, so a true value still held by the view model, which a
                // newly registered observer receives at once, does not open a second form.
                if (Boolean.TRUE.equals(isDataInserted) && localRecordId != null) {
                    progressDialog.dismiss();
                    Intent intent = new Intent(MyFormsActivity.this, NewFormActivity.class);
                    intent.putExtra("formId", viewModel.getSelectedFormId());
                    intent.putExtra("formName", viewModel.getSelectedFormName());
                    intent.putExtra("localRecordId", localRecordId);
                    // Forms started here are never conditional ones, so there is no hierarchy
                    // item.
                    intent.putExtra("selectedItemId", "");
                    intent.putExtra("activityCalledFrom", "MyFormsActivity");
                    // Cleared before leaving, which ends this insert cycle.
                    localRecordId = null;
                    startActivity(intent);
                }
            }
        });
    }

    private void observeFormRelationModelList() {
        // getSelectedFormType looks the type up in these models.
        viewModel.getFormRelationModelList().observe(this, new Observer<List<FormRelationalModel>>() {
            @Override
            public void onChanged(List<FormRelationalModel> formRelationalModels) {
                viewModel.setFormRelationModelList(formRelationalModels);
            }
        });
    }

    private void observeMyFormsList() {
        // Two stages: the stored checklists of the signed-in user go into the view model, which
        // publishes the list the adapter shows through getMyFormsListLiveData.
        viewModel.getDownloadedChecklistList(FieldWorkApp.ssoId).observe(this, new Observer<List<DownloadChecklist>>() {
            @Override
            public void onChanged(List<DownloadChecklist> downloadChecklists) {
                viewModel.setMyFormsList(downloadChecklists);
            }
        });
        viewModel.getMyFormsListLiveData().observe(this, new Observer<List<AllFormsResponse.GroupElement>>() {
            @Override
            public void onChanged(List<AllFormsResponse.GroupElement> groupElements) {
                myFormsListAdapter.setMyFormsItemList(groupElements);
                myFormsListAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getMyFormsCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Replaces the count taken from the intent in onCreate.
                setMyFormsCountInToolbar(count);
            }
        });
    }

    private void observeUpdates() {
        viewModel.getIsUpdateSuccessfulLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdateSuccessful) {
                // The pull-to-refresh spinner stops whatever the result.
                binding.myFormsPullToRefresh.setRefreshing(false);
                if (!isUpdateSuccessful) {
                    Toast.makeText(MyFormsActivity.this, "Could not check for updates. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewModel.getIsDownloadSuccessfulLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDownloadSuccessful) {
                // Dismisses the dialog shown by onClickUpdateButton, on success and on failure
                // alike.
                progressDialog.dismiss();
                // The updated form comes back through the download_checklist observer.
                if (isDownloadSuccessful) {
                    Toast.makeText(MyFormsActivity.this, "Form updated", Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewModel.getDownloadFailedLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // The message comes from the view model and is shown as it is.
                Toast.makeText(MyFormsActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //API call to getOptionalEquipments, as on the home screen
    private void getOptionalEquipments() {
        // The stored sync time decides between a full sync and an incremental one.
        String lastSyncDateTime = PreferenceUtil.getLastSyncedDateTime(this);

        // "01-01-1900 01:01" means no sync yet: full sync in pages of 100000 from the last asset id.
        if (lastSyncDateTime.equalsIgnoreCase("01-01-1900 01:01")) {
            LiveData<Integer> lastAssetIdLiveData = viewModel.getLastOptionalEquipmentAssetId();
            // This observer stays registered, so every new emission of the last stored asset id
            // sends another page request that starts from that id.
            lastAssetIdLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer assetId) {
                    OptionalEquipmentBody bodyObj = new OptionalEquipmentBody();
                    bodyObj.setLastsyncedDateTime(lastSyncDateTime);
                    // Page size of the full sync, sent as text.
                    bodyObj.setNumberOfRecords("100000");
                    // When no asset id is stored yet, the request starts from "0".
                    bodyObj.setOptAssetId(assetId != null ? assetId.toString() : "0");
                    // The body is the Gson JSON of the request object, sent as application/json.
                    RequestBody body = RequestBody.create(MediaType.get("application/json"), new Gson().toJson(bodyObj));

                    viewModel.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body).observe(MyFormsActivity.this, (Observer<? super Response<OptionalEquipmentResponse>>) response -> {
                        if (isOptionalEquipmentResponseSuccessful(response)) {
                            // A page with rows is stored and the flag stays set; a further page is
                            // requested only by a new asset-id emission.
                            if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                                viewModel.insertOptionalEquipments(response.body().getResultSet().getOptionalEquipmentList());
                            } else {
                                // An empty page ends the full sync: the current GMT time is
                                // stored, so the next fetch is incremental.
                                PreferenceUtil.setLastSyncedDateTime(MyFormsActivity.this, getSyncDateTime());
                                isOptionalEquipmentAPICalled = false;
                            }
                        } else {
                            Log.e(TAG, "getOptionalEquipments response failure");
                            // The failure is logged and reported through FGAUtils; the stored sync
                            // time is left as it was, so the next attempt repeats the full sync.
                            FGAUtils.createOptionalEquipmentFetchErrorEvent(response);
                            isOptionalEquipmentAPICalled = false;
                        }
                    });
                }
            });
        } else {
            // Incremental sync: only the changes since the last sync time.
            OptionalEquipmentBody bodyObj = new OptionalEquipmentBody();
            // Only the sync time is sent; each returned row carries an action token, which is read
            // below.
            bodyObj.setLastsyncedDateTime(lastSyncDateTime);
            RequestBody body = RequestBody.create(MediaType.get("application/json"), new Gson().toJson(bodyObj));

            viewModel.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body).observe(this, (Observer<? super Response<OptionalEquipmentResponse>>) response -> {
                if (isOptionalEquipmentResponseSuccessful(response)) {
                    if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                        List<OptionalEquipmentResponse.OptionalEquipment> addEquipmentList = new ArrayList<>();
                        List<OptionalEquipmentResponse.OptionalEquipment> deleteEquipmentList = new ArrayList<>();
                        for (OptionalEquipmentResponse.OptionalEquipment equipment : response.body().getResultSet().getOptionalEquipmentList()) {
                            // Tokens are compared ignoring case, and a row with a null or any
                            // other token is dropped: rows marked Add A, delete B and Update C
                            // insert A, delete B and ignore C.
                            if (equipment.getActionToken() != null && equipment.getActionToken().equalsIgnoreCase("Add")) {
                                addEquipmentList.add(equipment);
                            } else if (equipment.getActionToken() != null && equipment.getActionToken().equalsIgnoreCase("Delete")) {
                                deleteEquipmentList.add(equipment);
                            }
                        }
                        // Both calls run even when one of the lists is empty.
                        viewModel.insertOptionalEquipments(addEquipmentList);
                        viewModel.deleteOptionalEquipments(deleteEquipmentList);
                    }
                    // Any successful response, with rows or without, moves the sync time forward.
                    PreferenceUtil.setLastSyncedDateTime(this, getSyncDateTime());
                } else {
                    Log.e(TAG, "getOptionalEquipments response failure");
                    // On failure the sync time is kept, so the next fetch asks for the same
                    // changes again.
                    FGAUtils.createOptionalEquipmentUpdateErrorEvent(response);
                }
                // Reset after every outcome of the incremental sync.
                isOptionalEquipmentAPICalled = false;
            });
        }
    }

    private static boolean isOptionalEquipmentResponseSuccessful(Response<OptionalEquipmentResponse> response) {
        // Every link from the response down to its response code must be non-null, so a partial
        // body counts as a failure instead of throwing; only the code "3000" counts as success.
        return response != null && response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null
                && response.body().getRequestStatus().getResponseCode() != null && response.body().getRequestStatus().getResponseCode().equals("3000");
    }

    /**
     * Now in GMT as "yyyy-MM-dd HH:mm:ss", the format of the last sync time.
     */
    private static String getSyncDateTime() {
        // android.icu formatting is used from API 24 on and java.text below it; both produce the
        // same pattern in GMT. On a device two hours ahead of GMT, a local 14:05:09 is written
        // with the time 12:05:09.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            return sdf.format(Calendar.getInstance().getTime());
        }
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return sdf.format(Calendar.getInstance().getTime());
    }
}
