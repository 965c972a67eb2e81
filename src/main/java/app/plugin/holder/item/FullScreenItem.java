/*
 * Fixed list entry of type 17 with no fields. It has no images or size, and its title and
 * description are constant strings returned on every call.
 */
package app.plugin.holder.item;

import java.io.Serializable;

public class FullScreenItem implements ItemData, Serializable {
    @Override
    public int getItemType() {
        return 17;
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
        return "全面屏";
    }

    @Override
    public String getItemDescription() {
        return "热门全面屏壁纸尽在这里";
    }
}
