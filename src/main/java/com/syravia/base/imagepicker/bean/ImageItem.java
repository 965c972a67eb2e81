/*
 * Carries one image's file and media-store data through the picker and back to the caller in a
 * serialized list.
 */
package com.syravia.base.imagepicker.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One image on the device, as the picker lists and returns it (a list of these is the
 * "extra_result_items" extra of the picker's result).
 */
public class ImageItem implements Serializable {

    /**
     * A fixed id keeps serialized items readable when the class changes.
     */
    private static final long serialVersionUID = 1L;

    /** Absolute file path. */
    public String path;
    /** Display name of the file. */
    public String name;
    /** File size in bytes. */
    public long size;
    /**
     * Both are 0 when the size is unknown; ImageFilter lets such images through.
     */
    public int width;
    public int height;
    public String mimeType;
    /** When the image was added, in seconds since the epoch. */
    public long addTime;

    public ImageItem() {
    }

    public ImageItem(String path) {
        this.path = path;
    }

    /** Two items are the same image when their paths match. */
    @Override
    public boolean equals(Object o) {
        // Because equality is by path, the grid's selected.remove and indexOf match the same file
        // even when they get different objects for it.
        return o instanceof ImageItem && TextUtils.equals(path, ((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal paths give equal hashes, and a null path gives 0.
        return path == null ? 0 : path.hashCode();
    }
}
