/*
 * Rx source that runs a Bmob query on each subscription for up to 1000 banners, newest first, and
 * hands the result to a BannerFindListener that emits it. The forceNetwork flag decides whether a
 * cached result may be served before the network is tried.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import com.syravia.android.searchpicturetool.model.bean.NewBanner;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public final class BannerQuerySubscriber implements Observable.OnSubscribe<Object> {
    public final boolean forceNetwork;

    public BannerQuerySubscriber(boolean forceNetwork) {
        this.forceNetwork = forceNetwork;
    }

    @Override
    public void call(Subscriber<? super Object> arg) {
        Subscriber emitter = (Subscriber) arg;
        BmobQuery query = new BmobQuery<>(null);
        query.order("-createdAt");
        query.setLimit(1000);

        // Cache entries may live six days: 6 × 86,400,000 ms = 518,400,000 ms.
        query.setMaxCacheAge(TimeUnit.DAYS.toMillis(6));
        // 有缓存且不强制刷新时优先读缓存
        if (query.hasCachedResult(NewBanner.class) && !forceNetwork) {
            query.setCachePolicy(BmobQuery.CachePolicy.CACHE_ELSE_NETWORK);
        } else {
            // With no cached result, or with forceNetwork set, the network is tried first and the
            // cache is only the fallback.
            query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        }
        query.findObjects(new BannerFindListener(this, emitter));
    }
}
