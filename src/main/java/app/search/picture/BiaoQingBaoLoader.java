package app.search.picture;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.BiaoQingBaoImage;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Loads one emoticon page for the given page number, from the cache or from the network.
 */
public final class BiaoQingBaoLoader implements u2c6_2.u2bb_2 {
    public final int page;
    public final boolean useCache;

    public BiaoQingBaoLoader(int page, boolean useCache) {
        this.page = page;
        this.useCache = useCache;
    }

    @Override
    public void ʻ(Object source) {
        u2d1_2 subscriber = (u2d1_2) source;
        int requestedPage = this.page;
        u2c6_2 observable;
        // Read from the cache when asked to or when the repository flag is set, otherwise load from the network
        if (useCache || RecommendRepository.allCacheStale) {
            observable = u2c6_2.ʻ(new BiaoQingBaoCacheLoader());
        } else {
            // The network chain maps each image to a LinkItem, gathers them into a list, and then
            // adds the header and writes the cache.
            observable = CoverCollector.loadTypedPage(9, requestedPage, "hot", BiaoQingBaoImage.class).ʽ(new ToBannerItemsFunc()).ʾ(new NetImageMapper()).ʼ().ʾ(new BiaoQingBaoHeaderMapper());
        }
        observable.ʻ(new ForwardingSubscriber(this, subscriber));
    }
}
