/*
 * Rx OnSubscribe that runs a prepared Bmob cover query on subscribe; CoverImageListener reads the
 * category from it and delivers the chosen URL.
 */
package app.wallpaper.data;

import cn.bmob.v3.BmobQuery;

public final class CoverQueryAction implements rx.Observable.OnSubscribe {
    public final BmobQuery query;
    public final String category;

    public CoverQueryAction(BmobQuery query, String category) {
        this.query = query;
        this.category = category;
    }

    @Override
    public void call(Object s) {
        rx.Subscriber subscriber = (rx.Subscriber) s;
        // Each subscription runs the query again.
        query.findObjects(new CoverImageListener(this, subscriber));
    }
}
