/*
 * Shows a MultiLevelListAdapter's visible rows in an inner ListView that fills this FrameLayout.
 * The anonymous rowsAdapter reads the shared list of shown nodes on each request, so it always
 * reflects the adapter's current state. A tap on a group calls the adapter's toggle, which inserts
 * or removes rows and calls back onDataChanged to refresh the list; only then is the listener
 * told. setAdapter must come first: until it does, the list is empty and row lookups have nothing
 * to read.
 */
package com.ge.fieldwork.custom.multileveltreeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A list of nested groups. Tapping a group opens or closes it and is reported through
 * onGroupItemClicked; tapping a leaf is reported through onItemClicked.
 */
public class MultiLevelListView extends FrameLayout {

    private final ListView listView;
    private MultiLevelListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    /**
     * Bridges the ListView to the adapter's shown nodes, so row positions and node indices are the
     * same.
     */
    private final BaseAdapter rowsAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // With no adapter the count is 0, so the ListView never asks for items or views.
            return adapter == null ? 0 : adapter.getShownNodes().size();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getShownNodes().get(position).object;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it is not stable: after a group opens, a row's id
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MultiLevelListAdapter.Node node = adapter.getShownNodes().get(position);
            // The node is passed as the ItemInfo, so the row can draw its level, sibling index and
            // open state.
            return adapter.getViewForObject(node.object, convertView, node);
        }
    };

    public MultiLevelListView(Context context) {
        // The one- and two-argument constructors both end in the three-argument one, which builds
        // the inner list.
        this(context, null);
    }

    public MultiLevelListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLevelListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listView = new ListView(context);
        listView.setAdapter(rowsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MultiLevelListAdapter.Node node = adapter.getShownNodes().get(position);
                if (node.isExpandable()) {
                    // Toggling happens before the listener runs, so onGroupItemClicked already
                    // sees the new expanded state.
                    adapter.toggle(node);
                    if (onItemClickListener != null) {
                        onItemClickListener.onGroupItemClicked(MultiLevelListView.this, view, node.object, node);
                    }
                } else if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(MultiLevelListView.this, view, node.object, node);
                }
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(MultiLevelListAdapter adapter) {
        this.adapter = adapter;
        // Registering this view lets the adapter's notifyDataSetChanged and toggle reach
        // onDataChanged.
        adapter.setView(this);
        // This refresh only shows rows the adapter already has; a new adapter shows nothing until
        // its own notifyDataSetChanged builds them.
        rowsAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    void onDataChanged() {
        rowsAdapter.notifyDataSetChanged();
    }
}
