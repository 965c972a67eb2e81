/*
 * Records one search for a SearchRanking. A count of 0 marks a tip with no stored record, so it is
 * saved as new with count 1. Otherwise the stored count is incremented and updated.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import rx.functions.Action1;

public final class SearchRankingCallback implements Action1 {

    @Override
    public void call(Object o) {
        SearchRanking ranking = (SearchRanking) o;
        if (ranking.getSearchCount() == 0) {
            // 第一次搜索
            ranking.setSearchCount(1);
            ranking.save(new SaveResultListener(this));
        } else {
            ranking.increment("searchCount");
            ranking.update(new UpdateResultListener3(this));
        }
    }

}
