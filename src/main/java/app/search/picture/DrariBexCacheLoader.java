/*
 * On each subscription, reads the CACHE_LIGHT_SITE2 cache and lets SiteCacheCallback pass the list
 * or an error to the subscriber.
 */
package app.search.picture;

import rx.Observable;
import rx.Subscriber;

public final class DrariBexCacheLoader implements Observable.OnSubscribe {

    public DrariBexCacheLoader() {
    }

    @Override
    public void call(Object sources) {
        Subscriber subscriber = (Subscriber) sources;
        RecommendRepository.loadCache("CACHE_LIGHT_SITE2", new SiteCacheCallback(this, subscriber));
    }
}
