/*
 * Observable source that, on each subscription, asks RecommendRepository for the list stored under
 * CACHE_BIAOQINGBAO and lets BiaoQingBaoCacheCallback deliver either the list or the error to the
 * subscriber.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Observable;
import rx.Subscriber;

public final class BiaoQingBaoCacheLoader implements Observable.OnSubscribe<List<ItemData>> {
    public BiaoQingBaoCacheLoader() {
    }
    @Override
    public void call(Subscriber<? super List<ItemData>> source) {
        Subscriber subscriber = (Subscriber) source;
        RecommendRepository.loadCache("CACHE_BIAOQINGBAO", new BiaoQingBaoCacheCallback(this, subscriber));
    }
}
