/*
 * Adapts a Bmob find result for NewDrariBex rows to an Rx subscriber. On success the whole list is
 * emitted once; on failure a Throwable without a message is sent. Both cases then call
 * onCompleted.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import java.util.List;

import rx.Subscriber;

public class DrariBexFindListener extends FindListener<NewDrariBex> {

    public final Subscriber subscriber;

    public DrariBexFindListener(DrariBexQueryLoader loader, Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(List list, BmobException bmobException) {
        if (bmobException == null) {
            this.subscriber.onNext(list);
            this.subscriber.onCompleted();
        } else {
            // The BmobException's message and code are not carried over, so downstream receives no
            // cause.
            this.subscriber.onError(new Throwable());
            this.subscriber.onCompleted();
        }
    }
}
