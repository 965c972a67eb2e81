/*
 * Observable source for the avatar section that picks, per subscription, either the cached list or
 * a fresh network page. The network path loads page cp of hot TouXiangImage results, flattens
 * them, maps each to a LinkItem and collects them into one list. TouxiangListBuilder then frames
 * and caches that list. Both paths reach the caller's subscriber through TouxiangSubscriber.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.TouXiangImage;

import rx.Observable;
import rx.Subscriber;

public final class TouxiangImageLoader implements Observable.OnSubscribe {
    public final int page;
    public final boolean refresh;

    public TouxiangImageLoader(int page, boolean refresh) {
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void call(Object queryLogicSubscriber) {
        Subscriber sub = (Subscriber) queryLogicSubscriber;
        final int cp = this.page;
        Observable tryOnCacheState;
        // Either flag set: serve the cached list; otherwise load the page from the network
        if (refresh || RecommendRepository.drariBexCacheStale) {
            tryOnCacheState = Observable.create(new TouxiangCacheLoader());
        } else {
            tryOnCacheState = ImageActions
                    .loadTypedPage(9, cp, "hot",
                            TouXiangImage.class)
                    .flatMap(new ToGridItemsFunc()).map(new NetImageMapper2())
                    .toList().map(new TouxiangListBuilder());
        }
        tryOnCacheState.subscribe(new TouxiangSubscriber(this, sub));
    }
}
