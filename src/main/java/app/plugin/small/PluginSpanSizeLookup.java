/*
 * Supplies grid span sizes from the presenter's adapter data. Items whose plugin item type is 1
 * get one span. Every other item, and any position that cannot be resolved, gets 4.
 */
package app.plugin.small;

import android.support.v7.widget.GridLayoutManager;

import com.syravia.android.searchpicturetool.plugin.SmallPluginFragmentPresenter;

import plugin.item.model.PluginItem;

public class PluginSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  public final SmallPluginFragmentPresenter presenter;

  public PluginSpanSizeLookup(final SmallPluginFragmentPresenter pluginFragmentPresenter) {
    presenter = pluginFragmentPresenter;
  }

  // Plugin entries take a single span; every other item fills the whole row.
  @Override
  public int getSpanSize(final int position) {
    // A null adapter, null data list, position at or past getCount(), or null item all fall back
    // to the full-width size.
    if (presenter.getAdapter() == null || presenter.getAdapter().getAllData() == null || position >= presenter.getAdapter().getCount()
            || presenter.getAdapter().getAllData().get(position) == null) {
      return 4;
    }
    // Assumes every non-null entry in the data list is a PluginItem; a different type fails the
    // cast.
    final PluginItem pluginItem = (PluginItem) presenter.getAdapter().getAllData().get(position);
    if (pluginItem.getPluginItemType() != 1) {
      return 4;
    } else {
      // With a span count of 4, four type-1 entries share one row.
      return 1;
    }
  }
}
