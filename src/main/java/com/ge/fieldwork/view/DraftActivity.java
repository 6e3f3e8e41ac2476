/*
 * Shows the current user's draft inspections in a list, with the draft count in the toolbar title,
 * swipe-to-delete behind a confirmation dialog, and a connection status line. The view model is
 * built from the injected factory in onCreate, and the draft list and count are observed from
 * onResume for the user id in FieldWorkApp.ssoId. Each list emission goes both to the view model
 * and to the adapter, because deletion works by row position against the view model's copy. A
 * connectivity receiver is registered in onResume and unregistered in onStop, and network changes
 * arrive through onNetworkConnectionChanged.
 */
package com.ge.fieldwork.view;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.adapter.DraftSubmittedListAdapter;
import com.ge.fieldwork.custom.SwipeHelper;
import com.ge.fieldwork.databinding.ActivityDraftSubmittedBinding;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.receiver.ConnectivityReceiver;
import com.ge.fieldwork.utils.FGAUtils;
import com.ge.fieldwork.utils.FieldWorkApp;
import com.ge.fieldwork.viewmodel.DraftViewModel;
import com.ge.fieldwork.viewmodel.factory.DraftViewModelFactory;

import java.util.List;

import javax.inject.Inject;

public class DraftActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private ActivityDraftSubmittedBinding binding;
    private ConnectivityReceiver connectivityReceiver;
    private DraftSubmittedListAdapter draftSubmittedListAdapter;
    @Inject
    DraftViewModelFactory draftViewModelFactory;
    private DraftViewModel viewModel;

    /**
     * Holds the last state reported through onNetworkConnectionChanged; it is false until the
     * first report.
     */
    private boolean isConnected = false;
    private SwipeHelper swipeHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FieldWorkApp) getApplication()).getAppComponent().doInjection(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_draft_submitted);

        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        viewModel = ViewModelProviders.of(this, draftViewModelFactory).get(DraftViewModel.class);

        connectivityReceiver = new ConnectivityReceiver();

        // Fills the status line at once from ConnectivityReceiver.isConnected(), without waiting
        // for the first broadcast.
        setConnectionStatus(ConnectivityReceiver.isConnected());
        setUpToolbar();
        setUpAdapter();
        setUpSwipeToDelete();

    }

    private void setUpSwipeToDelete() {
        // Each swiped row exposes a single Delete button; clicking it only opens a confirmation
        // dialog, and only Yes removes anything.
        swipeHelper = new SwipeHelper(this, binding.draftSubmittedList) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                underlayButtons.add(new UnderlayButton(
                        "Delete",
                        0,
                        Color.parseColor("#FF3C30"),
                        new UnderlayButtonClickListener() {
                            @Override
                            public void onClick(int pos) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(DraftActivity.this);
                                builder.setMessage(R.string.are_you_sure_you_want_to_delete_the_record);
                                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the row position reaches the view model, so it has
                                        // to refer to the same list the adapter shows.
                                        viewModel.deleteDraftInspection(pos);
                                    }
                                });
                                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        }
                ));
            }
        };
        swipeHelper.attachSwipe();
    }


    private void setUpAdapter() {

        draftSubmittedListAdapter = new DraftSubmittedListAdapter(this);
        binding.draftSubmittedList.setAdapter(draftSubmittedListAdapter);
    }

    private void setUpToolbar() {
        binding.draftSubmittedToolbar.toolbarTitle.setText("Draft");
        binding.draftSubmittedToolbar.toolbarBackButton.setVisibility(View.VISIBLE);
        binding.draftSubmittedToolbar.toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DraftActivity.this.onBackPressed();
            }
        });
    }

    /**
     * A count of 3 gives "Draft (3)"; zero or a negative count falls back to the plain title.
     */
    private void setMyDraftCountInToolbar(int count) {
        if (count > 0) {
            binding.draftSubmittedToolbar.toolbarTitle.setText("Draft (" + count + ")");
        } else {
            binding.draftSubmittedToolbar.toolbarTitle.setText("Draft");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FGAUtils.registerScreenNameToFGA(this, "Draft Screen");
        // Listens for the connectivity-change broadcast action; the app-wide listener points at
        // this activity so that changes reach onNetworkConnectionChanged.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, intentFilter);
        FieldWorkApp.getInstance().setConnectivityListener(this);

        // Both observers are tied to this activity's lifecycle and use the user id held in
        // FieldWorkApp.ssoId at resume time.
        observeMyDraftCount();
        observeMyDraftList();
    }

    private void observeMyDraftList() {
        LiveData<List<FormInspectionRecords>> draftFormInspectionRecords = viewModel.getDraftFormInspectionRecords(FieldWorkApp.ssoId);
        draftFormInspectionRecords.observe(this, new Observer<List<FormInspectionRecords>>() {
            @Override
            public void onChanged(List<FormInspectionRecords> formInspectionRecordsList) {
                // The view model keeps the same list the adapter displays, so a delete by position
                // removes the row the user swiped.
                viewModel.setInspectionRecordsList(formInspectionRecordsList);
                draftSubmittedListAdapter.setFormInspectionRecordsList(formInspectionRecordsList);
                draftSubmittedListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        this.isConnected = isConnected;
        setConnectionStatus(isConnected);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume.
        unregisterReceiver(connectivityReceiver);
    }

    private void observeMyDraftCount() {
        LiveData<Integer> myDraftCount = viewModel.getMyDraftCount(FieldWorkApp.ssoId);
        myDraftCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer draftCount) {
                // The Integer is unboxed into the int parameter, so a null count would throw.
                setMyDraftCountInToolbar(draftCount);
            }
        });
    }

    /**
     * When connected, the image shows the Wi-Fi icon and the connected string; otherwise the image
     * gets the connection_status_bg color resource as its drawable, with the disconnected string.
     */
    void setConnectionStatus(boolean isConnected) {
        if (isConnected) {
            binding.draftSubmittedConnectionStatusImage.setImageDrawable(getDrawable(R.drawable.ic_wifi_connected));
            binding.draftSubmittedConnectionStatus.setText(getString(R.string.home_connected));
        } else {
            binding.draftSubmittedConnectionStatusImage.setImageDrawable(getDrawable(R.color.connection_status_bg));
            binding.draftSubmittedConnectionStatus.setText(getString(R.string.home_disconnected));
        }
    }
}
