/*
 * Lists form group elements from AllFormsResponse, shading the selected one and showing an update
 * button on those with an update available. When an update is available, the row body has no click
 * handler and only the update button responds, through onClickUpdateButton. Otherwise the button
 * is hidden and a tap on the body goes to onClickContainer. The model goes to the layout through
 * data binding, while background, visibility and click handlers are set in code on every bind.
 */
package com.ge.fieldwork.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemMyFormsBinding;
import com.ge.fieldwork.remote.models.AllFormsResponse;

import java.util.ArrayList;
import java.util.List;

public class MyFormsListAdapter extends RecyclerView.Adapter<MyFormsListAdapter.MyFormsListViewHolder> {

    /**
     * Used only to resolve the background colours on each bind.
     */
    private Context context;
    private List<AllFormsResponse.GroupElement> myFormsItemList = new ArrayList<>();

    private MyFormsItemClickListener myFormsItemClickListener;

    /**
     * The listener can be given here or replaced later with setMyFormsItemClickListener. Both
     * click paths check it for null first.
     */
    public MyFormsListAdapter(Context context, MyFormsItemClickListener myFormsItemClickListener) {
        this.context = context;
        this.myFormsItemClickListener = myFormsItemClickListener;
    }

    public void setMyFormsItemClickListener(MyFormsItemClickListener myFormsItemClickListener) {
        this.myFormsItemClickListener = myFormsItemClickListener;
    }

    /**
     * Stores the caller's list reference without copying it or notifying the RecyclerView.
     */
    public void setMyFormsItemList(List<AllFormsResponse.GroupElement> myFormsItemList) {
        this.myFormsItemList = myFormsItemList;
    }

    @NonNull
    @Override
    public MyFormsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemMyFormsBinding myFormsListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_my_forms, parent, false);
        return new MyFormsListViewHolder(myFormsListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyFormsListViewHolder holder, int position) {
        holder.myFormsListItemBinding.setModel(myFormsItemList.get(position));
        // The bitwise OR adds underline while keeping the version text's other paint flags.
        holder.myFormsListItemBinding.myFormsItemVersion.setPaintFlags(holder.myFormsListItemBinding.myFormsItemVersion.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        holder.myFormsListItemBinding.myFormsItemUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myFormsItemClickListener != null) {
                    myFormsItemClickListener.onClickUpdateButton(position);
                }
            }
        });

        // The background is set in both branches because a recycled holder still carries the
        // colour from its previous item.
        if (myFormsItemList.get(position).isSelected()) {
            holder.myFormsListItemBinding.myFormsItemContainer.setBackgroundColor(context.getColor(R.color.all_forms_selected_item_bg));
        } else {
            holder.myFormsListItemBinding.myFormsItemContainer.setBackgroundColor(context.getColor(R.color.white));
        }

        if (myFormsItemList.get(position).isUpdateAvailable()) {
            holder.myFormsListItemBinding.myFormsItemUpdateButton.setVisibility(View.VISIBLE);
            // Clearing the listener matters for recycled rows. A row last bound without an update
            // would otherwise keep its container click handler.
            holder.myFormsListItemBinding.myFormsItemContainer.setOnClickListener(null);
        } else {
            holder.myFormsListItemBinding.myFormsItemUpdateButton.setVisibility(View.GONE);
            holder.myFormsListItemBinding.myFormsItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myFormsItemClickListener != null) {
                        myFormsItemClickListener.onClickContainer(position);
                    }
                }
            });
        }
        // Applies the model binding immediately so the row is drawn with this item's data on the
        // current pass.
        holder.myFormsListItemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return myFormsItemList.size();
    }

    class MyFormsListViewHolder extends RecyclerView.ViewHolder {
        private ListItemMyFormsBinding myFormsListItemBinding;

        public MyFormsListViewHolder(@NonNull ListItemMyFormsBinding myFormsListItemBinding) {
            super(myFormsListItemBinding.getRoot());
            this.myFormsListItemBinding = myFormsListItemBinding;
        }
    }

    /**
     * The two callbacks never fire for the same bind: the container one is wired only when no
     * update is available. The update one fires from the button, which is visible only when an
     * update is available.
     */
    public interface MyFormsItemClickListener {

        void onClickContainer(int position);

        void onClickUpdateButton(int position);
    }
}
