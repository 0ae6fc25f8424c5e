/*
 * Lists three image scaling modes as plain constants with no behaviour attached.
 */
package com.evbelor.app.extras.network;

public enum ImageScaleType {
    CENTER_CROP,
    CENTER_INSIDE,
    ORIGINAL_SIZE
}
