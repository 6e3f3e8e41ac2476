/*
 * Shows the form catalogue that AllFormsViewModel fetches, and lets the user filter, sort by
 * group, select and download forms. onCreate attaches every observer and then calls fetchForms.
 * Each later change reaches the screen through the view model's LiveData: the form list, the
 * counts, the selected group and the download progress. The first list after a fetch is not drawn;
 * it starts compareDownloadedCheckList, and the list that compare posts back is the one drawn.
 * Downloads run in the view model, or for a site in FormDownloadService. A separate
 * optional-equipment sync runs on connectivity changes, guarded by a shared flag.
 */
package com.ge.fieldwork.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.AllFormsListAdapter;
import com.ge.fieldwork.custom.multileveltreeview.ItemInfo;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListAdapter;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListView;
import com.ge.fieldwork.custom.multileveltreeview.OnItemClickListener;
import com.ge.fieldwork.databinding.ActivityAllFormsBinding;
import com.ge.fieldwork.local.entities.DownloadChecklist;
import com.ge.fieldwork.receiver.ConnectivityReceiver;
import com.ge.fieldwork.remote.models.AllFormsResponse;
import com.ge.fieldwork.remote.models.OptionalEquipmentBody;
import com.ge.fieldwork.remote.models.OptionalEquipmentResponse;
import com.ge.fieldwork.service.FormDownloadService;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.PreferenceUtil;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.viewmodel.AllFormsViewModel;
import com.ge.fieldwork.viewmodel.factory.AllFormsViewModelFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * The forms catalogue: every form, or only the forms of the site given in the "projectId" extra,
 * without the forms already downloaded. Selected forms are downloaded here, or for a site handed
 * to FormDownloadService.
 */
