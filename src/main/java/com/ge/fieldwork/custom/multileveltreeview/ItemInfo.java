package com.ge.fieldwork.custom.multileveltreeview;

/**
 * Where a shown item sits in the tree and whether it is a group that is open.
 */
public interface ItemInfo {

    /** Depth of the item, 0 for the top level. */
    int getLevel();

    /** Number of items among the item's siblings (itself included). */
    int getLevelSize();

    /** Index of the item among its siblings. */
    int getIdxInLevel();

    /**
     * True while the group's children are shown right after it in the list.
     */
    boolean isExpanded();

    /**
     * Whether a tap opens or closes the item, rather than being reported as a leaf tap.
     */
    boolean isExpandable();
}
