package app.search.picture;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Reads the emoticon list from the cache under key CACHE_BIAOQINGBAO.
 */
public final class BiaoQingBaoCacheLoader implements u2c6_2.u2bb_2 {
    public BiaoQingBaoCacheLoader() {
    }
    @Override
    public void ʻ(Object source) {
        u2d1_2 subscriber = (u2d1_2) source;
        RecommendRepository.readCache("CACHE_BIAOQINGBAO", new BiaoQingBaoCacheCallback(this, subscriber));
    }
}
