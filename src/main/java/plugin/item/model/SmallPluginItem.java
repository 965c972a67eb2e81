/*
 * Serializable list row that holds a heading title and a sort order and reports row type 2;
 * SmallPluginTitleViewHolder displays its title.
 */
package plugin.item.model;

import java.io.Serializable;

public class SmallPluginItem implements Serializable, PluginItem {
    public int mode;
    public String title;
    public int sortOrder;

    public SmallPluginItem(String title, int sortOrder) {
        this.title = title;
        this.sortOrder = sortOrder;
    }

    @Override
    public int getPluginItemType() {
        return 2;
    }

}
