package com.ge.fieldwork.custom.multileveltreeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a MultiLevelListView with a tree of objects. Subclasses say which objects are groups,
 * what their children are and how a row looks; this class keeps the list of rows shown, with
 * the children of open groups right after them.
 */
public abstract class MultiLevelListAdapter {

    /**
     * Replaced by setDataItems; it is read again only when notifyDataSetChanged runs.
     */
    private List<?> dataItems = new ArrayList<>();
    /**
     * Rows in display order. A group's descendants follow it directly, each with a greater level.
     */
    private final List<Node> shownNodes = new ArrayList<>();
    private MultiLevelListView view;

    protected abstract boolean isExpandable(Object object);

    protected abstract List<?> getSubObjects(Object object);

    protected abstract View getViewForObject(Object object, View convertView, ItemInfo itemInfo);

    /**
     * Sets the top-level objects; call notifyDataSetChanged() to show them.
     */
    public void setDataItems(List<?> dataItems) {
        this.dataItems = dataItems;
    }

    /**
     * Rebuilds the rows from the data items, all groups closed.
     */
    public void notifyDataSetChanged() {
        shownNodes.clear();
        // New Nodes are built, so every group starts closed again, whatever was open before.
        shownNodes.addAll(createNodes(dataItems, 0));
        // With no view attached, the rows are still rebuilt and show once setAdapter is called.
        if (view != null) {
            view.onDataChanged();
        }
    }

    void setView(MultiLevelListView view) {
        this.view = view;
    }

    List<Node> getShownNodes() {
        return shownNodes;
    }

    /**
     * Opens a closed group (its children appear under it) or closes an open one (all rows
     * below it in the tree disappear).
     */
    void toggle(Node node) {
        // Node does not override equals, so this finds this exact row even if two rows hold equal
        // objects.
        int index = shownNodes.indexOf(node);
        if (node.expanded) {
            // The descendants are the following rows with a deeper level, and the first row at the
            // same or a shallower level ends the run. Example: closing a level-0 group at index 2
            // that is followed by rows at levels 1, 2, 1, 0 removes indices 3 to 5.
            int end = index + 1;
            while (end < shownNodes.size() && shownNodes.get(end).level > node.level) {
                end++;
            }
            // The whole open subtree goes, so reopening shows only the direct children, all
            // closed.
            shownNodes.subList(index + 1, end).clear();
        } else {
            // Only direct children are added, each one closed. A null child list adds nothing.
            shownNodes.addAll(index + 1, createNodes(getSubObjects(node.object), node.level + 1));
        }
        node.expanded = !node.expanded;
        // Expects setView to have been called. The view calls this from its tap handler after
        // setAdapter.
        view.onDataChanged();
    }

    private List<Node> createNodes(List<?> objects, int level) {
        List<Node> nodes = new ArrayList<>();
        if (objects != null) {
            for (int i = 0; i < objects.size(); i++) {
                Object object = objects.get(i);
                // Each node records its sibling count and index, so a row can tell whether it is
                // first or last among its siblings.
                nodes.add(new Node(object, level, objects.size(), i, isExpandable(object)));
            }
        }
        return nodes;
    }

    static class Node implements ItemInfo {
        final Object object;
        final int level;
        final int levelSize;
        final int idxInLevel;
        final boolean expandable;
        /**
         * The only field that changes after construction. toggle flips it.
         */
        boolean expanded;

        Node(Object object, int level, int levelSize, int idxInLevel, boolean expandable) {
            this.object = object;
            this.level = level;
            this.levelSize = levelSize;
            this.idxInLevel = idxInLevel;
            this.expandable = expandable;
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public int getLevelSize() {
            return levelSize;
        }

        @Override
        public int getIdxInLevel() {
            return idxInLevel;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }

        @Override
        public boolean isExpandable() {
            return expandable;
        }
    }
}
