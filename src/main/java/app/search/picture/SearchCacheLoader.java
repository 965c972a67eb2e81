/*
 * Observable source that, on each subscription, loads the list cached under CACHE_SEARCH and
 * relays it through SearchCacheListener.
 */
package app.search.picture;

import rx.Observable;
import rx.Subscriber;

public final class SearchCacheLoader implements Observable.OnSubscribe {
    @Override
    public void call(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.loadCache("CACHE_SEARCH",new SearchCacheListener(this,sub));

    }
}
