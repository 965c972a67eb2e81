/*
 * Comparator used to sort category items before they are handed on.
 */
package app.plugin.collect;

import java.util.Comparator;

import plugin.item.model.SmallPluginItem;

// Orders categories by sortOrder, highest first
public class PluginCategoryComparator implements Comparator<SmallPluginItem> {
    @Override
    public int compare(SmallPluginItem smallPluginItem, SmallPluginItem smallPluginItem2) {
        // For sortOrder 5 and 2 this returns 2 - 5 = -3, so the 5 comes first.
        return smallPluginItem2.sortOrder - smallPluginItem.sortOrder;
    }
}
