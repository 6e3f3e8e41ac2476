/*
 * Lists the editing tool choices, from shapes and text to undo, rotate and crop, plus NONE.
 */
package com.ge.fieldwork.utils.enums;

public enum EditingTool {
    NONE, BRUSH, CIRCLE, RECTANGLE, TEXT, ARROW, UNDO,ROTATE,CROP
}
