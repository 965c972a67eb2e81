/*
 * Handles clicks on the search-result popup built by SearchResultMenuTask. The clicked title is
 * looked up in that task's name-to-plugin map, and the matching plugin's introduction is shown on
 * the task's activity.
 */
package app.plugin.small.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.Map;

import com.app.search.picture.plugin.collect.PluginStore;

public class PluginNameMenuClickListener implements PopupMenu.OnMenuItemClickListener {

  public final SearchResultMenuTask task;

  public final Map<String, NewSmallPlugin> pluginMap;

  public PluginNameMenuClickListener(final SearchResultMenuTask searchResultMenuTask, final Map<String, NewSmallPlugin> pluginMap) {
    this.task = searchResultMenuTask;
    this.pluginMap = pluginMap;
  }

  @Override
  public boolean onMenuItemClick(final MenuItem item) {
    if (item == null) {
      return true;
    }
    // The map is keyed by plugin name, so a title with no entry does nothing. The click is still
    // consumed by returning true.
    if (pluginMap.containsKey(item.getTitle().toString())) {
      PluginStore.showPluginIntroduce(task.activity, pluginMap.get(item.getTitle().toString()), false);
    }
    return true;
  }
}
