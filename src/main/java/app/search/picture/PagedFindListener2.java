/*
 * Adapts a Bmob find result to an Rx subscriber. A non-empty page is emitted as one List, and a
 * Bmob error is forwarded as a Throwable carrying its message. Every path ends with onCompleted.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

import rx.Subscriber;

public class PagedFindListener2 extends FindListener {

    public PagedFindListener2(final PagedQueryTask task, final Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public final Subscriber subscriber;

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            if (list == null || list.isEmpty()) {
                // An empty page sends onError with the message "empty" instead of a list, and
                // downstream must handle both.
                subscriber.onError(new Throwable("empty"));
                subscriber.onCompleted();
                return;
            }
            subscriber.onNext(list);
            subscriber.onCompleted();
        } else {
            // The BmobException itself is not passed on; only its message text remains.
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }
    }
}
