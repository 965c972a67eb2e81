/*
 * Marker interface for list items; every implementer inherits the constants 0, 1 and 2.
 */
package com.syravia.android.searchpicturetool.model.bean;

public interface BaseViewHolderBean {
    int ADD_LOCAL_COVER_IMAGE = 0;
    int LOCAL_COVER_IMAGE = 1;
    int LOCAL_DEFINE_TEXT = 2;
}
