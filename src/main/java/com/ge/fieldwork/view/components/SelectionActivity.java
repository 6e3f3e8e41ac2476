/*
 * Shows a single-choice list and returns the chosen entity. onCreate reads the selection type and
 * optional project id from the intent, picks the matching stored list from SelectionViewModel and
 * passes each emission to it as the original list. The view model publishes the list to show,
 * which the adapter draws, and records item clicks and search filtering; its selected flag enables
 * the Done button. Pull-to-refresh fetches the matching server response and writes it back through
 * the view model, so the observed stored list updates itself.
 */
package com.ge.fieldwork.view.components;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.SelectionAdapter;
import com.ge.fieldwork.databinding.ActivityWindFarmSelectionBinding;
import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.remote.models.VendorResponse;
import com.ge.fieldwork.remote.models.WindFarmDetailResponse;
import com.ge.fieldwork.remote.models.WindParkDetailResponse;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.view.LoginActivity;
import com.ge.fieldwork.viewmodel.SelectionViewModel;
import com.ge.fieldwork.viewmodel.factory.SelectionViewModelFactory;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

/**
 * Single-choice list of wind farm / wind park sites, the turbines of one site, or vendors, as the
 * "SelectionType" extra asks. Done returns RESULT_OK with the chosen entity as JSON in "result";
 * Back returns RESULT_CANCELED.
 */
public class SelectionActivity extends AppCompatActivity {

    /**
     * Must hold a SelectionComponent.SelectionType; every switch in this class runs on it, and a
     * switch on a null enum throws NullPointerException.
     */
    public static final String SELECTION_TYPE = "SelectionType";
    /**
     * Read only by the turbine branches of observeSourceList; the site and vendor lists ignore it.
     */
    public static final String PROJECT_ID = "ProjectId";
    /**
     * The value is the Gson JSON of whichever entity class the chosen list holds, so the caller
     * must parse it back into the class that matches the selection type it sent.
     */
    public static final String RESULT = "result";

    private ActivityWindFarmSelectionBinding binding;
    private SelectionViewModel viewModel;
    private SelectionAdapter selectionAdapter;
    /**
     * Set once in onCreate and read by the toolbar, adapter, analytics, list source, Done and
     * refresh code.
     */
    private SelectionComponent.SelectionType selectionType;
    private String projectId;

