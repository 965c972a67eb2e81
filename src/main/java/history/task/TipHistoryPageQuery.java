package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.TipHistory;

import org.litepal.crud.DataSupport;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Emits one page of tip history, newest first, then completes; pageIndex is zero-based.
 */
public final class TipHistoryPageQuery implements u2c6_2.u2bb_2 {
    public final int pageIndex;
    public final int pageSize;
    public TipHistoryPageQuery(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public void ʻ(Object subscriberObj) {
        u2d1_2 subscriber = (u2d1_2)subscriberObj;
        subscriber.onNext(DataSupport.order("-millions").offset(pageIndex * pageSize).limit(pageSize).find(TipHistory.class));
        subscriber.ʽ();
    }
}
