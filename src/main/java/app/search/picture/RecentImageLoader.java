/*
 * Asks Bmob for four rows, newest update first, skipping RecommendRepository.getCacheTotal() rows,
 * and hands the result to PageFindListener.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class RecentImageLoader implements Observable.OnSubscribe {

    public RecentImageLoader() {
    }

    @Override
    public void call(Object sources) {
        Subscriber subscriber = (Subscriber) sources;
        BmobQuery bmobQuery = new BmobQuery(null);
        bmobQuery.order("-updatedAt");
        bmobQuery.setLimit(4);
        // The offset is read when a subscription starts, so each subscription uses the value
        // current at that moment.
        bmobQuery.setSkip(RecommendRepository.getCacheTotal());
        bmobQuery.findObjects(new PageFindListener(this, subscriber));
    }
}
