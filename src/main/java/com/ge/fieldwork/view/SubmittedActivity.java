/*
 * Shows the submitted inspection records for FieldWorkApp.ssoId in a list, puts their count in the
 * toolbar title, and shows a connected or disconnected indicator. onCreate injects the view-model
 * factory, inflates the layout, gets the SubmittedViewModel, and wires up the toolbar and the list
 * adapter. onResume registers a connectivity broadcast receiver and starts observing the count
 * LiveData and the list LiveData, which feed the toolbar and the adapter. Tapping a row's refresh
 * button asks the view model for that record's latest details while a progress overlay covers the
 * screen. Connectivity changes arrive through onNetworkConnectionChanged and redraw the indicator.
 */
package com.ge.fieldwork.view;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.DraftSubmittedListAdapter;
import com.ge.fieldwork.databinding.ActivityDraftSubmittedBinding;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.receiver.ConnectivityReceiver;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.viewmodel.SubmittedViewModel;
import com.ge.fieldwork.viewmodel.factory.SubmittedViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SubmittedActivity extends AppCompatActivity implements
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Holds the views of activity_draft_submitted; every view access in this class goes through
     * it, so it must be set before any other step in onCreate.
     */
    private ActivityDraftSubmittedBinding binding;
    private SubmittedViewModel viewModel;

    /**
     * Filled in by SubmittedActivity_MembersInjector during doInjection; it must be non-null
     * before the ViewModelProviders call in onCreate.
     */
    @Inject
    SubmittedViewModelFactory submittedViewModelFactory;

    /**
     * Created once in onCreate, registered for broadcasts in onResume and unregistered in onStop.
     */
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Last value passed to onNetworkConnectionChanged; it stays false until the first callback.
     */
    private boolean isConnected = false;
    private DraftSubmittedListAdapter submittedListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((FieldWorkApp)getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draft_submitted);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Uses the injected factory, so doInjection must run before this line; ViewModelProviders
        // hands back the same view model instance after a configuration change.
        viewModel = ViewModelProviders.of(SubmittedActivity.this, submittedViewModelFactory).get(SubmittedViewModel.class);

        connectivityReceiver= new ConnectivityReceiver();

        // Sets the indicator from the current state so it is correct before any connectivity
        // broadcast arrives.
        setConnectionStatus(ConnectivityReceiver.isConnected());

        setUpToolbar();
        setUpAdapter();

    }

    /**
     * Builds the list adapter and gives it a refresh-button handler that shows the overlay,
     * fetches the record online, and hides the overlay once the response is parsed or at once when
     * offline.
     */
    private void setUpAdapter() {
        submittedListAdapter = new DraftSubmittedListAdapter(SubmittedActivity.this);
        DraftSubmittedListAdapter.OnClickListener listener = new DraftSubmittedListAdapter.OnClickListener() {
            @Override
            public void onRefreshButtonClicked(String recordId) {
                // A null or empty record id is ignored, so no overlay and no request appear.
                if( recordId!= null && !recordId.isEmpty() ) {
                    binding.draftSubmittedProgressBar.setVisibility(View.VISIBLE);
                    binding.draftSubmittedProgressBarBg.setVisibility(View.VISIBLE);
                    // Swallow touches on the overlay while loading
                    binding.draftSubmittedProgressBarBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });

                    // When offline, the overlay is shown and hidden again in the same call, and
                    // only the toast remains visible.
                    if (Utils.isNetworkAvailable(SubmittedActivity.this)) {

                        // The returned LiveData is observed with this activity as lifecycle owner;
                        // each click observes the LiveData returned by that click's request.
                        viewModel.callRecordLatestDetails(FieldWorkApp.accessToken, recordId).observe(SubmittedActivity.this, new Observer<ResponseBody>() {
                            @Override
                            public void onChanged(ResponseBody responseBody) {
                                viewModel.parseRecordLatestDetails(responseBody);

                                // The overlay is hidden only after parseRecordLatestDetails
                                // returns, so it stays up while the response is processed.
                                binding.draftSubmittedProgressBar.setVisibility(View.GONE);
                                binding.draftSubmittedProgressBarBg.setVisibility(View.GONE);
                            }
                        });

                    } else {
                        Toast.makeText(SubmittedActivity.this, R.string.please_check_internet_connection, Toast.LENGTH_SHORT).show();
                        binding.draftSubmittedProgressBar.setVisibility(View.GONE);
                        binding.draftSubmittedProgressBarBg.setVisibility(View.GONE);
                    }
                }
            }
        };
        submittedListAdapter.setOnClickListener(listener);
        binding.draftSubmittedList.setAdapter(submittedListAdapter);
    }

    /**
     * Sets the plain title "Submitted", which the count observer later replaces, and makes the
     * back button perform the normal back action.
     */
    private void setUpToolbar() {

        binding.draftSubmittedToolbar.toolbarTitle.setText("Submitted");

        binding.draftSubmittedToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.draftSubmittedToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * A count of 3 gives "Submitted (3)"; 0 or any negative value gives the plain "Submitted".
     */
    private void setSubmittedCountInToolbar(int tempCount) {
        if(tempCount > 0 ) { binding.draftSubmittedToolbar.toolbarTitle.setText( "Submitted (" + tempCount + ")"); }
        else { binding.draftSubmittedToolbar.toolbarTitle.setText("Submitted"); }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen under the name "Submitted Screen" on every resume.
        FGAUtils.registerScreenNameToFGA(this, "Submitted Screen");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver listens for ConnectivityManager.CONNECTIVITY_ACTION broadcasts, and this
        // activity is set on FieldWorkApp as the connectivity listener whose interface
        // onNetworkConnectionChanged implements.
        registerReceiver(connectivityReceiver, intentFilter);
        FieldWorkApp.getInstance().setConnectivityListener(this);

        // Both queries read FieldWorkApp.ssoId at resume time.
        observeSubmittedCount();
        observeSubmittedList();
    }

    private void observeSubmittedList() {
        viewModel.getSubmittedFormInspectionRecords( FieldWorkApp.ssoId ).observe(SubmittedActivity.this, new Observer<List<FormInspectionRecords>>() {
            @Override
            public void onChanged(List<FormInspectionRecords> formInspectionRecordsList) {
                // The adapter gets the whole new list, and notifyDataSetChanged redraws every row.
                submittedListAdapter.setFormInspectionRecordsList(formInspectionRecordsList);
                submittedListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Stores the reported state and redraws the indicator with it.
        this.isConnected = isConnected;
        setConnectionStatus(isConnected);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the registerReceiver call in onResume.
        unregisterReceiver(connectivityReceiver);
    }

    private void observeSubmittedCount() {
        viewModel.getSubmittedCount(FieldWorkApp.ssoId).observe(SubmittedActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer tempCount) {
                // The emitted Integer is unboxed into an int parameter, so this LiveData must not
                // emit null.
                setSubmittedCountInToolbar(tempCount);
            }
        });
    }

    /**
     * When true, shows the wifi-connected drawable and the connected string; when false, shows the
     * connection_status_bg colour resource as the image and the disconnected string.
     */
    void setConnectionStatus(boolean isConnected){
        if (isConnected) {
            binding.draftSubmittedConnectionStatusImage.setImageDrawable(getDrawable(R.drawable.ic_wifi_connected));
            binding.draftSubmittedConnectionStatus.setText(getString(R.string.home_connected));
        }else {
            binding.draftSubmittedConnectionStatusImage.setImageDrawable(getDrawable(R.color.connection_status_bg));
            binding.draftSubmittedConnectionStatus.setText(getString(R.string.home_disconnected));
        }
    }

}
