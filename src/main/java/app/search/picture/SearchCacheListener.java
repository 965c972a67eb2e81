package app.search.picture;

import android.util.Log;

import java.util.List;

import app.plugin.holder.item.ItemData;

import ImageCallbacks.Subscriber;

import app.common.ui.message.MessageBuilder;

/**
 * Feeds the cached search list to the subscriber and always completes it, on success or on error.
 */
public class SearchCacheListener implements RecommendRepository.CacheCallback {
    public final Subscriber subscriber;

    public SearchCacheListener(SearchCacheLoader onCache, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onCacheLoaded(List<ItemData> cached) {
        Log.w("heheda", "searchFromCache");
        subscriber.onNext(cached);
        subscriber.onComplete();
    }

    @Override
    public void onCacheError(String message) {
        // The error message goes through the subscriber, and completion follows regardless.
        MessageBuilder.showError(message,subscriber);
        subscriber.onComplete();
    }
}
