/*
 * Image entry of type 18 holding a width, a height and a small and a large URL, each returned
 * unchanged by its matching getter. Title and description are null.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class ImageItem implements ItemData, Serializable{

    public int width;
    public int height;
    public String smallUrl;
    public String largeUrl;

    /**
     * Leaves width and height at 0 and both URLs null until the public fields are set directly.
     */
    public ImageItem() {

    }

    public ImageItem(int width, int height, String smallUrl, String largeUrl) {
        this.width = width;
        this.height = height;
        this.smallUrl = smallUrl;
        this.largeUrl = largeUrl;
    }


    @Override
    public int getItemType() {
        return 18;
    }

    @Override
    public String getItemSmallImageUrl() {
        return smallUrl;
    }

    @Override
    public String getItemLargeImageUrl() {
        return largeUrl;
    }

    @Override
    public int getItemImageWidth() {
        return width;
    }

    @Override
    public int getItemImageHeight() {
        return height;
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
