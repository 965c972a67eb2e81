/*
 * Checks an image's width, height and height-to-width ratio against four public limits that
 * callers set directly, and accept returns true as soon as any enabled limit is broken.
 */
package app.media.filter;

import com.syravia.base.imagepicker.bean.ImageItem;

public class ImageSizeFilter {
    public int minWidth;
    public int minHeight;
    public float minRatio;
    public float maxRatio;

    /**
     * A limit of zero or less turns its check off. For example, with minWidth 100 and a width of
     * 80, the method returns true before the ratio is computed.
     */
    public boolean accept(ImageItem image) {
        if (minWidth > 0 && image.width < minWidth) {
            return true;
        } else if (minHeight > 0 && image.height < minHeight) {
            return true;
        }
        // Multiplying by 1f forces float division, so height 300 over width 200 gives 1.5. A width
        // of 0 gives infinity, or NaN when the height is also 0, and NaN matches neither
        // comparison below.
        float ratio = image.height * 1f / image.width;
        if (maxRatio > 0 && ratio > maxRatio) {
            return true;
        } else if (minRatio > 0 && ratio < minRatio) {
            return true;
        }
        return false;
    }
}
