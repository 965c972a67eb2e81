/*
 * Relays the CACHE_LIGHT_SITE2 read started by DrariBexCacheLoader to an Rx subscriber. A list is
 * emitted once and then completed. An error becomes a Throwable that drops the cache's message.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Subscriber;

public class SiteCacheCallback implements RecommendRepository.CacheCallback {

    public final Subscriber subscriber;

    public SiteCacheCallback(DrariBexCacheLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(String s) {
        this.subscriber.onError(new Throwable());
        this.subscriber.onCompleted();

        // On error the subscriber's onCompleted() runs a second time here.
        this.subscriber.onCompleted();
    }

    @Override
    public void onSuccess(List<ItemData> list) {
        this.subscriber.onNext(list);
        this.subscriber.onCompleted();
    }
}
