/*
 * Bridges a Bmob find callback to an RxJava subscriber. A successful query emits the whole list as
 * a single item and completes. A failed one signals an error.
 */
package draribex.ui.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import java.util.List;

import rx.Subscriber;

public class SiteListFindListener extends FindListener<NewDrariBex> {

    public final Subscriber subscriber;

    public SiteListFindListener(SiteListQuery fragment, Subscriber
            subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List<NewDrariBex> list, BmobException e) {
        if (e == null) {
            subscriber.onNext(list);
            subscriber.onCompleted();
        } else {
            // The Bmob exception is replaced by a bare Throwable, so its message and code do not
            // reach the subscriber.
            subscriber.onError(new Throwable());
            subscriber.onCompleted();
        }
    }
}
