package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Subscriber;

/**
 * Feeds a cached roll-pager list to the subscriber; both outcomes end by calling onCompleted, so
 * the subscriber is always closed.
 */
public class RollPagerCacheListener implements RecommendRepository.CacheCallback {
    public final Subscriber subscriber;

    public RollPagerCacheListener(RollPagerCacheLoader onCache, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(List<ItemData> cached) {

        subscriber.onNext(cached);
        subscriber.onCompleted();
    }

    /**
     * An error is shown through the subscriber, then the stream is still completed.
     */
    @Override
    public void onError(String message) {
        subscriber.onError(new Throwable(message));
        subscriber.onCompleted();
    }
}
