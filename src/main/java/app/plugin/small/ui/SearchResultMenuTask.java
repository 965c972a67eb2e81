/*
 * Runs one plugin search for the query and shows the results. It reuses the activity's popup menu,
 * creating one anchored on the search view if needed, and clears the previous results. A single
 * exact name match on a verbose run opens that plugin's introduction directly. Other non-empty
 * results fill the popup with plugin names. An empty result dismisses the popup, with a toast only
 * when verbose.
 */
package app.plugin.small.ui;

import android.widget.PopupMenu;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.app.search.picture.plugin.collect.PluginStore;

public class SearchResultMenuTask implements Runnable {

  public final SmallPluginActivity activity;

  public final String query;

  public final boolean verbose;

  public SearchResultMenuTask(SmallPluginActivity activity, String query, boolean verbose) {

    this.activity = activity;
    this.query = query;
    this.verbose = verbose;
  }

  @Override
  public void run() {
    final Map<String, NewSmallPlugin> pluginMap = new HashMap<>();
    // The list is used without a null check.
    final List<NewSmallPlugin> pluginList = PluginStore.searchPlugins(query);
    if (activity.popupMenu == null) {
      activity.popupMenu = new PopupMenu(activity, activity.searchView);
    }
    // Items added with add(title) go into group 0, so removing that group clears the last run's
    // results before new ones are added.
    activity.popupMenu.getMenu().removeGroup(0);
    if (!pluginList.isEmpty()) {
      // Example: a verbose query "X" returning only a plugin named "X" skips the popup. A query
      // "X" returning "X" and "XY" lists both.
      if (verbose && pluginList.size() == 1 && pluginList.get(0).getName().equals(query)) {
        PluginStore.showPluginIntroduce(activity, pluginList.get(0), false);
      } else {
        for (NewSmallPlugin plugin : pluginList) {
          activity.popupMenu.getMenu().add(plugin.getName());
          // Two plugins with the same name both appear in the menu, but the map keeps only the
          // last one.
          pluginMap.put(plugin.getName(), plugin);
        }
        // The listener is replaced on every run, so clicks resolve against this run's map.
        activity.popupMenu.setOnMenuItemClickListener(new PluginNameMenuClickListener(this, pluginMap));
        activity.popupMenu.show();
      }
    } else {
      if (verbose) {
        Toast.makeText(activity, "亲，未搜索到相应微应用~", Toast.LENGTH_SHORT).show();
      }
      activity.popupMenu.dismiss();
    }
  }
}
