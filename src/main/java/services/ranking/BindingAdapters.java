/*
 * Builds a Bmob query for SearchRanking rows whose searchTip equals the given keyword, and passes
 * the subscriber and keyword to SearchRankingFinder, which handles the result.
 */
package services.ranking;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import app.search.picture.SearchRankingFinder;
import cn.bmob.v3.BmobQuery;
import rx.Subscriber;

/**
 * The search ranking of a keyword in the Bmob table SearchRanking.
 */
public class BindingAdapters {

    /**
     * Emits the stored ranking of the query, or a new one with count 0 when it has none.
     */
    public static void loadRanking(String query, Subscriber subscriber) {
        BmobQuery<SearchRanking> bmobQuery = new BmobQuery<>();
        bmobQuery.addWhereEqualTo("searchTip", query);
        bmobQuery.findObjects(new SearchRankingFinder(subscriber, query));
    }
}
