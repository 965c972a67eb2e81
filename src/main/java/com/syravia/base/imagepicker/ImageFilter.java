/*
 * Decides whether an image breaks the picker's size limits. It checks width, then height, then the
 * ratio, and stops at the first broken limit.
 */
package com.syravia.base.imagepicker;

import com.syravia.base.imagepicker.bean.ImageItem;

/**
 * Size rules a picked image must meet. A limit left at 0 or below is not checked. The ratio is
 * height over width, so a 1080 x 1920 image has a ratio of 1.78.
 */
public class ImageFilter {

    public int minWidth;
    public int minHeight;
    public float minRatio;
    public float maxRatio;

    /** True when the image breaks a rule; images of unknown size are let through. */
    public boolean isRejected(ImageItem image) {
        if (image == null) {
            return true;
        }
        // The media store can report 0 for width or height; such images skip every check.
        if (image.width <= 0 || image.height <= 0) {
            return false;
        }
        if (minWidth > 0 && image.width < minWidth) {
            return true;
        }
        if (minHeight > 0 && image.height < minHeight) {
            return true;
        }
        // For example, a 1080 x 2400 image gives 2.22, so a maxRatio of 2 rejects it.
        float ratio = image.height * 1f / image.width;
        if (maxRatio > 0 && ratio > maxRatio) {
            return true;
        }
        return minRatio > 0 && ratio < minRatio;
    }
}
