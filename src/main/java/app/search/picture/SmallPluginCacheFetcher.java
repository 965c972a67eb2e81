package app.search.picture;

import ImageCallbacks.Observable;
import ImageCallbacks.Subscriber;

/**
 * Reads the small plugin list saved by the recommend pipeline under the same key.
 */
public final class SmallPluginCacheFetcher implements Observable.QueryTask {
    /**
     * Must equal the key passed to writeCacheAsync for the plugin section in RecommendRepository.
     */
    private static final String CACHE_KEY = "CACHE_SMALL_PLUGIN2";

    /**
     * Called with a Subscriber.
     */
    @Override
    public void subscribe(Object observer) {
        Subscriber callback = (Subscriber) observer;
        RecommendRepository.loadCache(CACHE_KEY, new PluginCacheCallback(this, callback));
    }

}
