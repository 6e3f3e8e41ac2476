/*
 * Shows a flat list of strings as a filter list in which the exact strings "Language" and "Module"
 * become section headers and every other string becomes a tappable item. getItemViewType picks the
 * type from the string, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * branches on the holder's class to set the name. Only item rows get a click handler, and it
 * reports the position within the whole list, headers included, so the caller can index its own
 * list directly.
 */
package com.ge.fieldwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemMyFormsFilterBinding;
import com.ge.fieldwork.databinding.ListItemMyFormsFilterHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class MyFormsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Header and item strings share this one list, so positions count both kinds of row.
     */
    private List<String> filterDataList = new ArrayList<>();

    private MyFormsFilterItemClickListener myFormsFilterItemClickListener;

    /**
     * These values are returned by getItemViewType and switched on in onCreateViewHolder, so the
     * two must stay in step.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public MyFormsFilterAdapter(MyFormsFilterItemClickListener myFormsFilterItemClickListener) {
        this.myFormsFilterItemClickListener = myFormsFilterItemClickListener;
    }

    public void setFilterDataList(List<String> filterDataList) {
        this.filterDataList = filterDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every case in the switch either assigns this or throws, so the method never returns
        // null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER : {
               ListItemMyFormsFilterHeaderBinding listItemMyFormsFilterHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_my_forms_filter_header, parent, false);
               viewHolder = new MyFormsFilterHeaderViewHolder(listItemMyFormsFilterHeaderBinding);
               break;
            }
            case TYPE_ITEM: {
                // Each non-header string gets the item layout, whose name view is the click
                // target.
                ListItemMyFormsFilterBinding myFormsFilterListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_my_forms_filter, parent, false);
                viewHolder = new MyFormsFilterListViewHolder(myFormsFilterListItemBinding);
            }
            break;
            default:
                // getItemViewType only returns TYPE_HEADER or TYPE_ITEM, so this is reached only
                // if a new type is added there without a matching case here.
                throw new RuntimeException("There is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than calling getItemViewType again. The class
        // always matches the type chosen in onCreateViewHolder.
        if (holder instanceof MyFormsFilterHeaderViewHolder) {
            MyFormsFilterHeaderViewHolder myFormsFilterHeaderViewHolder = (MyFormsFilterHeaderViewHolder) holder;
            myFormsFilterHeaderViewHolder.listItemMyFormsFilterHeaderBinding.setName(filterDataList.get(position));
        } else if(holder instanceof MyFormsFilterListViewHolder) {
            MyFormsFilterListViewHolder myFormsFilterListViewHolder = (MyFormsFilterListViewHolder) holder;
            myFormsFilterListViewHolder.myFormsFilterListItemBinding.setName(filterDataList.get(position));
            myFormsFilterListViewHolder.myFormsFilterListItemBinding.myFormsFilterItemName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myFormsFilterItemClickListener != null) {
                        // The position includes headers. With
                        // ["Language","English","Module","Safety"], tapping Safety reports 3.
                        myFormsFilterItemClickListener.onClick(position);
                    }
                }
            });
            myFormsFilterListViewHolder.myFormsFilterListItemBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return filterDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The match is exact and case-sensitive, so "language" or "Module " would be shown as an
        // ordinary item.
        if (filterDataList.get(position).equals("Language") || filterDataList.get(position).equals("Module")) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }


    /**
     * A static nested class because it uses nothing from the adapter instance.
     */
    static class MyFormsFilterHeaderViewHolder extends RecyclerView.ViewHolder {
        private ListItemMyFormsFilterHeaderBinding listItemMyFormsFilterHeaderBinding;

        public MyFormsFilterHeaderViewHolder(ListItemMyFormsFilterHeaderBinding listItemMyFormsFilterHeaderBinding) {
            super(listItemMyFormsFilterHeaderBinding.getRoot());
            this.listItemMyFormsFilterHeaderBinding = listItemMyFormsFilterHeaderBinding;
        }
    }

    static class MyFormsFilterListViewHolder extends RecyclerView.ViewHolder {
        private ListItemMyFormsFilterBinding myFormsFilterListItemBinding;

        public MyFormsFilterListViewHolder(ListItemMyFormsFilterBinding myFormsFilterListItemBinding) {
            super(myFormsFilterListItemBinding.getRoot());
            this.myFormsFilterListItemBinding = myFormsFilterListItemBinding;
        }
    }

    /**
     * Receives taps on item rows only, never on headers.
     */
    public interface MyFormsFilterItemClickListener {

        void onClick(int position);
    }
}
