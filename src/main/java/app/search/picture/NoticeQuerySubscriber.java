/*
 * Rx source that queries Bmob on each subscription, network first with the cache as fallback. It
 * fetches up to 1000 records, newest first, whose tip equals the given value and whose justType is
 * false, and emits them through a NoticeFindListener.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class NoticeQuerySubscriber implements Observable.OnSubscribe {
    public final String tip;

    public NoticeQuerySubscriber(String tip) {
        this.tip = tip;
    }

    @Override
    public void call(Object arg) {
        Subscriber emitter = (Subscriber) arg;
        BmobQuery query = new BmobQuery(null);
        query.setCachePolicy(BmobQuery.CachePolicy.NETWORK_ELSE_CACHE);
        query.order("-createdAt");
        query.setLimit(1000);
        query.addWhereEqualTo("tip", tip);
        query.addWhereEqualTo("justType", false);
        query.findObjects(new NoticeFindListener(this, emitter));
    }
}
