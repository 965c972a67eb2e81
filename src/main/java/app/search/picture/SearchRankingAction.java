/*
 * On subscribe, queries Bmob for up to 500 SearchRanking rows sorted by searchCount in descending
 * order. The result goes to RankingQueryListener, which forwards it to the subscriber.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.SearchRanking;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public final class SearchRankingAction implements Observable.OnSubscribe {

    public final boolean cacheFirst;

    public SearchRankingAction(boolean cacheFirst) {
        this.cacheFirst = cacheFirst;
    }

    @Override
    public void call(Object o) {
        final Subscriber subscriber = (Subscriber) o;

        final BmobQuery<SearchRanking> query = new BmobQuery<>((String) null);
        query.setLimit(500);
        query.order("-searchCount");
        // Cached results older than 12 hours are not used.
        query.setMaxCacheAge(TimeUnit.HOURS.toMillis(12));


        // When a cached result exists and cacheFirst is false, the cache is read first. When
        // cacheFirst is true, or nothing is cached, the network is tried first and the cache is
        // the fallback.
        if (query.hasCachedResult(SearchRanking.class) && !cacheFirst) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        } else {
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }

        query.findObjects(new RankingQueryListener(this, subscriber));

    }
}
