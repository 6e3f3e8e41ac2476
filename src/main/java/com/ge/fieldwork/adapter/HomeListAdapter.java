/*
 * Binds a list of HomeListItemModel objects, given at construction, into data-binding rows. Each
 * holder only sets the model variable, and the list_item_home layout's binding expressions fill
 * the views.
 */
package com.ge.fieldwork.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemHomeBinding;

import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.HomeListViewHolder> {
    /**
     * Keeps the constructor's reference; getItemCount reads its current size on each call.
     */
    private List<HomeListItemModel> homeListItemModels;

    public HomeListAdapter(List<HomeListItemModel> homeListItemModels) {
        this.homeListItemModels = homeListItemModels;
    }

    @NonNull
    @Override
    public HomeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemHomeBinding listItemHomeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_home, parent, false);
        return new HomeListViewHolder(listItemHomeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeListViewHolder holder, int position) {
        holder.listItemHomeBinding.setHomeListItemModel(homeListItemModels.get(position));
        // Applies the new model right away instead of on the next frame, so a recycled row is
        // measured with the current item's values rather than the old ones.
        holder.listItemHomeBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return homeListItemModels.size();
    }

    class HomeListViewHolder extends RecyclerView.ViewHolder {
        private ListItemHomeBinding listItemHomeBinding;

        public HomeListViewHolder(ListItemHomeBinding listItemHomeBinding) {
            super(listItemHomeBinding.getRoot());
            this.listItemHomeBinding = listItemHomeBinding;
        }
    }
}
