/*
 * Binds each language to a row through its generated binding, colouring the row from the
 * language's isSelected flag. A tap passes the language object itself to an optional listener
 * rather than a position. The adapter holds no Context and takes colours from the row's own
 * context. setLanguageModel is the only setter that refreshes, so a new list shows at once.
 */
package com.ge.fieldwork.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemUserPreferenceBinding;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the languages to choose from, the selected one highlighted; a tap reports the language.
 */
public class UserPreferenceListAdapter extends RecyclerView.Adapter<UserPreferenceListAdapter.LanguageViewHolder> {

    /**
     * Empty until a list is set, so the list starts with zero rows.
     */
    private List<LanguagesResponseModel.Language> languageListItemModels = new ArrayList<>();
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Unlike the other list adapters this one refreshes itself, because its caller does not.
     */
    public void setLanguageListItemModels(List<LanguagesResponseModel.Language> languageListItemModels) {
        // A null list would make getItemCount throw during the refresh that follows.
        this.languageListItemModels = languageListItemModels;
        // Rebinds every row, so a change in which language is selected shows without a separate
        // call.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemUserPreferenceBinding listItemUserPreferenceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_user_preference, parent, false);
        return new LanguageViewHolder(listItemUserPreferenceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // The language captured here is the one the tap later reports, which holds because any
        // list change rebinds all rows.
        LanguagesResponseModel.Language language = languageListItemModels.get(position);
        holder.binding.setLanguageModel(language);
        View root = holder.binding.getRoot();
        // Both branches set a colour, because a recycled row keeps its previous background.
        root.setBackgroundColor(root.getContext().getColor(language.isSelected() ? R.color.all_forms_selected_item_bg : R.color.white));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(language);
                }
            }
        });
        // Applies the new model at once, so a recycled row never shows the previous language for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return languageListItemModels.size();
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        private ListItemUserPreferenceBinding binding;

        LanguageViewHolder(@NonNull ListItemUserPreferenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LanguagesResponseModel.Language language);
    }
}
