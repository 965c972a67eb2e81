package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import ImageCallbacks.Subscriber;

import app.common.ui.message.MessageBuilder;

/**
 * Feeds a cached roll-pager list to the subscriber; both outcomes end by calling onComplete, so
 * the subscriber is always closed.
 */
public class RollPagerCacheListener implements RecommendRepository.CacheCallback {
    public final Subscriber subscriber;

    public RollPagerCacheListener(RollPagerCacheLoader onCache, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCacheLoaded(List<ItemData> cached) {

        subscriber.onNext(cached);
        subscriber.onComplete();
    }

    /**
     * An error is shown through the subscriber, then the stream is still completed.
     */
    @Override
    public void onCacheError(String message) {
        MessageBuilder.showError(message,subscriber);
        subscriber.onComplete();
    }
}
