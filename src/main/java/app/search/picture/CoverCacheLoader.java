/*
 * Observable source that, on each subscription, asks RecommendRepository for the list cached under
 * CACHE_COVER and relays it through CoverCacheListener.
 */
package app.search.picture;

import rx.Observable;
import rx.Subscriber;

public final class CoverCacheLoader implements Observable.OnSubscribe {
    @Override
    public void call(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.loadCache("CACHE_COVER",new CoverCacheListener(this,sub));
    }
}
