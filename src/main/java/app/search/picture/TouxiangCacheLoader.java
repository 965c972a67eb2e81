/*
 * Observable source that, on each subscription, loads the list cached under CACHE_TOUXIANG and
 * relays it through TouxiangCacheListener.
 */
package app.search.picture;

import rx.Observable;
import rx.Subscriber;

public final class TouxiangCacheLoader implements Observable.OnSubscribe {
    @Override
    public void call(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.loadCache("CACHE_TOUXIANG", new TouxiangCacheListener(this, sub));
    }
}
