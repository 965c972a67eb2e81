package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Subscriber;

/**
 * Adapts a cache read to a subscriber: one onNext and onCompleted on success, a failure notice and
 * onCompleted otherwise.
 */
public class PluginCacheCallback implements RecommendRepository.CacheCallback {
    public final Subscriber subscriber;

    /**
     * The fetcher argument is not kept.
     */
    public PluginCacheCallback(SmallPluginCacheFetcher fetcher, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override public void onSuccess(List<ItemData> items) {
        subscriber.onNext(items);
        subscriber.onCompleted();
    }
    @Override public void onError(String msg) {
        subscriber.onError(new Throwable());
        subscriber.onCompleted();
    }
}
