/*
 * Handles search submission in TipResultActivity. It clears the current keyword, reports usage,
 * collapses and hides the search view, stores the new keyword, and sets the toolbar title from the
 * activity's search word.
 */
package app.search.result;

import android.support.v7.widget.SearchView;
import android.view.View;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.search.picture.ImageActions;

public class TipSearchQueryListener implements SearchView.OnQueryTextListener {

    public final TipResultActivity activity;

    public TipSearchQueryListener(TipResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        // The keyword is reset to an empty string before anything else; after that the sequence
        // matches SearchQueryListener step for step.
        TipResultActivity.resetKeyword(activity, "");
        ImageActions.uploadUsage(activity,query);
        this.activity.searchView.onActionViewCollapsed();
        TipResultActivity.saveSearchKeyword(activity,query);
        TipResultActivity.setSearchWord(activity, TipResultActivity.getSearchWord(activity));
        this.activity.searchView.setVisibility(View.GONE);
        this.activity.collapsingToolbarLayout.setTitle(TipResultActivity.getSearchWord(activity));
        // Returning true tells SearchView the submit has been handled.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
