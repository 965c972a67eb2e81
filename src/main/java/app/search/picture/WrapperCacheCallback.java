package app.search.picture;

import android.util.Log;

import java.util.List;

import app.plugin.holder.item.ItemData;

import app.base.helper.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Adapts the wallpaper cache result to the subscriber; both paths complete it.
 */
public class WrapperCacheCallback implements RecommendRepository.CacheCallback {

    public final u2d1_2 subscriber;

    public WrapperCacheCallback(WrapperCacheLoader loader, u2d1_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(String s) {
        MessageBuilder.reportError(s, this.subscriber);
        this.subscriber.ʽ();
    }

    @Override
    public void onSuccess(List<ItemData> list) {
        Log.w("heheda", "wrapperFromCache");
        this.subscriber.onNext(list);
        this.subscriber.ʽ();
    }
}
