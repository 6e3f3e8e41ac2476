/*
 * Drives the tool bar from three parallel static arrays: index i in TOOLS, NAMES and ICONS
 * describes the same tool. onBindViewHolder takes the icon and label from the arrays, and a tap
 * passes the matching EditingTool to the listener given at construction. Because the list is
 * fixed, the position captured at bind time is always valid.
 */
package com.ge.fieldwork.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ge.fieldwork.R;
import com.ge.fieldwork.databinding.ListItemToolsBinding;
import com.ge.fieldwork.utils.enums.EditingTool;

/**
 * The image editor's tools, each an icon with its name; a tap reports the tool. Needs no
 * Context, so it can be built before the activity is created.
 */
public class EditingToolsAdapter extends RecyclerView.Adapter<EditingToolsAdapter.ToolViewHolder> {

    /**
     * TOOLS sets the item count, so NAMES and ICONS must have at least as many entries (8 each) or
     * binding throws ArrayIndexOutOfBoundsException.
     */
    private static final EditingTool[] TOOLS = {EditingTool.BRUSH, EditingTool.CIRCLE, EditingTool.RECTANGLE,
            EditingTool.ARROW, EditingTool.TEXT, EditingTool.CROP, EditingTool.UNDO, EditingTool.ROTATE};
    private static final String[] NAMES = {"Brush", "Circle", "Rectangle", "Arrow", "Text", "Crop", "Undo", "Rotate"};
    /**
     * The entries follow the order of TOOLS; reordering one array without the others shows the
     * wrong icon or label for a tool.
     */
    private static final int[] ICONS = {android.R.drawable.ic_menu_edit, android.R.drawable.radiobutton_off_background,
            android.R.drawable.checkbox_off_background, android.R.drawable.ic_media_play,
            android.R.drawable.ic_menu_sort_alphabetically, android.R.drawable.ic_menu_crop,
            android.R.drawable.ic_menu_revert, android.R.drawable.ic_menu_rotate};

    /**
     * Required and not null-checked; a null listener throws on the first tap.
     */
    private final OnItemSelected onItemSelected;

    public EditingToolsAdapter(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row.
        ListItemToolsBinding listItemToolsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_tools, parent, false);
        return new ToolViewHolder(listItemToolsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        holder.listItemToolsBinding.listItemToolsIcon.setImageResource(ICONS[position]);
        // The framework icons are drawn for dark bars; tinting keeps them visible on a light one.
        holder.listItemToolsBinding.listItemToolsIcon.setColorFilter(Color.DKGRAY, PorterDuff.Mode.SRC_IN);
        holder.listItemToolsBinding.listItemToolsName.setText(NAMES[position]);
        holder.listItemToolsBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured here stays valid because the tool list never changes.
                onItemSelected.onToolSelected(TOOLS[position]);
            }
        });
        // Applies the pending bindings at once, so a recycled row never shows the previous tool
        // for a frame.
        holder.listItemToolsBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return TOOLS.length;
    }

    class ToolViewHolder extends RecyclerView.ViewHolder {
        private ListItemToolsBinding listItemToolsBinding;

        ToolViewHolder(@NonNull ListItemToolsBinding listItemToolsBinding) {
            super(listItemToolsBinding.getRoot());
            this.listItemToolsBinding = listItemToolsBinding;
        }
    }

    public interface OnItemSelected {
        void onToolSelected(EditingTool tool);
    }
}
