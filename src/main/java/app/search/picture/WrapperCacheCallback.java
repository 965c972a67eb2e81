/*
 * Passes the CACHE_WRAPPER read started by WrapperCacheLoader to an Rx subscriber. A cached list
 * is logged, emitted once and completed. An error keeps the cache's message in a Throwable and
 * then completes.
 */
package app.search.picture;

import android.util.Log;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Subscriber;

public class WrapperCacheCallback implements RecommendRepository.CacheCallback {

    public final Subscriber subscriber;

    public WrapperCacheCallback(WrapperCacheLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(String s) {
        this.subscriber.onError(new Throwable(s));
        this.subscriber.onCompleted();
    }

    @Override
    public void onSuccess(List<ItemData> list) {
        Log.w("heheda", "wrapperFromCache");
        this.subscriber.onNext(list);
        this.subscriber.onCompleted();
    }
}
