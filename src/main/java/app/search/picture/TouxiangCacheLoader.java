package app.search.picture;

import ImageCallbacks.Observable;
import ImageCallbacks.Subscriber;

/**
 * Reads the avatar list from cache under key CACHE_TOUXIANG.
 */
public final class TouxiangCacheLoader implements Observable.QueryTask {
    @Override
    public void load(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.fetchCache("CACHE_TOUXIANG", new TouxiangCacheListener(this, sub));
    }
}
