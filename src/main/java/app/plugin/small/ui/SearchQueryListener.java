/*
 * Drives the plugin search from the SearchView. Non-empty text hides the search icon and hint and
 * schedules a search. Clearing the text cancels pending handler work and shows them again.
 * Submitting schedules a search with the flag set to true.
 */
package app.plugin.small.ui;

import android.support.v7.widget.SearchView;
import android.view.View;

import com.syravia.android.searchpicturetool.plugin.activity.SmallPluginActivity;

import app.util.ListUtils;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

  public final SmallPluginActivity activity;

  public SearchQueryListener(final SmallPluginActivity smallPluginActivity) {
    this.activity = smallPluginActivity;
  }

  @Override
  public boolean onQueryTextChange(final String newText) {
    if (ListUtils.isNotEmpty(newText)) {
      activity.searchIconView.setVisibility(View.GONE);
      activity.searchHintView.setVisibility(View.GONE);

      // Typing passes false, submitting passes true.
      activity.searchDelayed(newText, false);
    } else {
      // removeCallbacksAndMessages(null) clears every pending callback and message on that
      // handler, not just searches.
      SmallPluginActivity.getHandler(activity).removeCallbacksAndMessages(null);

      activity.searchIconView.setVisibility(View.VISIBLE);
      activity.searchHintView.setVisibility(View.VISIBLE);
    }
    return true;
  }

  @Override
  public boolean onQueryTextSubmit(final String query) {
    if (ListUtils.isNotEmpty(query)) {
      activity.searchDelayed(query, true);
    } else {
      SmallPluginActivity.getHandler(activity).removeCallbacksAndMessages(null);
    }
    // Returning false lets the SearchView also run its default submit handling.
    return false;
  }
}
