/*
 * Names four image kinds: signature, guide image, barcode and RecordImages.
 */
package com.ge.fieldwork.utils.enums;

public enum ImageTypes {
    SIGNATURE, GUIDE_IMAGE, BARCODE, RecordImages
}
