/*
 * Renders one of several entity types in a single row layout. The SelectionType given at
 * construction decides, for every row, which entity class the element is cast to and which of its
 * fields become the title, the subtitle and the selected flag. joinNonEmpty builds the subtitles.
 * The highlight comes from the entity's own isSelected flag, so a new selection shows only after
 * the entities change and the adapter is refreshed. A tap reports the row's position at tap time.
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
import com.ge.fieldwork.databinding.ListItemSelectionBinding;
import com.ge.fieldwork.local.entities.VendorDetails;
import com.ge.fieldwork.local.entities.WindFarmProjectDetails;
import com.ge.fieldwork.local.entities.WindFarmTurbineDetails;
import com.ge.fieldwork.local.entities.WindParkProjectDetails;
import com.ge.fieldwork.local.entities.WindParkTurbineDetails;
import com.ge.fieldwork.view.components.SelectionComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sites, turbines or vendors of one selection type, the selected item highlighted;
 * a tap reports the position. The list is stored by reference, so the caller refreshes the
 * adapter after setDataList.
 */
public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> {

    private final Context context;
    /**
     * Fixed for the adapter's lifetime; every element of dataList must be of the class this type
     * maps to, or binding throws ClassCastException.
     */
    private final SelectionComponent.SelectionType selectionType;
    private final OnItemClickListener onItemClickListener;
    /**
     * Typed as List<?> because the element class depends on selectionType.
     */
    private List<?> dataList = new ArrayList<>();

    public SelectionAdapter(Context context, SelectionComponent.SelectionType selectionType, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.selectionType = selectionType;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference; a null list would make getItemCount throw.
     */
    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemSelectionBinding listItemSelectionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_selection, parent, false);
        return new SelectionViewHolder(listItemSelectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionViewHolder holder, int position) {
        Object item = dataList.get(position);
        String title;
        String subTitle;
        boolean selected;
        // Any selection type not listed below falls through to default and is read as
        // VendorDetails.
        switch (selectionType) {
            case WIND_FARM_SITE:
                WindFarmProjectDetails windFarm = (WindFarmProjectDetails) item;
                title = windFarm.getProjectName();
                // Only wind farm sites have a three-part subtitle; for example "P7", null and
                // "Norway" give "P7, Norway".
                subTitle = joinNonEmpty(windFarm.getProjectId(), windFarm.getProjectCity(), windFarm.getProjectCountry());
                selected = windFarm.isSelected();
                break;
            case WIND_PARK_SITE:
                WindParkProjectDetails windPark = (WindParkProjectDetails) item;
                title = windPark.getProjectName();
                subTitle = joinNonEmpty(windPark.getProjectId());
                selected = windPark.isSelected();
                break;
            case WIND_FARM_TURBINE:
                WindFarmTurbineDetails windFarmTurbine = (WindFarmTurbineDetails) item;
                // Turbines are titled by pad number; the turbine id goes to the subtitle.
                title = windFarmTurbine.getTurbinePadNumber();
                subTitle = joinNonEmpty(windFarmTurbine.getTurbineId());
                selected = windFarmTurbine.isSelected();
                break;
            case WIND_PARK_TURBINE:
                WindParkTurbineDetails windParkTurbine = (WindParkTurbineDetails) item;
                title = windParkTurbine.getTurbinePadNumber();
                subTitle = joinNonEmpty(windParkTurbine.getTurbineId());
                selected = windParkTurbine.isSelected();
                break;
            default:
                VendorDetails vendor = (VendorDetails) item;
                title = vendor.getVendorName();
                subTitle = joinNonEmpty(vendor.getVendorCode());
                selected = vendor.isSelected();
                break;
        }
        holder.binding.listItemSelectionTitle.setText(title);
        // The subtitle is an empty string when every part is null or empty.
        holder.binding.listItemSelectionSubTitle.setText(subTitle);
        // Both branches set the background, because recycled rows keep the previous one.
        holder.binding.getRoot().setBackgroundColor(context.getColor(selected ? R.color.all_forms_selected_item_bg : R.color.white));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time so the position matches the data after items move; it is -1
                // while the row has no adapter position.
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        // Applies the pending bindings at once, so a recycled row never shows the previous entity
        // for a frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Joins the given parts with ", ", skipping null and empty ones; ("A", "", "B") gives "A, B",
     * and no kept parts gives "".
     */
    private static String joinNonEmpty(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                // The separator is added only before a second or later kept part, so the result
                // never starts or ends with a comma.
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        return text.toString();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class SelectionViewHolder extends RecyclerView.ViewHolder {
        private ListItemSelectionBinding binding;

        SelectionViewHolder(@NonNull ListItemSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
