/*
 * Link entry of type 6 built from a title, a small and a large image URL, and a description, each
 * returned as stored. It carries no image size, so width and height are 0.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class LinkItem implements ItemData,Serializable {

    public String title;
    public String smallUrl;
    public String largeUrl;
    public String description;

    /**
     * Arguments are stored in the order title, small URL, large URL, description. Swapping the two
     * URL arguments would swap which image each getter reports.
     */
    public LinkItem(String title,String smallUrl,String largeUrl,String description){
        this.title = title;
        this.smallUrl = smallUrl;
        this.largeUrl = largeUrl;
        this.description = description;
    }

    @Override
    public int getItemType() {
        return 6;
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
        return 0;
    }

    @Override
    public int getItemImageHeight() {
        return 0;
    }

    @Override
    public String getItemTitle() {
        return title;
    }

    @Override
    public String getItemDescription() {
        return description;
    }
}
