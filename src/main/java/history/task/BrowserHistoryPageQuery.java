/*
 * Loads one page of BrowserHistory rows through LitePal each time it is subscribed to, and emits
 * that page as a single list followed by completion.
 */
package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscriber;

public final class BrowserHistoryPageQuery implements Observable.OnSubscribe {
    public final int pageIndex;
    public final int pageSize;
    public BrowserHistoryPageQuery(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void call(Object subscriberObj) {
        Subscriber subscriber = (Subscriber)subscriberObj;
        // Sorting by the negated millions timestamp puts the newest first, and the offset is
        // pageIndex times pageSize, so page 2 of size 20 skips 40 rows.
        subscriber.onNext(DataSupport.order("-millions").offset(pageIndex * pageSize).limit(pageSize).find(BrowserHistory.class));
        subscriber.onCompleted();
    }
}
