package app.search.result;

import android.view.View;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivity$$ViewBinder;

/**
 * Forwards clicks on the collect-tip control to the activity; the view binder argument is not
 * used.
 */
public class CollectTipClickListener extends u2bd.u2bb.u2bc_2 {
    public final SearchResultActivity activity;

    public CollectTipClickListener(
            SearchResultActivity$$ViewBinder viewBinder, SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void ʻ(View view) {
        this.activity.collectSearchTip(view);
    }
}
