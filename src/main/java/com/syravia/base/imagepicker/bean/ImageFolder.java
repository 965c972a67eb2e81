/*
 * Groups images by directory in the picker; the scan sets name, path and cover, and fills images.
 */
package com.syravia.base.imagepicker.bean;

import java.util.ArrayList;

/**
 * A folder of images in the picker: its name, its directory (null for "all images"), its first
 * image as cover, and its images newest first.
 */
public class ImageFolder {

    public String name;
    /**
     * For per-directory folders this is the absolute path, or "" when the image had no parent
     * directory.
     */
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images = new ArrayList<>();

    public ImageFolder(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
