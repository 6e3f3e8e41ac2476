package com.ge.fieldwork.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ge.fieldwork.custom.multileveltreeview.ItemInfo;
import com.ge.fieldwork.custom.multileveltreeview.MultiLevelListAdapter;
import com.ge.fieldwork.remote.models.UniversalTypesModel;

import java.util.List;

/**
 * Shows the conditional hierarchy as a tree: an item with child items is a group that opens and
 * closes, an item without children is a type the user can pick. Rows are indented by level and
 * groups carry an arrow that points down while closed and up while open.
 */
public class ConditionalHierarchyListAdapter extends MultiLevelListAdapter {

    private final Context context;

    public ConditionalHierarchyListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isExpandable(Object object) {
        // Every object must be a UniversalTypesModel with a non-null child list. An empty list
        // marks a leaf type.
        return !((UniversalTypesModel) object).getUniversalTypesModelList().isEmpty();
    }

    @Override
    protected List<?> getSubObjects(Object object) {
        return ((UniversalTypesModel) object).getUniversalTypesModelList();
    }

    @Override
    protected View getViewForObject(Object object, View convertView, ItemInfo itemInfo) {
        TextView row = (TextView) convertView;
        float density = context.getResources().getDisplayMetrics().density;
        // Only rows built here are reused, so the layout, height and text size are set once per
        // row.
        if (row == null) {
            row = new TextView(context);
            row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight((int) (48 * density));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        row.setText(((UniversalTypesModel) object).getItemName());
        int padding = (int) (16 * density);
        // 16dp base plus 24dp per level. At density 2.0 a level-2 row gets 32 + 96 = 128 px of
        // left padding.
        row.setPadding(padding + (int) (24 * density * itemInfo.getLevel()), 0, padding, 0);
        int arrow = 0;
        if (itemInfo.isExpandable()) {
            arrow = itemInfo.isExpanded() ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float;
        }
        // Resource 0 means no drawable, which also clears an arrow left on a recycled row.
        row.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrow, 0);
        return row;
    }
}
