/*
 * Receives the category query result from the backend and passes a category list to the waiting
 * callback.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.Collections;
import java.util.List;

import plugin.item.model.SmallPluginItem;

public final class PluginQueryCallback extends FindListener<SmallPluginItem> {
    public final PluginStore.Callback listener;

    public PluginQueryCallback(PluginStore.Callback callback) {
        this.listener = callback;
    }

    @Override
    public void done(List<SmallPluginItem> list, BmobException e) {
        // Falls back to the built-in categories when the query fails or returns nothing
        if (e != null || list.isEmpty()) {
            this.listener.onPluginsLoaded(PluginStore.getDefaultCategories());
            return;
        }
        // The list is sorted in place, so the callback sees the categories with the highest
        // sortOrder first.
        Collections.sort(list, new PluginCategoryComparator());
        this.listener.onPluginsLoaded(list);
    }
}
