/*
 * Keeps plugin tabs in step with the RecyclerView's scroll position through fields shared on the
 * presenter. While the user scrolls, a change in the first visible row posts a
 * PluginTabSelectMessage carrying that row's mode. smoothScrolling suppresses this during
 * programmatic scrolls. When scrolling goes idle, smoothScrolling and skipTabSelect are cleared,
 * and a scroll queued in scrollPending and scrollTarget is replayed.
 */
package app.plugin.small;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.syravia.android.searchpicturetool.plugin.SmallPluginFragmentPresenter;
import com.syravia.android.searchpicturetool.plugin.message.PluginTabSelectMessage;

import plugin.item.model.SmallPluginItem;
import org.greenrobot.eventbus.EventBus;

public class PluginScrollListener extends RecyclerView.OnScrollListener {

  public final SmallPluginFragmentPresenter presenter;

  public PluginScrollListener(final SmallPluginFragmentPresenter pluginFragmentPresenter) {
    presenter = pluginFragmentPresenter;
  }

  @Override
  public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
    // Only the idle state resets the flags, so they stay raised for the whole drag or fling.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      presenter.smoothScrolling = false;
      presenter.skipTabSelect = false;
      // A queued request is cleared before it is replayed, so it runs once.
      if (presenter.scrollPending) {
        presenter.scrollPending = false;
        presenter.scrollToPosition(recyclerView, presenter.scrollTarget);
      }
    }
  }

  @Override
  public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
    try {
      // While the presenter marks a smooth scroll in progress, intermediate positions neither post
      // events nor update selectedIndex.
      if (presenter.smoothScrolling) {
        return;
      }

      final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
      if (manager instanceof LinearLayoutManager) {
        // The topmost visible row decides which tab should be selected.
        final int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();

        // Posting only on a change of first visible row means a scroll inside one section posts
        // nothing.
        if (presenter.selectedIndex == position) {
          return;
        }

        // Only SmallPluginItem rows carry a mode. Other rows post nothing but still update
        // selectedIndex below.
        if (presenter.getAdapter().getItemCount() > position && presenter.getAdapter().getItem(position) != null && presenter.getAdapter().getItem(position) instanceof SmallPluginItem) {
          // Raised before posting, and lowered again only when the scroll goes idle.
          presenter.skipTabSelect = true;
          final SmallPluginItem smallPluginItem = (SmallPluginItem) presenter.getAdapter().getItem(position);
          EventBus.getDefault().post(new PluginTabSelectMessage(smallPluginItem.mode));
        }
        presenter.selectedIndex = position;
      }
    } catch (final Exception e) {
      // Exceptions from the adapter lookups are printed and swallowed, so later scroll callbacks
      // still run.
      e.printStackTrace();
    }
  }
}
