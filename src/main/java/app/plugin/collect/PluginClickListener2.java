/*
 * Opens the author page for the given plugin, passing the clicked view's context and the author
 * name that PluginStore derives from the plugin to PluginStore.jumpToAuthor.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import android.view.View;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

public final class PluginClickListener2 implements View.OnClickListener {
    public final NewSmallPlugin plugin;

    public PluginClickListener2(NewSmallPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick(View v) {
        PluginStore.jumpToAuthor(v.getContext(), PluginStore.getAuthorName(plugin));
    }
}
