/*
 * Loads one page of TipHistory rows through LitePal each time it is subscribed to, and emits that
 * page as one list followed by completion.
 */
package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

public final class TipHistoryPageQuery implements Observable.OnSubscribe {
    public final int pageIndex;
    public final int pageSize;
    public TipHistoryPageQuery(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void call(Object subscriberObj) {
        Subscriber subscriber = (Subscriber)subscriberObj;
        // Ordering by the negated millions timestamp gives the newest first, and the offset is
        // pageIndex times pageSize, so page 1 of size 10 starts at row 10.
        subscriber.onNext(DataSupport.order("-millions").offset(pageIndex * pageSize).limit(pageSize).find(TipHistory.class));
        subscriber.onCompleted();
    }
}
