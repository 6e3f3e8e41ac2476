/*
 * Display-only list: the rows have no click handling. onBindViewHolder composes four text fields
 * from one SyncHistory entry, preferring the editor's display name and putting "N/A" in any detail
 * field that is null or empty, through orNa.
 */
package com.ge.fieldwork.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemSyncHistoryBinding;
import com.ge.fieldwork.remote.models.RecordSyncHistoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per sync of a record: what was done, its statuses, who changed it and when, and the
 * record's site, turbine, version and sync times. The caller refreshes the adapter after
 * setSyncHistory.
 */
public class SyncHistoryAdapter extends RecyclerView.Adapter<SyncHistoryAdapter.SyncHistoryViewHolder> {

    /**
     * Empty until setSyncHistory runs, so the list starts with zero rows.
     */
    private List<RecordSyncHistoryResponse.SyncHistory> syncHistory = new ArrayList<>();

    /**
     * Only swaps the reference; a null list would make getItemCount throw.
     */
    public void setSyncHistory(List<RecordSyncHistoryResponse.SyncHistory> syncHistory) {
        this.syncHistory = syncHistory;
    }

    @NonNull
    @Override
    public SyncHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSyncHistoryBinding listItemSyncHistoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_sync_history, parent, false);
        return new SyncHistoryViewHolder(listItemSyncHistoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SyncHistoryViewHolder holder, int position) {
        RecordSyncHistoryResponse.SyncHistory item = syncHistory.get(position);
        // Uses the name when it is non-null and non-empty, otherwise the modifiedBy value as it
        // stands.
        String modifiedBy = item.getModifiedByName() != null && !item.getModifiedByName().isEmpty() ? item.getModifiedByName() : item.getModifiedBy();
        holder.binding.listItemSyncHistoryAction.setText(item.getRecordAction());
        // The status fields are concatenated without orNa, so they appear exactly as received.
        holder.binding.listItemSyncHistoryStatus.setText("Record: " + item.getRecordStatus() + "   Sync: " + item.getSyncStatus());
        holder.binding.listItemSyncHistoryModified.setText(modifiedBy + ", " + item.getModifiedDate());
        // Four lines split by "\n"; with no sync end time the last line reads, for example, "Sync:
        // 10:02 - N/A".
        holder.binding.listItemSyncHistoryDetails.setText("Site: " + orNa(item.getProjectName())
                + "\nTurbine: " + orNa(item.getTurbineId())
                + "\nVersion: " + orNa(item.getVersionNo())
                + "\nSync: " + orNa(item.getSyncStartTime()) + " - " + orNa(item.getSyncEndTime()));
        // Applies the pending bindings at once, so a recycled row never shows the previous entry
        // for a frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Maps both null and "" to "N/A"; any other value, even only spaces, passes through unchanged.
     */
    private static String orNa(String value) {
        return value != null && !value.isEmpty() ? value : "N/A";
    }

    @Override
    public int getItemCount() {
        return syncHistory.size();
    }

    class SyncHistoryViewHolder extends RecyclerView.ViewHolder {
        private ListItemSyncHistoryBinding binding;

        SyncHistoryViewHolder(@NonNull ListItemSyncHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
