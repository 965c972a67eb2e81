/*
 * On subscribe, reads the list cached under CACHE_SMALL_PLUGIN2 through
 * RecommendRepository.loadCache; PluginCacheCallback passes it, or an error, to the subscriber.
 */
package app.search.picture;

import rx.Observable;
import rx.Subscriber;

public final class SmallPluginCacheFetcher implements Observable.OnSubscribe {
    /**
     * Must match the key under which RecommendRepository writes the small-plugin section.
     */
    private static final String CACHE_KEY = "CACHE_SMALL_PLUGIN2";

    /**
     * Called with a Subscriber.
     */
    @Override
    public void call(Object observer) {
        Subscriber callback = (Subscriber) observer;
        RecommendRepository.loadCache(CACHE_KEY, new PluginCacheCallback(this, callback));
    }

}
