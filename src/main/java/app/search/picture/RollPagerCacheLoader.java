package app.search.picture;

import ImageCallbacks.Observable;
import ImageCallbacks.Subscriber;

/**
 * Reads the roll-pager list from cache under key CACHE_ROLL_VIEW_PAGER.
 */
public final class RollPagerCacheLoader implements Observable.QueryTask {

    @Override
    public void load(Object logicLogicSubscriber) {
        Subscriber sub = (Subscriber) logicLogicSubscriber;
        RecommendRepository.fetchCache("CACHE_ROLL_VIEW_PAGER",new RollPagerCacheListener(this,sub));
    }
}
