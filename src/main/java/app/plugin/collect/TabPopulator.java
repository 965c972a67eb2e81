/*
 * Callback that receives the category list and builds the small plugin screen's tab bar from the
 * category titles.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import android.app.Activity;
import android.os.Build;
import android.support.design.widget.TabLayout;

import java.util.ArrayList;
import java.util.List;

import plugin.item.model.SmallPluginItem;
import app.plugin.small.ui.SmallPluginActivityHolder;

public final class TabPopulator implements PluginStore.Callback {
    public final PluginStore.PluginCallback view;

    public TabPopulator(PluginStore.PluginCallback pluginCallback) {
        this.view = pluginCallback;
    }

    @Override
    public void onPluginsLoaded(List<SmallPluginItem> list) {
        List arrayList = new ArrayList();
        for (SmallPluginItem smallPluginItem : list) {
            arrayList.add(smallPluginItem.title);
        }
        // The view callback must be a SmallPluginActivityHolder, or this cast throws
        // ClassCastException.
        SmallPluginActivityHolder smallPluginActivityHolder = (SmallPluginActivityHolder) this.view;
        Activity activity = smallPluginActivityHolder.activity;
        // Tabs are added only to a live activity. isDestroyed exists only from API 17, so older
        // devices check the finishing state alone.
        boolean isFinishing = (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && smallPluginActivityHolder.activity.isDestroyed())) ? true : false;
        if (!isFinishing) {
            // One tab per category, the first one selected
            for (int i = 0; i < arrayList.size(); i++) {
                TabLayout.Tab tab = smallPluginActivityHolder.activity.tabLayout.newTab();
                tab.setText((CharSequence) arrayList.get(i));
                // The second argument selects the first tab; an empty category list adds no tabs.
                smallPluginActivityHolder.activity.tabLayout.addTab(tab, i == 0);
            }
        }
    }
}
