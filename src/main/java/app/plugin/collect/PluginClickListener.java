/*
 * Click handler that passes the clicked view and its plugin to PluginStore.showPluginMenu with
 * fixed flag values.
 */
package app.plugin.collect;

import com.app.search.picture.plugin.collect.PluginStore;

import android.view.View;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

public final class PluginClickListener implements View.OnClickListener {
    public final NewSmallPlugin plugin;

    public PluginClickListener(NewSmallPlugin newSmallPlugin) {
        this.plugin = newSmallPlugin;
    }

    @Override
    public void onClick(View view) {
        PluginStore.showPluginMenu(view, this.plugin, true, false);
    }
}
