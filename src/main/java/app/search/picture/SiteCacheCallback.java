package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import app.base.helper.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Adapts the light-site cache result to the subscriber.
 */
public class SiteCacheCallback implements RecommendRepository.CacheCallback {

    public final u2d1_2 subscriber;

    public SiteCacheCallback(DrariBexCacheLoader loader, u2d1_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(String s) {
        MessageBuilder.reportError(this.subscriber);
        this.subscriber.ʽ();

        // On error the subscriber's ʽ() runs a second time here.
        this.subscriber.ʽ();
    }

    @Override
    public void onSuccess(List<ItemData> list) {
        this.subscriber.onNext(list);
        this.subscriber.ʽ();
    }
}
