/*
 * Rx source that runs a new Bmob query on each subscription, matching records whose tag column
 * equals the stored tag. Results reach the subscriber through ResultEmitterFindListener.
 */
package app.pay.account;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class TagQueryAction implements Observable.OnSubscribe<Object> {
    public final String tag;

    public TagQueryAction(String tag) {
        this.tag = tag;
    }

    @Override
    public void call(Subscriber<? super Object> value) {
        Subscriber emitter = (Subscriber) value;
        BmobQuery query = new BmobQuery<>(null);
        query.addWhereEqualTo("tag", tag);
        query.findObjects(new ResultEmitterFindListener(this, emitter));
    }
}
