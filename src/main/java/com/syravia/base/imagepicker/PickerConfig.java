/*
 * Holds the picker's options and the folders of the last scan in one process-wide object.
 * getInstance() creates it on first use. ImageGridActivity writes the folders after each scan and
 * FolderAdapter reads them, with currentFolder marking the folder on show.
 */
package com.syravia.base.imagepicker;

import com.syravia.base.imagepicker.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of the image picker, shared by the screen that opens it and ImageGridActivity. The
 * instance lives for the whole process, so callers reset() it before setting their options.
 */
public class PickerConfig {

    private static PickerConfig instance;

    /** Several images can be picked (up to maxCount); otherwise one tap picks one image. */
    public boolean multiSelect;
    /** The grid starts with a camera cell. */
    public boolean showCamera;
    public int maxCount;
    /** A single picked image is cropped to cropWidth x cropHeight before it is returned. */
    public boolean crop;
    /** Crop frame size on screen, in pixels. */
    public int cropWidth;
    public int cropHeight;
    /** Size of the saved crop, in pixels. */
    public int outPutX;
    public int outPutY;
    public ImageFilter filter;

    /** Folders found by the last scan, "all images" first. */
    private final List<ImageFolder> folders = new ArrayList<>();
    private int currentFolder;

    /**
     * Synchronized, so two threads calling it first cannot create two instances.
     */
    public static synchronized PickerConfig getInstance() {
        if (instance == null) {
            instance = new PickerConfig();
        }
        return instance;
    }

    private PickerConfig() {
        reset();
    }

    /** Back to the defaults: multi-select of up to 9 images, camera shown, no crop, no filter. */
    public void reset() {
        multiSelect = true;
        showCamera = true;
        maxCount = 9;
        crop = false;
        cropWidth = 800;
        cropHeight = 800;
        outPutX = 800;
        outPutY = 800;
        filter = new ImageFilter();
        // Also drops the last scan, so stale folders never outlive a reset.
        folders.clear();
        currentFolder = 0;
    }

    /**
     * Returns the live list, so readers see the next setFolders() without calling again.
     */
    public List<ImageFolder> getFolders() {
        return folders;
    }

    /**
     * Refills the same list instead of replacing it. When the kept index no longer exists, for
     * example 4 after a scan that finds 3 folders, it falls back to the first folder.
     */
    public void setFolders(List<ImageFolder> newFolders) {
        folders.clear();
        if (newFolders != null) {
            folders.addAll(newFolders);
        }
        if (currentFolder >= folders.size()) {
            currentFolder = 0;
        }
    }

    public int getCurrentFolder() {
        return currentFolder;
    }

    /**
     * There is no range check here; ImageGridActivity.showFolder ignores indexes outside the list.
     */
    public void setCurrentFolder(int index) {
        currentFolder = index;
    }
}