public class AllFormActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "AllFormActivity";
    /**
     * Intent extra key. When the extra is present, the screen runs in site mode, and that mode
     * changes the toolbar title, the analytics screen name and the download path.
     */
    public static final String PROJECT_ID = "projectId";
    /**
     * Serves as the first row of the sort tree and as the sort button's text when no group is
     * selected. The toolbar title uses its own literal.
     */
    private static final String ALL_FORMS = "All Forms";

    private ActivityAllFormsBinding binding;
    private AllFormsViewModel viewModel;
    private AllFormsListAdapter allFormsListAdapter;
    private FilterTreeAdapter filterTreeAdapter;
    private ConnectivityReceiver connectivityReceiver;
    private ProgressDialog progressDialog;
    /**
     * Null for the whole catalogue, else the site whose forms are shown.
     */
    private String projectId;
    /**
     * compareDownloadedCheckList posts the shown list again, so the list observer starts it only
     * for the first list of a fetch.
     */
    private boolean isDownloadedListCompared = false;
    /**
     * True from the start of an in-screen download until progress reaches formsToDownloadCount.
     * While it is set, the checklist observer skips its compare and the progress observer accepts
     * values; outside a download, progress values are ignored.
     */
    private boolean isDownloading = false;
    /**
     * The number of forms selected when the download started. It is the denominator in the
     * progress message and the count that ends the download.
     */
    private int formsToDownloadCount = 0;
    /**
     * Keeps more than one optional-equipment request from running. It is cleared when a sync ends:
     * after an empty or failed full-sync page, or after any incremental response. After a
     * full-sync page that returned equipment, it stays set.
     */
    private boolean isOptionalEquipmentAPICalled = false;

    /**
     * Filled by the doInjection call in onCreate. That call must run before the ViewModelProvider
     * uses this factory.
     */
    @Inject
    AllFormsViewModelFactory allFormsViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_forms);

        // A resource boolean that decides, per device configuration, whether the screen is locked
        // to portrait.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        viewModel = new ViewModelProvider(this, allFormsViewModelFactory).get(AllFormsViewModel.class);

        // A missing extra leaves projectId null, which selects the whole catalogue. The view model
        // is told which mode applies before anything is fetched.
        projectId = getIntent().getStringExtra(PROJECT_ID);
        viewModel.setSiteSpecific(projectId != null);

        // Created once here, then registered in onResume and unregistered in onPause, so it only
        // receives broadcasts while the screen is in front.
        connectivityReceiver = new ConnectivityReceiver();
        initProgressDialog();
        setUpToolbar();
        setUpAdapter();
        setUpSearch();
        setUpButtons();
        setUpSortDrawer();

        // All observers are bound to this activity's lifecycle and attached before fetchForms, so
        // the fetch's results and the flags they read are in place when values arrive.
        observeDownloadedCheckList();
        observeGroupElementList();
        observeFormCounts();
        observeDownload();

        fetchForms();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics screen name follows the mode: the whole catalogue or one site's forms.
        FGAUtils.registerScreenNameToFGA(this, projectId == null ? FGAUtils.ScreenName.ALL_FORMS_SCREEN : FGAUtils.ScreenName.SITE_SPECIFIC_FORMS_SCREEN);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        // Points the app-wide connectivity listener at this activity on every resume.
        FieldWorkApp.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        //Fetch optional equipments once per connection while logged in
        if (isConnected && FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty() && !isOptionalEquipmentAPICalled) {
            // Set before the request is made, so repeated connectivity broadcasts during a sync do
            // not start a second request.
            isOptionalEquipmentAPICalled = true;
            getOptionalEquipments();
        }
    }

    /**
     * One dialog serves both the fetch and the download. It cannot be cancelled, so only the list
     * and progress observers dismiss it.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("FieldWork");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
    }

    private void setUpToolbar() {
        // A count of 0 shows the bare title until the real count arrives.
        setFormCountInToolbar(0);
        binding.allFormsToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.allFormsToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllFormActivity.this.onBackPressed();
            }
        });
    }

    /**
     * For example, a count of 12 in site mode gives "Site Forms (12)"; a count of 0 or less gives
     * only "Site Forms".
     */
    private void setFormCountInToolbar(int count) {
        String title = projectId == null ? "All Forms" : "Site Forms";
        binding.allFormsToolbar.toolbarTitle.setText(count > 0 ? title + " (" + count + ")" : title);
    }

    private void setUpAdapter() {
        allFormsListAdapter = new AllFormsListAdapter(this, new AllFormsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is in the adapter's list; the view model maps it to the form and
                // updates the selection counts.
                viewModel.selectForm(position);
            }
        });
        binding.setAdapter(allFormsListAdapter);
    }

    private void setUpSearch() {
        SearchView searchView = findViewById(R.id.all_forms_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering already happens on every change, so submit is left to SearchView's
                // default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Nothing to search before the forms have been fetched.
                if (viewModel.getGroupElementList().getValue() != null) {
                    viewModel.filter(newText);
                    // A group's own list still holds the downloaded forms.
                    viewModel.compareDownloadedCheckList();
                }
                return true;
            }
        });
    }

    private void setUpButtons() {
        binding.allFormsSelectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.selectAllItems();
            }
        });
        binding.allFormsResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown list is null after a failed fetch; there is nothing to reset then.
                if (viewModel.getGroupElementList().getValue() != null) {
                    viewModel.resetSelection();
                }
            }
        });
        binding.allFormsDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadSelectedForms();
            }
        });
    }

    private void setUpSortDrawer() {
        View.OnClickListener openSortDrawer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.allFormsDrawer.openDrawer(GravityCompat.END);
            }
        };
        // The sort text and its icon both open the drawer at the end edge.
        binding.allFormsSort.setOnClickListener(openSortDrawer);
        binding.allFormsSortImage.setOnClickListener(openSortDrawer);

        // The tree lives inside the drawer's included layout, so it is looked up from that root.
        MultiLevelListView filterTree = binding.allFormsSortDrawer.getRoot().findViewById(R.id.nav_filter_tree_list);
        filterTreeAdapter = new FilterTreeAdapter(this);
        filterTree.setAdapter(filterTreeAdapter);
        filterTree.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {
                // The first entry of the tree is the "All Forms" label, which clears the group.
                viewModel.updateAllFormListAfterSorting(item instanceof AllFormsResponse.Group ? (AllFormsResponse.Group) item : null);
                // A group's own list still holds the downloaded forms.
                viewModel.compareDownloadedCheckList();
                // Closes the drawer only after the group is applied and the compare has been
                // started.
                binding.allFormsDrawer.closeDrawer(GravityCompat.END);
            }

            @Override
            public void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {
            }
        });

        // Rebuilds the tree each time the function list changes: the label string first, then the
        // functions. A null list leaves only the label.
        viewModel.getFunctionElementList().observe(this, new Observer<List<AllFormsResponse.FunctionElement>>() {
            @Override
            public void onChanged(List<AllFormsResponse.FunctionElement> functionElements) {
                List<Object> treeItems = new ArrayList<>();
                treeItems.add(ALL_FORMS);
                if (functionElements != null) treeItems.addAll(functionElements);
                filterTreeAdapter.setDataItems(treeItems);
                filterTreeAdapter.notifyDataSetChanged();
            }
        });
        // The sort button shows the selected group's name; a null group shows "All Forms".
        viewModel.getSelectedGroupLiveData().observe(this, new Observer<AllFormsResponse.Group>() {
            @Override
            public void onChanged(AllFormsResponse.Group group) {
                binding.allFormsSort.setText(group == null ? ALL_FORMS : group.getGroupName());
            }
        });
    }

    private void fetchForms() {
        // Without an access token nothing can be fetched, and the list stays empty.
        if (FieldWorkApp.accessToken == null || FieldWorkApp.accessToken.isEmpty()) {
            // An offline session cannot reach the catalogue; the user has to log in again.
            Utils.showDialog(this, getString(R.string.offline_mode_login_again), new Utils.OnClickInterface() {
                @Override
                public void onClick() {
                    // Without a network, the click leaves the user on this screen.
                    if (Utils.isNetworkAvailable(AllFormActivity.this)) {
                        Intent intent = new Intent(AllFormActivity.this, LoginActivity.class);
                        // Clearing the task removes this screen from the back stack, so Back after
                        // login does not return to it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }, false);
        } else if (!Utils.isNetworkAvailable(this)) {
            // With no network, no request is made and no dialog is shown; the toolbar count stays
            // at 0.
            Toast.makeText(this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            // Dismissed by the group list observer, on both a result and a failure.
            progressDialog.setMessage("Fetching forms...");
            progressDialog.show();
            // The site path takes the project id; the language is not used by the view model.
            viewModel.getAllFormsData(FieldWorkApp.accessToken, FieldWorkApp.ssoId, projectId, PreferenceUtil.getPreferredLanguage(this));
        }
    }

    private void observeDownloadedCheckList() {
        // Tracks the downloaded checklists stored for this user. Each change is handed to the view
        // model, which compareDownloadedCheckList reads.
        viewModel.getDownloadedCheckList(FieldWorkApp.ssoId).observe(this, new Observer<List<DownloadChecklist>>() {
            @Override
            public void onChanged(List<DownloadChecklist> downloadChecklists) {
                viewModel.setDownloadedCheckLists(downloadChecklists);
                // Forms downloaded meanwhile (or before the list arrived) leave the shown list. The
                // compare removes them from the list downloadForms is still going through, so it
                // waits until the download is over.
                if (viewModel.getGroupElementList().getValue() != null && !isDownloading) {
                    viewModel.compareDownloadedCheckList();
                }
            }
        });
    }

    private void observeGroupElementList() {
        viewModel.getGroupElementList().observe(this, new Observer<List<AllFormsResponse.GroupElement>>() {
            @Override
            public void onChanged(List<AllFormsResponse.GroupElement> groupElements) {
                // A null list marks a failed fetch. The dialog is closed and nothing is drawn.
                if (groupElements == null) {
                    progressDialog.dismiss();
                    Toast.makeText(AllFormActivity.this, "Could not fetch the forms. Please try again.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For the first list of a fetch, the list is not drawn. The compare posts a
                // reduced list, which comes back here with the flag set and is drawn below.
                if (!isDownloadedListCompared) {
                    isDownloadedListCompared = true;
                    progressDialog.dismiss();
                    // Home shows this count on its All Forms row; a site's forms do not count.
                    if (projectId == null) {
                        PreferenceUtil.setAllFormCount(AllFormActivity.this, String.valueOf(viewModel.getAllFormCountLiveData().getValue()));
                    }
                    // This posts the list again, without the downloaded forms.
                    viewModel.compareDownloadedCheckList();
                    return;
                }
                // Every later post is drawn: the compare result, filter and sort results, and
                // selection changes.
                allFormsListAdapter.setGroupElementList(groupElements);
                allFormsListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void observeFormCounts() {
        viewModel.getAllFormCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Same rule as setFormCountInToolbar: a count of 0 drops the suffix.
                setFormCountInToolbar(count);
            }
        });
        viewModel.getSelectedFormCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // For example, 3 selected enables the button with "Download (3)"; 0 disables it
                // and shows "Download".
                binding.allFormsDownloadButton.setEnabled(count > 0);
                binding.allFormsDownloadButton.setText(count > 0 ? "Download (" + count + ")" : "Download");
            }
        });
    }

    private void downloadSelectedForms() {
        List<AllFormsResponse.GroupElement> selectedForms = new ArrayList<>();
        // Walks the complete list, not the shown one, so forms hidden by a search or a group still
        // download if they are selected.
        for (AllFormsResponse.GroupElement groupElement : viewModel.getCompleteGroupElementList()) {
            if (groupElement.isSelected()) selectedForms.add(groupElement);
        }
        // With nothing selected, the click does nothing.
        if (selectedForms.isEmpty()) return;
        // A missing token and a missing network both get the same internet toast.
        if (FieldWorkApp.accessToken == null || FieldWorkApp.accessToken.isEmpty() || !Utils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        if (projectId != null) {
            // Site forms download in the background; the queue lets a later login retry them.
            viewModel.insertFormToDownload(FieldWorkApp.ssoId, viewModel.getCompleteGroupElementList());
            Intent serviceIntent = new Intent(this, FormDownloadService.class);
            // The TypeToken keeps the generic element type, so Gson writes each GroupElement's
            // fields.
            serviceIntent.putExtra(FormDownloadService.FORMS_TO_DOWNLOAD, new Gson().toJson(selectedForms, new TypeToken<List<AllFormsResponse.GroupElement>>() {
            }.getType()));
            startService(serviceIntent);
            // The screen closes at once, and the service carries on with the downloads.
            finish();
        } else {
            isDownloading = true;
            // For example, 4 selected forms show "Downloading forms (0/4)..." until the first
            // progress value arrives.
            formsToDownloadCount = selectedForms.size();
            progressDialog.setMessage("Downloading forms (0/" + formsToDownloadCount + ")...");
            progressDialog.show();
            // The view model reports each finished form on the progress LiveData, which
            // observeDownload watches.
            viewModel.downloadForms(FieldWorkApp.accessToken, FieldWorkApp.ssoId);
        }
    }

    private void observeDownload() {
        viewModel.getDownloadingFormProgressCountLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progressCount) {
                // Also drops any value replayed when the observer attaches, or posted outside a
                // download.
                if (!isDownloading) return;
                progressDialog.setMessage("Downloading forms (" + progressCount + "/" + formsToDownloadCount + ")...");
                // For example, with 4 forms, the value 4 ends the download; >= also ends it if the
                // count runs past the total.
                if (progressCount >= formsToDownloadCount) {
                    isDownloading = false;
                    progressDialog.dismiss();
                    // Clears selections in both the complete list and the shown list. The compare,
                    // which the checklist observer skipped during the download, then removes the
                    // forms just downloaded.
                    viewModel.resetAllGroupElementSelection();
                    viewModel.resetSelection();
                    viewModel.compareDownloadedCheckList();
                }
            }
        });
        viewModel.getDownloadFailedLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Each failure message is shown as it arrives. The progress dialog stays up until
                // the progress count reaches the total.
                Toast.makeText(AllFormActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sort drawer tree: "All Forms", then function -> sub-function -> group; a group is a leaf.
     */
    private static class FilterTreeAdapter extends MultiLevelListAdapter {
        /**
         * Used to build rows and to read screen density.
         */
        private final Context context;

        FilterTreeAdapter(Context context) {
            this.context = context;
        }

        @Override
        protected boolean isExpandable(Object object) {
            // Functions and sub-functions expand. Groups and the label string are leaves.
            return object instanceof AllFormsResponse.FunctionElement || object instanceof AllFormsResponse.SubFunctionElement;
        }

        @Override
        protected List<?> getSubObjects(Object object) {
            // Any object that is not a FunctionElement is cast to SubFunctionElement, so this
            // expects only the expandable objects above.
            List<?> subObjects = object instanceof AllFormsResponse.FunctionElement
                    ? ((AllFormsResponse.FunctionElement) object).getSubFunctionElementList()
                    : ((AllFormsResponse.SubFunctionElement) object).getGroupList();
            // A null child list becomes an empty one, so a node without children expands to
            // nothing.
            return subObjects != null ? subObjects : new ArrayList<>();
        }

        @Override
        protected View getViewForObject(Object object, View convertView, ItemInfo itemInfo) {
            // Reuses the recycled row when it is a TextView; otherwise a new one is made.
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            // 12 dp in pixels. For example, density 2 gives 24 px.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            // The left padding grows with depth. At density 2, level 0 gives 24 px and level 2
            // gives 72 px, while the other sides stay at 24 px.
            textView.setPadding(padding * (itemInfo.getLevel() + 1), padding, padding, padding);
            textView.setTypeface(null, itemInfo.isExpandable() ? Typeface.BOLD : Typeface.NORMAL);
            if (object instanceof AllFormsResponse.FunctionElement) {
                textView.setText(((AllFormsResponse.FunctionElement) object).getFunctionName());
            } else if (object instanceof AllFormsResponse.SubFunctionElement) {
                textView.setText(((AllFormsResponse.SubFunctionElement) object).getSubFunctionName());
            } else if (object instanceof AllFormsResponse.Group) {
                textView.setText(((AllFormsResponse.Group) object).getGroupName());
            } else {
                // The "All Forms" label string reaches this branch and shows its own text.
                textView.setText(object.toString());
            }
            return textView;
        }
    }

    //API call to getOptionalEquipments, as on the home screen
    private void getOptionalEquipments() {
        String lastSyncDateTime = PreferenceUtil.getLastSyncedDateTime(this);

        // "01-01-1900 01:01" means no sync yet: full sync in pages of 100000 from the last asset id.
        if (lastSyncDateTime.equalsIgnoreCase("01-01-1900 01:01")) {
            // Each value this LiveData posts builds and sends a new request starting at that asset
            // id.
            LiveData<Integer> lastAssetIdLiveData = viewModel.getLastOptionalEquipmentAssetId();
            lastAssetIdLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer assetId) {
                    OptionalEquipmentBody bodyObj = new OptionalEquipmentBody();
                    bodyObj.setLastsyncedDateTime(lastSyncDateTime);
                    bodyObj.setNumberOfRecords("100000");
                    // A null last asset id starts the sync from 0.
                    bodyObj.setOptAssetId(assetId != null ? assetId.toString() : "0");
                    // The body is the Gson JSON of the request object, sent as application/json.
                    RequestBody body = RequestBody.create(MediaType.get("application/json"), new Gson().toJson(bodyObj));

                    viewModel.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body).observe(AllFormActivity.this, (Observer<? super Response<OptionalEquipmentResponse>>) response -> {
                        if (isOptionalEquipmentResponseSuccessful(response)) {
                            if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                                viewModel.insertOptionalEquipments(response.body().getResultSet().getOptionalEquipmentList());
                            } else {
                                // An empty page ends the full sync. Storing the current time as
                                // the last sync time sends later calls down the incremental path.
                                PreferenceUtil.setLastSyncedDateTime(AllFormActivity.this, getSyncDateTime());
                                isOptionalEquipmentAPICalled = false;
                            }
                        } else {
                            Log.e(TAG, "getOptionalEquipments response failure");
                            FGAUtils.createOptionalEquipmentFetchErrorEvent(response);
                            // Clearing the flag lets the next connectivity change retry the sync.
                            isOptionalEquipmentAPICalled = false;
                        }
                    });
                }
            });
        } else {
            // Incremental sync: only the changes since the last sync time.
            OptionalEquipmentBody bodyObj = new OptionalEquipmentBody();
            bodyObj.setLastsyncedDateTime(lastSyncDateTime);
            RequestBody body = RequestBody.create(MediaType.get("application/json"), new Gson().toJson(bodyObj));

            viewModel.callOptionalEquipmentsAPI(FieldWorkApp.accessToken, body).observe(this, (Observer<? super Response<OptionalEquipmentResponse>>) response -> {
                if (isOptionalEquipmentResponseSuccessful(response)) {
                    if (response.body().getResultSet().getOptionalEquipmentList() != null && !response.body().getResultSet().getOptionalEquipmentList().isEmpty()) {
                        List<OptionalEquipmentResponse.OptionalEquipment> addEquipmentList = new ArrayList<>();
                        List<OptionalEquipmentResponse.OptionalEquipment> deleteEquipmentList = new ArrayList<>();
                        for (OptionalEquipmentResponse.OptionalEquipment equipment : response.body().getResultSet().getOptionalEquipmentList()) {
                            // Action tokens are matched ignoring case. Null or other tokens are
                            // skipped.
                            if (equipment.getActionToken() != null && equipment.getActionToken().equalsIgnoreCase("Add")) {
                                addEquipmentList.add(equipment);
                            } else if (equipment.getActionToken() != null && equipment.getActionToken().equalsIgnoreCase("Delete")) {
                                deleteEquipmentList.add(equipment);
                            }
                        }
                        // Additions are inserted before deletions are applied; either list may be
                        // empty.
                        viewModel.insertOptionalEquipments(addEquipmentList);
                        viewModel.deleteOptionalEquipments(deleteEquipmentList);
                    }
                    // The sync time moves forward on any successful response, even one with no
                    // changes.
                    PreferenceUtil.setLastSyncedDateTime(this, getSyncDateTime());
                } else {
                    Log.e(TAG, "getOptionalEquipments response failure");
                    FGAUtils.createOptionalEquipmentUpdateErrorEvent(response);
                }
                // Cleared whatever the outcome, so the next connectivity change can sync again.
                isOptionalEquipmentAPICalled = false;
            });
        }
    }

    private static boolean isOptionalEquipmentResponseSuccessful(Response<OptionalEquipmentResponse> response) {
        // Success needs HTTP success and a response code of "3000" in the body's request status. A
        // null at any step counts as failure.
        return response != null && response.isSuccessful() && response.body() != null && response.body().getRequestStatus() != null
                && response.body().getRequestStatus().getResponseCode() != null && response.body().getRequestStatus().getResponseCode().equals("3000");
    }

    /**
     * Now in GMT as "yyyy-MM-dd HH:mm:ss", the format of the last sync time.
     */
    private static String getSyncDateTime() {
        // API 24 and later use android.icu classes; older versions use java.text. Both produce the
        // same pattern in GMT.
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
