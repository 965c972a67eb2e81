/*
 * Starts a Bmob query for one page of 200 records, most recently updated first, and passes the
 * results to PagedFindListener2.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class PagedQueryTask implements Observable.OnSubscribe {
    public final int page;

    public PagedQueryTask(final int page) {
        this.page = page;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        BmobQuery query = new BmobQuery<>(null);
        query.setLimit(200);
        // Page numbers start at zero, so page 2 skips 400 records and asks for records 401 to 600.
        query.setSkip(page * 200);
        query.order("-updatedAt");
        query.findObjects(new PagedFindListener2(this, subscriber));
    }

}
