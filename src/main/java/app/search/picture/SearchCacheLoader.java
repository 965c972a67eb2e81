package app.search.picture;

import ImageCallbacks.Observable;
import ImageCallbacks.Subscriber;

/**
 * Reads the search list from cache under key CACHE_SEARCH.
 */
public final class SearchCacheLoader implements Observable.QueryTask {
    @Override
    public void load(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.fetchCache("CACHE_SEARCH",new SearchCacheListener(this,sub));

    }
}
