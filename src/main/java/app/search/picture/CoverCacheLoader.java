package app.search.picture;

import ImageCallbacks.Observable;
import ImageCallbacks.Subscriber;

/**
 * Reads the cover list from cache under key CACHE_COVER.
 */
public final class CoverCacheLoader implements Observable.QueryTask {
    @Override
    public void load(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.fetchCache("CACHE_COVER",new CoverCacheListener(this,sub));
    }
}
