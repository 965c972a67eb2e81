/*
 * Spacing entry of type 10 that keeps an image height, width and spacing in public fields. Its
 * URLs, title and description are null.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class SizedItem implements ItemData, Serializable {

    /**
     * Defaults to 16 when the no-argument constructor is used, so new
     * SizedItem().getItemImageHeight() returns 16.
     */
    public int imageHeight = 16;
    public int imageWidth;
    public int spacing;

    public SizedItem() {

    }

    /**
     * Parameter order is height, width, spacing. Height comes first here, unlike PhotoItem and
     * ImageItem, which take width first.
     */
    public SizedItem(int imageHeight, int imageWidth, int spacing) {
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.spacing = spacing;
    }

    @Override
    public int getItemType() {
        return 10;
    }

    @Override
    public String getItemSmallImageUrl() {
        return null;
    }

    @Override
    public String getItemLargeImageUrl() {
        return null;
    }

    @Override
    public int getItemImageWidth() {
        return 0;
    }

    @Override
    public int getItemImageHeight() {
        return imageHeight;
    }

    @Override
    public String getItemTitle() {
        return null;
    }

    @Override
    public String getItemDescription() {
        return null;
    }
}
