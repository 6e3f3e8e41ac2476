package com.ge.fieldwork.custom.multileveltreeview;

import android.view.View;

/**
 * Told which item of a MultiLevelListView was tapped: a leaf, or a group (which the view has
 * already expanded or collapsed).
 */
public interface OnItemClickListener {

    /**
     * Called for items that are not groups.
     */
    void onItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo);

    /**
     * Called after the toggle, so itemInfo.isExpanded() already gives the new state.
     */
    void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo);
}