    @Inject
    SelectionViewModelFactory selectionViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wind_farm_selection);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // ViewModelProvider scoped to this activity returns the same view model after a
        // configuration change, so the selection and search state are kept.
        viewModel = new ViewModelProvider(this, selectionViewModelFactory).get(SelectionViewModel.class);

        selectionType = (SelectionComponent.SelectionType) getIntent().getSerializableExtra(SELECTION_TYPE);
        // Only the turbine pickers carry the site id (note the capital P).
        projectId = getIntent().getStringExtra(PROJECT_ID);
        // The view model gets the type before any setup method asks it for data or selection
        // state.
        viewModel.setSelectedType(selectionType);

        setUpToolbar();
        setUpAdapter();
        setUpSearch();
        setUpDoneButton();
        setUpPullToRefresh();
        // Runs last because it needs selectionType and projectId from above and feeds the list
        // that the adapter observer shows.
        observeSourceList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, getScreenName());
    }

    private String getScreenName() {
        // The default branch covers VENDOR and any other value of the enum.
        switch (selectionType) {
            case WIND_FARM_SITE:
                return FGAUtils.ScreenName.DF_PROJECT_LISTING_SCREEN;
            case WIND_FARM_TURBINE:
                return FGAUtils.ScreenName.DF_TURBINE_LISTING_SCREEN;
            case WIND_PARK_SITE:
                return FGAUtils.ScreenName.FW_PROJECT_LISTING_SCREEN;
            case WIND_PARK_TURBINE:
                return FGAUtils.ScreenName.FW_TURBINE_LISTING_SCREEN;
            default:
                return FGAUtils.ScreenName.VENDOR_SCREEN;
        }
    }

    private void setUpToolbar() {
        // Both turbine types share one title, and both site types fall through to the site title.
        if (selectionType == SelectionComponent.SelectionType.VENDOR) {
            binding.selectionToolbar.toolbarTitle.setText("Select Vendor");
        } else if (selectionType == SelectionComponent.SelectionType.WIND_FARM_TURBINE
                || selectionType == SelectionComponent.SelectionType.WIND_PARK_TURBINE) {
            binding.selectionToolbar.toolbarTitle.setText("Select Turbine");
        } else {
            binding.selectionToolbar.toolbarTitle.setText("Select Site");
        }
        binding.selectionToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.selectionToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectionActivity.this.onBackPressed();
            }
        });
    }

    private void setUpAdapter() {
        selectionAdapter = new SelectionAdapter(this, selectionType, new SelectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the position is passed; the view model resolves it to an item and updates
                // the selected flag that drives the Done button.
                viewModel.selectItem(position);
            }
        });
        binding.setAdapter(selectionAdapter);

        // This is the displayed, possibly filtered list, not the original; each change replaces
        // the adapter data and redraws the whole list.
        viewModel.getDataListLiveData().observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> dataList) {
                selectionAdapter.setDataList(dataList);
                selectionAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setUpSearch() {
        SearchView searchView = findViewById(R.id.selection_search);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The view model compares against lower-cased fields, and needs the stored list.
                if (viewModel.getDataListLiveData().getValue() != null) {
                    viewModel.search(newText.toLowerCase());
                }
                // Returning true marks the change as handled, even when no list has arrived yet
                // and nothing was filtered.
                return true;
            }
        });
    }

    private void setUpDoneButton() {
        viewModel.getIsSelectedLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelected) {
                // The button stays disabled until the view model reports a selection, so the Done
                // handler only runs with a chosen item.
                binding.selectionDoneButton.setEnabled(isSelected);
            }
        });
        binding.selectionDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's class follows the list source, so the casts below hold only because
                // each site type reads its own project list.
                Object selectedItem = viewModel.getSelectedItem();
                // Sites are listed most recently chosen first, so the choice is time-stamped.
                if (selectionType == SelectionComponent.SelectionType.WIND_FARM_SITE) {
                    viewModel.updateLastSelectedDateTimeWindFarm(((WindFarmProjectDetails) selectedItem).getProjectId(), Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                } else if (selectionType == SelectionComponent.SelectionType.WIND_PARK_SITE) {
                    viewModel.updateLastSelectedDateTimeWindPark(((WindParkProjectDetails) selectedItem).getProjectId(), Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                }
                Intent intent = new Intent();
                // The whole entity is serialized, so any field added to these entity classes also
                // appears in the result.
                intent.putExtra(RESULT, new Gson().toJson(selectedItem));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void observeSourceList() {
        // The wildcard type lets one variable hold any of the five differently typed list sources.
        LiveData<? extends List<?>> source;
        switch (selectionType) {
            case WIND_FARM_SITE:
                source = viewModel.getWindFarmListLiveData();
                break;
            case WIND_PARK_SITE:
                source = viewModel.getWindParkListLiveData();
                break;
            case WIND_FARM_TURBINE:
                // With no project id extra, projectId is null and is passed on as it is.
                source = viewModel.getWindFarmTurbineDetails(projectId);
                break;
            case WIND_PARK_TURBINE:
                source = viewModel.getWindParkTurbineDetails(projectId);
                break;
            default:
                source = viewModel.getVendorDetails();
                break;
        }
        source.observe(this, new Observer<List<?>>() {
            @Override
            public void onChanged(List<?> dataList) {
                // Each emission replaces the original list, including emissions caused by a
                // refresh writing new rows, so search then filters the fresh data.
                viewModel.setOriginalDataList(dataList);
            }
        });
    }

    private void setUpPullToRefresh() {
        binding.selectionPullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A missing token means an offline session, so the user is asked to log in again.
                if (FieldWorkApp.accessToken != null && !FieldWorkApp.accessToken.isEmpty()) {
                    if (Utils.isNetworkAvailable(SelectionActivity.this)) {
                        refreshFromServer();
                    } else {
                        binding.selectionPullToRefresh.setRefreshing(false);
                        Toast.makeText(SelectionActivity.this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utils.showDialog(SelectionActivity.this, getString(R.string.offline_mode_login_again), new Utils.OnClickInterface() {
                        @Override
                        public void onClick() {
                            // Without network the dialog's action does nothing and the user stays
                            // on this screen.
                            if (Utils.isNetworkAvailable(SelectionActivity.this)) {
                                Intent intent = new Intent(SelectionActivity.this, LoginActivity.class);
                                // NEW_TASK with CLEAR_TASK removes every activity in the task, so
                                // Back from the login screen cannot return here; finish ends this
                                // one as well.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }, false);
                    // No request is started on this path, so the spinner is stopped at once.
                    binding.selectionPullToRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The stored lists are Room queries, so the list redraws by itself once the response is
     * written. A null response is a failed call.
     */
    private void refreshFromServer() {
        // Each site and its turbines share one API call, because one response feeds both lists;
        // each pull observes a fresh LiveData from the view model.
        switch (selectionType) {
            case WIND_FARM_SITE:
            case WIND_FARM_TURBINE:
                viewModel.callWindFarmApi(FieldWorkApp.accessToken).observe(this, new Observer<WindFarmDetailResponse>() {
                    @Override
                    public void onChanged(WindFarmDetailResponse response) {
                        // Only a non-null response is stored, so a failed call leaves the stored
                        // list and the screen unchanged.
                        if (response != null) viewModel.insertWindFarmResponse(response);
                        onRefreshDone(response != null);
                    }
                });
                break;
            case WIND_PARK_SITE:
            case WIND_PARK_TURBINE:
                viewModel.callWindParkApi(FieldWorkApp.accessToken).observe(this, new Observer<WindParkDetailResponse>() {
                    @Override
                    public void onChanged(WindParkDetailResponse response) {
                        if (response != null) viewModel.insertWindParkResponse(response);
                        // The spinner stops on both outcomes, and only a null response shows the
                        // failure toast.
                        onRefreshDone(response != null);
                    }
                });
                break;
            case VENDOR:
                viewModel.callVendorDetails(FieldWorkApp.accessToken).observe(this, new Observer<VendorResponse>() {
                    @Override
                    public void onChanged(VendorResponse response) {
                        if (response != null) viewModel.insertVendorResponse(response);
                        onRefreshDone(response != null);
                    }
                });
                break;
        }
    }

    /**
     * The single end point of every refresh observer: it always clears the spinner and reports
     * only failures.
     */
    private void onRefreshDone(boolean isSuccessful) {
        binding.selectionPullToRefresh.setRefreshing(false);
        if (!isSuccessful) {
            Toast.makeText(this, "Could not refresh the list. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
