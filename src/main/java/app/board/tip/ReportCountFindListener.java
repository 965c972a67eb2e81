/*
 * Turns the result of a BoardTip find query into rx signals for a Subscriber. A successful query
 * whose first record is non-null emits true without calling onCompleted. An empty result, a null
 * first element or a Bmob error each end in onError followed by onCompleted, with the error
 * carrying "empty data" or the Bmob message.
 */
package app.board.tip;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.android.searchpicturetool.model.bean.BoardTip;

import java.util.List;


public class ReportCountFindListener extends FindListener<BoardTip> {

    public final rx.Subscriber subscriber;

    /**
     * The ReportQueryHandler argument is not stored; only the subscriber is kept.
     */
    public ReportCountFindListener(ReportQueryHandler reportQueryHandler, rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void done(Object o, Object o2) {
        List<BoardTip> list = (List<BoardTip>) o;
        BmobException e = (BmobException) o2;
        if (e == null) {
            if (!list.isEmpty() && list.get(0) != null) {
                subscriber.onNext(true);
            } else {
                subscriber.onError(new Throwable("empty data"));
                subscriber.onCompleted();
            }
        } else {
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }
    }

    @Override
    public void done(List list, BmobException e) {
        if (e == null) {
            if (!list.isEmpty() && list.get(0) != null) {
                subscriber.onNext(true);
            } else {
                subscriber.onError(new Throwable("empty data"));
                subscriber.onCompleted();
            }
        } else {
            subscriber.onError(new Throwable(e.getMessage()));
            subscriber.onCompleted();
        }
    }
}
