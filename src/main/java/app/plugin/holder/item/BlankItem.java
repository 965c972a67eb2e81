/*
 * Placeholder list entry of type 9 that carries only an int position. Its image URLs, title and
 * description are null and its sizes are 0.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class BlankItem implements ItemData, Serializable {

    /**
     * Stored as given, with no range check, and not read by any getter here.
     */
    public int position;

    public BlankItem(int position){
        this.position = position;
    }

    @Override
    public int getItemType() {
        return 9;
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
