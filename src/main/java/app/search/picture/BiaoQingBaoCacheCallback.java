package app.search.picture;

import android.util.Log;

import java.util.List;

import app.plugin.holder.item.ItemData;

import app.base.helper.MessageBuilder;

import u5d9.u2d1_2;

/**
 * Adapts the emoticon cache result to the subscriber. Both paths always complete the subscriber.
 */
public class BiaoQingBaoCacheCallback implements RecommendRepository.CacheCallback {

    public final u2d1_2 subscriber;

    public BiaoQingBaoCacheCallback(BiaoQingBaoCacheLoader loader, u2d1_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(String s) {
        // Passes the cache error text along with the report, unlike the plain report used in
        // SiteCacheCallback.
        MessageBuilder.reportError(s, this.subscriber);
        this.subscriber.ʽ();
    }

    @Override
    public void onSuccess(List<ItemData> list) {
        Log.w("heheda", "biaoQingBaoFromCache");
        this.subscriber.onNext(list);
        this.subscriber.ʽ();
    }
}
