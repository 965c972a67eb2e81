/*
 * Handles search submission in SearchResultActivity. It reports usage, collapses and hides the
 * search view, stores the keyword, and sets the toolbar title from the activity's search word.
 */
package app.search.result;

import android.support.v7.widget.SearchView;
import android.view.View;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import app.search.picture.ImageActions;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SearchResultActivity activity;

    public SearchQueryListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        ImageActions.uploadUsage(activity,query);
        this.activity.searchView.onActionViewCollapsed();
        SearchResultActivity.saveSearchKeyword(activity,query);
        // The search word is read back from the activity and set again, and the title below uses
        // that stored value rather than query directly.
        SearchResultActivity.setSearchWord(activity, SearchResultActivity.getSearchWord(activity));
        this.activity.searchView.setVisibility(View.GONE);
        this.activity.collapsingToolbarLayout.setTitle(SearchResultActivity.getSearchWord(activity));
        // Returning true marks the submit as handled so SearchView skips its default action; text
        // changes return false and are left to the view.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }


}
