package com.ge.fieldwork.utils.enums;

/**
 * Statuses a record can have.
 */
public enum RecordStatus {
    /**
     * name() returns each status exactly as written, including lower-case recompleted.
     */
    Draft, Completed, recompleted, Rejected, Published, Approved
}
