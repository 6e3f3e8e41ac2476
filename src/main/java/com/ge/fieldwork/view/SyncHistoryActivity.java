/*
 * Shows the sync history of one record version. onCreate reads the record id, version number,
 * creator and creation date from intent string extras, sets up the toolbar, attaches an empty
 * SyncHistoryAdapter, and writes the version, creator and date into header views. On each resume
 * it shows a progress bar, requests the history from the view model, and observes the view model's
 * list LiveData. A null response shows a toast and hides the progress bar; a non-null response
 * goes to parseSyncHistoryReponse, and the list observer fills the adapter and hides the progress
 * bar when the list LiveData emits.
 */
package com.ge.fieldwork.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.SyncHistoryAdapter;
import com.ge.fieldwork.databinding.ActivitySyncHistoryBinding;
import com.ge.fieldwork.remote.models.RecordSyncHistoryResponse;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.utils.Utils;
import com.ge.fieldwork.viewmodel.SyncHistoryViewModel;
import com.ge.fieldwork.viewmodel.factory.SyncHistoryViewModelFactory;

import java.util.List;

import javax.inject.Inject;

public class SyncHistoryActivity extends AppCompatActivity {

    /**
     * Filled in by SyncHistoryActivity_MembersInjector during doInjection, before the view model
     * is created.
     */
    @Inject
    SyncHistoryViewModelFactory syncHistoryViewModelFactory;

    private ActivitySyncHistoryBinding binding;
    private SyncHistoryViewModel viewModel;
    private SyncHistoryAdapter syncHistoryAdapter;

    /**
     * Each of these stays null when its extra is missing or empty; setValues then passes null to
     * setText, which TextView shows as empty text.
     */
    private String recordId;
    private String versionNo;
    private String createdBy;
    private String createdDate;

    /**
     * Intent extra keys that callers use for the values read in onCreate; they are public static
     * but not final.
     */
    public static String RECORD_ID = "recordId";
    public static String VERSION_NO = "versionNo";
    public static String CREATED_BY = "createdBy";
    public static String CREATED_DATE = "createdDate";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((FieldWorkApp)getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_history);

        viewModel = ViewModelProviders.of(this, syncHistoryViewModelFactory).get(SyncHistoryViewModel.class);

        // An empty extra is treated like a missing one and leaves the field null.
        if (getIntent().getStringExtra(RECORD_ID)!= null && !getIntent().getStringExtra(RECORD_ID).isEmpty()){
            recordId= getIntent().getStringExtra(RECORD_ID);
        }
        if (getIntent().getStringExtra(VERSION_NO)!= null && !getIntent().getStringExtra(VERSION_NO).isEmpty()){
            versionNo= getIntent().getStringExtra(VERSION_NO);
        }
        if (getIntent().getStringExtra(CREATED_BY)!= null && !getIntent().getStringExtra(CREATED_BY).isEmpty()){
            createdBy= getIntent().getStringExtra(CREATED_BY);
        }
        if (getIntent().getStringExtra(CREATED_DATE)!= null && !getIntent().getStringExtra(CREATED_DATE).isEmpty()){
            createdDate= getIntent().getStringExtra(CREATED_DATE);
        }

        setUpToolbar();

        setUpAdapter();
        // Called after the extras are read, because it displays those fields.
        setValues();

    }

    private void setValues() {
        binding.syncHistoryVersionNo.setText( versionNo );
        binding.syncHistoryCreatedBy.setText( createdBy );
        binding.syncHistoryCreatedDate.setText( createdDate );
    }

    private void setUpAdapter() {
        syncHistoryAdapter= new SyncHistoryAdapter();
        binding.syncHistoryList.setAdapter(syncHistoryAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Sync History Screen");

        // The request starts the progress bar. It is hidden either in the null-response branch of
        // that observer or when the list LiveData emits.
        callSyncHistoryAPI();
        observeSyncHistoryList();
    }

    private void observeSyncHistoryList() {

        viewModel.getSyncHistoryMutableList().observe(SyncHistoryActivity.this, new Observer<List<RecordSyncHistoryResponse.SyncHistory>>() {
            @Override
            public void onChanged(List<RecordSyncHistoryResponse.SyncHistory> syncHistories) {

                syncHistoryAdapter.setSyncHistory(syncHistories);
                syncHistoryAdapter.notifyDataSetChanged();

                // This hides the progress bar on any list emission, including one for an empty
                // list.
                binding.syncHistoryProgressBar.setVisibility(View.GONE);
            }
        });

    }

    private void callSyncHistoryAPI() {

        binding.syncHistoryProgressBar.setVisibility(View.VISIBLE);

        // Sends the record id, FieldWorkApp.ssoId passed through Utils.encryptSSOID, the version
        // number and the access token; the response is observed with this activity as lifecycle
        // owner.
        viewModel.callRecordSyncHistory(recordId, Utils.encryptSSOID(FieldWorkApp.ssoId), versionNo, FieldWorkApp.accessToken).observe(SyncHistoryActivity.this, new Observer<RecordSyncHistoryResponse>() {
            @Override
            public void onChanged(RecordSyncHistoryResponse recordSyncHistoryResponse) {

                // A null response is treated as a failed call: a toast is shown and the progress
                // bar is hidden, and the list is left as it was.
                if (recordSyncHistoryResponse== null){
                    Toast.makeText(SyncHistoryActivity.this, "Something went worng. Please try again!", Toast.LENGTH_SHORT).show();
                    binding.syncHistoryProgressBar.setVisibility(View.GONE);
                }
                else {
                    // The observer does not fill the adapter itself; it only passes the response
                    // to the view model for parsing.
                    viewModel.parseSyncHistoryReponse(recordSyncHistoryResponse);
                }
            }
        });

    }

    private void setUpToolbar() {

        // Fixed title with a visible back button that performs the normal back action.
        binding.syncHistoryToolbar.toolbarTitle.setText("Sync History");
        binding.syncHistoryToolbar.toolbarBackButton.setVisibility(View.VISIBLE);

        binding.syncHistoryToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }
}
