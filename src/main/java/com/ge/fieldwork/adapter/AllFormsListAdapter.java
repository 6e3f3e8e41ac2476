/*
 * Binds each form group element to a row through its generated binding. For each position,
 * onBindViewHolder hands the element to the binding and derives the check icon and row colour from
 * its isSelected flag. A click forwards the row's current position. The adapter never changes the
 * selection itself, so a new look appears only after the elements change and the adapter is
 * refreshed.
 */
package com.ge.fieldwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemAllFormsBinding;
import com.ge.fieldwork.remote.models.AllFormsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the forms that can be downloaded, each with a check mark showing whether it is selected;
 * a tap reports the position. The list is stored by reference, so the caller refreshes the
 * adapter after setGroupElementList.
 */
public class AllFormsListAdapter extends RecyclerView.Adapter<AllFormsListAdapter.AllFormsViewHolder> {

    private final Context context;
    private final OnItemClickListener onItemClickListener;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    private List<AllFormsResponse.GroupElement> groupElementList = new ArrayList<>();

    public AllFormsListAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference; a null list would make getItemCount throw on the next layout.
     */
    public void setGroupElementList(List<AllFormsResponse.GroupElement> groupElementList) {
        this.groupElementList = groupElementList;
    }

    @NonNull
    @Override
    public AllFormsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        ListItemAllFormsBinding listItemAllFormsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_all_forms, parent, false);
        return new AllFormsViewHolder(listItemAllFormsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllFormsViewHolder holder, int position) {
        AllFormsResponse.GroupElement groupElement = groupElementList.get(position);
        holder.binding.setModel(groupElement);
        // The icon and the background are set in both branches, because a recycled row still shows
        // the previous element's state.
        holder.binding.allFormsItemCheckBox.setImageResource(groupElement.isSelected()
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        holder.binding.allFormsItemContainer.setBackgroundColor(context.getColor(groupElement.isSelected() ? R.color.all_forms_selected_item_bg : R.color.white));
        holder.binding.allFormsItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // right after items move; it is RecyclerView.NO_POSITION (-1) while the row is
                // being laid out or removed.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        // Applies the new model at once, so a recycled row never shows the old element for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return groupElementList.size();
    }

    class AllFormsViewHolder extends RecyclerView.ViewHolder {
        private ListItemAllFormsBinding binding;

        AllFormsViewHolder(@NonNull ListItemAllFormsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
