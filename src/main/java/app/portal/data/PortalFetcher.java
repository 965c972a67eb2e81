/*
 * When an Observable is subscribed, starts a Bmob query for open portal entries of the current app
 * scheme, up to 1000 of them, and passes the results on through PortalFindListener.
 */
package app.portal.data;

import cn.bmob.v3.BmobQuery;

import app.config.TabConfig;
import rx.Observable;
import rx.Subscriber;

public final class PortalFetcher implements Observable.OnSubscribe<Object> {


    @Override
    public void call(Subscriber<? super Object> arg) {
        final Subscriber subscriber = (Subscriber) arg;
        BmobQuery query = new BmobQuery<>(null);
        query.setLimit(1000);
        query.addWhereEqualTo("appScheme", TabConfig.getScheme());
        query.addWhereNotEqualTo("close", true);
        // The minus prefix sorts by order, descending.
        query.order("-order");
        query.findObjects(new PortalFindListener(this, subscriber));

    }
}
