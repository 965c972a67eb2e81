/*
 * Debounced click handler that forwards a fab click to SearchResultActivity.clickFab; the view
 * binder given to the constructor is ignored, and only the activity is kept.
 */
package app.search.result;

import android.view.View;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity$$ViewBinder;

public class FabClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    public final SearchResultActivity activity;

    public FabClickListener2(
            SearchResultActivity$$ViewBinder viewBinder, SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickFab(view);
    }
}
