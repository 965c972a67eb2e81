/*
 * Relays the outcome of a RecommendRepository cache read to an Rx subscriber. An error message
 * becomes a Throwable carrying that message, and a list becomes a single onNext. Both paths then
 * call onCompleted.
 */
package app.search.picture;

import android.util.Log;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Subscriber;

public class BiaoQingBaoCacheCallback implements RecommendRepository.CacheCallback {

    public final Subscriber subscriber;

    public BiaoQingBaoCacheCallback(BiaoQingBaoCacheLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(String s) {
        this.subscriber.onError(new Throwable(s));
        this.subscriber.onCompleted();
    }

    @Override
    public void onSuccess(List<ItemData> list) {
        Log.w("heheda", "biaoQingBaoFromCache");
        this.subscriber.onNext(list);
        this.subscriber.onCompleted();
    }
}
