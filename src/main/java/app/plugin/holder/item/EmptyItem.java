/*
 * Marker list entry of type 15 with no fields. Every ItemData getter returns null or 0, so only
 * its type code distinguishes it.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class EmptyItem implements ItemData, Serializable {
    @Override
    public int getItemType() {
        return 15;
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
