/*
 * Two states telling whether an item has been synced yet.
 */
package com.ge.fieldwork.utils.enums;

public enum SyncType {
    SYNCED, NOT_SYNCED
}
