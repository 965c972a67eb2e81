/*
 * Holds a SmallPluginActivity reference and serves as a PluginStore.PluginCallback. The class body
 * declares no callback methods of its own.
 */
package app.plugin.small.ui;

import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;

import com.app.search.picture.plugin.collect.PluginStore;

public class SmallPluginActivityHolder implements PluginStore.PluginCallback {
  public final SmallPluginActivity activity;

  public SmallPluginActivityHolder(SmallPluginActivity activity) {
    super();
    this.activity = activity;
  }
}
