/*
 * Runs a Bmob query on subscription and lets FirstResultFindListener emit just the first row
 * found, or an error.
 */
package app.search.picture;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

public final class BmobQueryLoader implements Observable.OnSubscribe {
    @Override
    public void call(Object input) {
        Subscriber emitter = (Subscriber) input;
        BmobQuery query = new BmobQuery<>(null);
        query.findObjects(new FirstResultFindListener(this, emitter));
    }
}
