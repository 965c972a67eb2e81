/*
 * Photo entry of type 4 with the same four fields as ImageItem: width, height, and a small and a
 * large URL. Its getters return those fields, and title and description are null. Only the type
 * code separates it from ImageItem.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class PhotoItem implements ItemData, Serializable {

    public int width;
    public int height;
    public String smallUrl;
    public String largeUrl;

    /**
     * Width comes before height. Values are stored without checks, so a 0 or negative size passes
     * straight through to getItemImageWidth and getItemImageHeight.
     */
    public PhotoItem(int width,int height,String smallUrl,String largeUrl){
        this.width = width;
        this.height = height;
        this.smallUrl = smallUrl;
        this.largeUrl = largeUrl;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public String getItemSmallImageUrl() {
        return this.smallUrl;
    }

    @Override
    public String getItemLargeImageUrl() {
        return this.largeUrl;
    }

    @Override
    public int getItemImageWidth() {
        return this.width;
    }

    @Override
    public int getItemImageHeight() {
        return this.height;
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
