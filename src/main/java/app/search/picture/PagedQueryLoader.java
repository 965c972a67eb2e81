/*
 * Asks Bmob for six rows, newest update first, skipping RecommendRepository.getCacheLimit() rows.
 * PagedFindListener advances that offset after a success, so the next subscription reads the
 * following page.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class PagedQueryLoader implements Observable.OnSubscribe {

    public PagedQueryLoader() {
    }

    @Override
    public void call(Object sources) {
        Subscriber subscriber = (Subscriber) sources;
        BmobQuery bmobQuery = new BmobQuery(null);
        bmobQuery.setLimit(6);
        bmobQuery.setSkip(RecommendRepository.getCacheLimit());
        bmobQuery.order("-updatedAt");
        bmobQuery.findObjects(new PagedFindListener(this, subscriber));
    }
}
