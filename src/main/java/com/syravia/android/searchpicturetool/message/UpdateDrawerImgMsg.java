/*
 * Serializable message carrying one flag, openEnable, set at construction and read as a public
 * field.
 */
package com.syravia.android.searchpicturetool.message;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class UpdateDrawerImgMsg implements Serializable {
    public boolean openEnable;
    public UpdateDrawerImgMsg(boolean openEnable) {
        this.openEnable = openEnable;
    }
}
