/*
 * Shows inspection records as tappable rows in a RecyclerView. Each bind copies the author, form
 * name, turbine name (labelled PAD) and date into the row, then picks a cloud icon from the sync
 * status and a status indicator from the record status. It also wires three click targets: the
 * underlined info link opens InfoActivity with the whole record as JSON, the row container opens
 * NewFormActivity with the record's identifying extras, and the refresh button passes the record
 * id to the OnClickListener. The setters only swap references and do not notify the RecyclerView,
 * so the caller decides when rows redraw.
 */
package com.ge.fieldwork.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemDraftSubmittedBinding;
import com.ge.fieldwork.local.entities.inspection_record.FormInspectionRecords;
import com.ge.fieldwork.utils.enums.RecordStatus;
import com.ge.fieldwork.view.InfoActivity;
import com.ge.fieldwork.view.NewFormActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DraftSubmittedListAdapter extends RecyclerView.Adapter<DraftSubmittedListAdapter.DraftSubmittedItemViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setFormInspectionRecordsList is
     * called. Every bind and click reads rows from whatever list is current.
     */
    private List<FormInspectionRecords> formInspectionRecordsList = new ArrayList<>();

    /**
     * Used to load the drawables and to start both activities from the click handlers.
     */
    private Context context;
    /**
     * Called with no null check when a refresh button is tapped. Refresh is shown for every
     * non-draft row, so set this before such rows can be tapped.
     */
    private OnClickListener onClickListener;

    public DraftSubmittedListAdapter(Context context) {
        this.context = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Keeps the caller's list reference as is and does not call notifyDataSetChanged.
     */
    public void setFormInspectionRecordsList(List<FormInspectionRecords> formInspectionRecordsList) {
        this.formInspectionRecordsList = formInspectionRecordsList;
    }

    @NonNull
    @Override
    public DraftSubmittedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToParent because the RecyclerView attaches the row view itself.
        ListItemDraftSubmittedBinding listItemMyDraftSubmittedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_draft_submitted, parent, false);
        return new DraftSubmittedItemViewHolder(listItemMyDraftSubmittedBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DraftSubmittedItemViewHolder holder, int position) {

        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedAuthor.setText(formInspectionRecordsList.get(position).getSubmittedByName());
        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedFormName.setText(formInspectionRecordsList.get(position).getFormName());

        // Falls back to "N/A" when the turbine name is null or empty. For example, "" gives "PAD:
        // N/A" and "T12" gives "PAD: T12".
        String padName = formInspectionRecordsList.get(position).getTurbineName() != null && !formInspectionRecordsList.get(position).getTurbineName().isEmpty() ? formInspectionRecordsList.get(position).getTurbineName() : "N/A";
        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedPad.setText("PAD: " + padName);

        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedDate.setText(formInspectionRecordsList.get(position).getSubmittedDate());

        // The comparison ignores case, so "synced" and "SYNCED" both get the enabled cloud. Every
        // other value gets the disabled one.
        if (formInspectionRecordsList.get(position).getSyncStatus().equalsIgnoreCase("Synced")) {
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedSync.setImageDrawable(context.getDrawable(R.drawable.ic_cloud_enabled));
        } else {
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedSync.setImageDrawable(context.getDrawable(R.drawable.ic_cloud_disable));
        }

        // There are three outcomes. "Draft" hides refresh, Rejected shows refresh with the
        // rejected indicator, and every other status is drawn as submitted with refresh shown.
        // Visibility is set in each branch because recycled rows keep their previous state.
        if (formInspectionRecordsList.get(position).getRecordStatus().equalsIgnoreCase("Draft")) {
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedStatusIndicator.setImageDrawable(context.getDrawable(R.drawable.ic_status_indicator_draft));
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedRefresh.setVisibility(View.GONE);
        } else if (formInspectionRecordsList.get(position).getRecordStatus().equalsIgnoreCase(RecordStatus.Rejected.name())) {
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedStatusIndicator.setImageDrawable(context.getDrawable(R.drawable.ic_status_indicator_rejected));
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedRefresh.setVisibility(View.VISIBLE);
        } else {
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedStatusIndicator.setImageDrawable(context.getDrawable(R.drawable.ic_status_indicator_submitted));
            holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedRefresh.setVisibility(View.VISIBLE);
        }

        // The bitwise OR adds underline to the existing paint flags without clearing the others,
        // so repeating it on a recycled row changes nothing.
        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedInfo.setPaintFlags(holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedInfo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent infoActivity = new Intent(context, InfoActivity.class);
                // Gson turns the whole record into one JSON string, stored under the key constant
                // that InfoActivity declares.
                String json = new Gson().toJson(formInspectionRecordsList.get(position));
                infoActivity.putExtra(InfoActivity.FORM_INSPECTION_RECORD, json);
                context.startActivity(infoActivity);
            }
        });

        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only the record id. What refresh does is left to the listener.
                onClickListener.onRefreshButtonClicked(formInspectionRecordsList.get(position).getRecordId());
            }
        });

        holder.listItemMyDraftSubmittedBinding.listItemDraftSubmittedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras use plain string keys, which the receiving activity must read with
                // the same spelling.
                Intent newForm = new Intent(context, NewFormActivity.class);
                newForm.putExtra("formId", formInspectionRecordsList.get(position).getFormId());
                newForm.putExtra("formName", formInspectionRecordsList.get(position).getFormName());

                // Only a draft status gives "DraftActivity". Rejected and submitted records both
                // give "SubmittedActivity".
                if (formInspectionRecordsList.get(position).getRecordStatus().equalsIgnoreCase(RecordStatus.Draft.name())) {
                    newForm.putExtra("activityCalledFrom", "DraftActivity");
                } else {
                    newForm.putExtra("activityCalledFrom", "SubmittedActivity");
                }
                newForm.putExtra("syncStatus", formInspectionRecordsList.get(position).getSyncStatus());
                newForm.putExtra("localRecordId", formInspectionRecordsList.get(position).getLocalRecordId());
                newForm.putExtra("selectedItemId", formInspectionRecordsList.get(position).getSelectedItemId());
                context.startActivity(newForm);
            }
        });
    }

    @Override
    public int getItemCount() {
        return formInspectionRecordsList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach each view through its field.
     */
    class DraftSubmittedItemViewHolder extends RecyclerView.ViewHolder {
        private ListItemDraftSubmittedBinding listItemMyDraftSubmittedBinding;

        public DraftSubmittedItemViewHolder(ListItemDraftSubmittedBinding listItemMyDraftSubmittedBinding) {
            super(listItemMyDraftSubmittedBinding.getRoot());
            this.listItemMyDraftSubmittedBinding = listItemMyDraftSubmittedBinding;
        }
    }

    /**
     * Lets the screen that owns the list handle refresh taps, keyed by record id.
     */
    public interface OnClickListener {
        void onRefreshButtonClicked(String recordId);
    }
}
