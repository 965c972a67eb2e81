/*
 * List entry of type 7 holding a position and a boolean flag in public fields. Every ItemData
 * getter returns null or 0, so callers read the two fields directly.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class FlagItem implements ItemData, Serializable {

    public int position;
    public boolean flag;

    /**
     * Delegates with flag false, so new FlagItem(3) sets the same fields as new FlagItem(3,
     * false).
     */
    public FlagItem(int position) {
        this(position, false);
    }

    public FlagItem(int position, boolean flag) {
        this.position = position;
        this.flag = flag;
    }

    @Override
    public int getItemType() {
        return 7;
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
