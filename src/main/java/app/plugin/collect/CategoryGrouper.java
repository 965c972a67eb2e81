/*
 * Turns a loaded plugin list and a category list into one flat list, with each category item
 * followed by the plugins filed under it. It then emits that list to the waiting subscriber and
 * completes it. PluginSubscriber supplies both lists and passes this object to
 * PluginStore.queryHotPlugins as the category callback.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.ArrayList;
import java.util.List;

import plugin.item.model.SmallPluginItem;

public class CategoryGrouper implements PluginStore.Callback {
    public final List plugins;
    public final PluginSubscriber parent;
    public final List result;

    public CategoryGrouper(PluginSubscriber pluginSubscriber, List list, List list2) {
        this.parent = pluginSubscriber;
        this.plugins = list;
        this.result = list2;
    }

    @Override
    public void onPluginsLoaded(List<SmallPluginItem> list) {
        int i = 0;
        // Each category item is followed by the plugins listed under it
        for (SmallPluginItem smallPluginItem : list) {
            List arrayList = new ArrayList();
            for (NewSmallPlugin newSmallPlugin : (List<NewSmallPlugin>) this.plugins) {
                // An empty category is filled in on the shared plugin objects themselves, so every
                // later holder of the list sees the change.
                if (TextUtils.isEmpty(newSmallPlugin.getPluginCategorys())) {
                    newSmallPlugin.setPluginCategorys("其它");
                }
                // This is a substring match, so a plugin whose category text is "A,B" is listed
                // under both A and B and appears twice in the result.
                if (newSmallPlugin.getPluginCategorys().contains(smallPluginItem.title)) {
                    arrayList.add(newSmallPlugin);
                }
            }
            smallPluginItem.mode = i;
            this.result.add(smallPluginItem);
            this.result.addAll(arrayList);
            i++;
        }
        this.parent.downstream.onNext(this.result);
        this.parent.downstream.onCompleted();
    }
}
