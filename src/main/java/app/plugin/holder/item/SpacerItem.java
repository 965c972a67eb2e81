/*
 * Spacer list entry of type 12 carrying only a position. Its URLs, title and description are null
 * and its sizes are 0.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class SpacerItem implements ItemData, Serializable {

    /**
     * Stored as given, with no range check, and not read by any getter here.
     */
    public int position;

    public SpacerItem(int position){
        this.position = position;
    }

    @Override
    public int getItemType() {
        return 12;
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
