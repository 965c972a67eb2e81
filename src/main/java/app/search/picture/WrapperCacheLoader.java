/*
 * On each subscription, reads the CACHE_WRAPPER cache and hands the list or the error to the
 * subscriber through WrapperCacheCallback.
 */
package app.search.picture;

import rx.Observable;
import rx.Subscriber;

public final class WrapperCacheLoader implements Observable.OnSubscribe {

    public WrapperCacheLoader() {
    }

    @Override
    public void call(Object sources) {
        Subscriber subscriber = (Subscriber) sources;
        RecommendRepository.loadCache("CACHE_WRAPPER", new WrapperCacheCallback(this, subscriber));
    }
}
