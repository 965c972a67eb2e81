/*
 * Debounced click handler that forwards a click to SearchResultActivity.collectSearchTip; the view
 * binder passed to the constructor is not stored, only the activity is kept.
 */
package app.search.result;

import android.view.View;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity$$ViewBinder;

public class CollectTipClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final SearchResultActivity activity;

    public CollectTipClickListener(
            SearchResultActivity$$ViewBinder viewBinder, SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.collectSearchTip(view);
    }
}
