package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import app.base.common.helper.MessageBuilder;

import ImageCallbacks.Subscriber;

/**
 * Adapts a cache read to a subscriber: one onNext and onComplete on success, a failure notice and
 * onComplete otherwise.
 */
public class PluginCacheCallback implements RecommendRepository.CacheCallback {
    public final Subscriber subscriber;

    /**
     * The fetcher argument is not kept.
     */
    public PluginCacheCallback(SmallPluginCacheFetcher fetcher, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override public void onLoaded(List<ItemData> items) {
        subscriber.onNext(items);
        subscriber.onComplete();
    }
    @Override public void onFailed(String msg) {
        MessageBuilder.notifyFailure(subscriber);
        subscriber.onComplete();
    }
}
