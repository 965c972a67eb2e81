/*
 * Single-URL image entry of type 5: the same url is returned as both the small and the large
 * image. Size, title and description come back as 0 or null.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class UrlItem implements ItemData, Serializable{

    /**
     * A null url makes both image getters return null.
     */
    public String url;

    public UrlItem(String url, int width, String title, int height) {
        super();
        this.url = url;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public String getItemSmallImageUrl() {
        return url;
    }

    @Override
    public String getItemLargeImageUrl() {
        return url;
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
        return null;
    }

    @Override
    public String getItemDescription() {
        return null;
    }
}
