package app.search.picture;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Reads the light-site list from the cache under key CACHE_LIGHT_SITE2.
 */
public final class DrariBexCacheLoader implements u2c6_2.u2bb_2 {

    public DrariBexCacheLoader() {
    }

    @Override
    public void ʻ(Object sources) {
        u2d1_2 subscriber = (u2d1_2) sources;
        RecommendRepository.readCache("CACHE_LIGHT_SITE2", new SiteCacheCallback(this, subscriber));
    }
}
