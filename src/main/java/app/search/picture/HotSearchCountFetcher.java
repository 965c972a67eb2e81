/*
 * Starts the hot-search card load when subscribed. It counts RecommendCard rows with tip "热门搜索"
 * and justType false, and hands the subscriber to HotSearchCountListener, which runs the follow-up
 * fetch.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.RecommendCard;

import rx.Observable;
import rx.Subscriber;

/**
 * 统计热门搜索卡片数量，有缓存时优先读缓存
 */
public final class HotSearchCountFetcher implements Observable.OnSubscribe {
    /**
     * Called with a Subscriber.
     */
    @Override
    public void call(Object observer) {
        Subscriber callback = (Subscriber) observer;
        BmobQuery<RecommendCard> bmobQuery = new BmobQuery<>(null);
        bmobQuery.addWhereEqualTo("tip", "热门搜索");
        bmobQuery.addWhereEqualTo("justType", false);
        // With a cached result, the cache is read first and the network is used only on a miss;
        // otherwise the network is tried first and the cache is the fallback.
        if (bmobQuery.hasCachedResult(RecommendCard.class)) {
            bmobQuery.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        } else {
            bmobQuery.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }
        bmobQuery.count(RecommendCard.class, new HotSearchCountListener(this, callback));
    }

}
