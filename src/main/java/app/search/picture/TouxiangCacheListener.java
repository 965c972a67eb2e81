/*
 * Adapts the avatar cache callback to an RxJava subscriber: a cached list is emitted and the
 * stream completed, while a failure message is wrapped in a Throwable for onError.
 */
package app.search.picture;

import android.util.Log;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Subscriber;

public class TouxiangCacheListener implements RecommendRepository.CacheCallback {
    public final Subscriber subscriber;

    /**
     * The loader argument is not kept.
     */
    public TouxiangCacheListener(TouxiangCacheLoader onCache, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(List<ItemData> cached) {
        Log.w("heheda", "touxiangFromCache");
        subscriber.onNext(cached);
        subscriber.onCompleted();
    }

    @Override
    public void onError(String message) {
        subscriber.onError(new Throwable(message));
        subscriber.onCompleted();
    }
}
