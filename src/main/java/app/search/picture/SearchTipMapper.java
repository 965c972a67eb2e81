/*
 * Maps a SearchRanking to its search tip string; any other input throws ClassCastException.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import rx.functions.Func1;

public final class SearchTipMapper implements Func1 {

    @Override
    public Object call(Object o) {
        return ((SearchRanking) o).getSearchTip();
    }

}
