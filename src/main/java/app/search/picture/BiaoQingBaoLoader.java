/*
 * Produces one List<ItemData> per subscription, taken either from the CACHE_BIAOQINGBAO cache or
 * from a network page of type 9 with order "hot". The network path flattens each result through
 * ToBannerItemsFunc and maps every element to a LinkItem with NetImageMapper. It collects the
 * items into one list and lets BiaoQingBaoHeaderMapper add the header, the footer and the cache
 * write.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.BiaoQingBaoImage;

import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.Observable;
import rx.Subscriber;

public final class BiaoQingBaoLoader implements Observable.OnSubscribe<List<ItemData>> {
    public final int page;
    public final boolean useCache;

    /**
     * page goes straight to loadTypedPage; it plays no part on the cache path.
     */
    public BiaoQingBaoLoader(int page, boolean useCache) {
        this.page = page;
        this.useCache = useCache;
    }

    @Override
    public void call(Subscriber<? super List<ItemData>> source) {
        Subscriber subscriber = (Subscriber) source;
        int requestedPage = this.page;
        Observable observable;
        // Read from the cache when asked to or when the repository flag is set, otherwise load from the network
        if (useCache || RecommendRepository.allCacheStale) {
            observable = Observable.create(new BiaoQingBaoCacheLoader());
        } else {
            observable = ImageActions.loadTypedPage(9, requestedPage, "hot", BiaoQingBaoImage.class).flatMap(new ToBannerItemsFunc()).map(new NetImageMapper()).toList().map(new BiaoQingBaoHeaderMapper());
        }
        // ForwardingSubscriber ends downstream after the first list. unsafeSubscribe skips
        // RxJava's SafeSubscriber wrapping, so termination is left to that forwarding logic.
        observable.unsafeSubscribe(new ForwardingSubscriber(this, subscriber));
    }
}
