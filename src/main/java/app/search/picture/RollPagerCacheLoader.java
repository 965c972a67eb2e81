/*
 * Observable source that, on each subscription, loads the list cached under CACHE_ROLL_VIEW_PAGER
 * and relays it through RollPagerCacheListener.
 */
package app.search.picture;

import rx.Observable;
import rx.Subscriber;

public final class RollPagerCacheLoader implements Observable.OnSubscribe {

    @Override
    public void call(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.loadCache("CACHE_ROLL_VIEW_PAGER",new RollPagerCacheListener(this,sub));
    }
}
