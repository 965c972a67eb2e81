/*
 * A plain value object with public, mutable fields. Being Serializable lets it be written out with
 * the object holding it, and BaseViewHolderBean lets list holders bind it.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

/**
 * Serializable holder for one custom cover image saved on the device: its file path and size.
 */
public class DefineLocalImage implements BaseViewHolderBean , Serializable{
    public String path;
    public int width;
    public int height;

    public DefineLocalImage(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }
}
