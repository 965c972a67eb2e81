package app.search.picture;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Reads the wallpaper list from the cache under key CACHE_WRAPPER.
 */
public final class WrapperCacheLoader implements u2c6_2.u2bb_2 {

    public WrapperCacheLoader() {
    }

    @Override
    public void ʻ(Object sources) {
        u2d1_2 subscriber = (u2d1_2) sources;
        RecommendRepository.readCache("CACHE_WRAPPER", new WrapperCacheCallback(this, subscriber));
    }
}
