/*
 * Rx map step that casts each item to BrowserHistory and returns a new HistoryFactory$2 built from
 * it.
 */
package history.task;

import com.syravia.android.searchpicturetool.history.model.HistoryFactory$2;
import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;

import rx.functions.Func1;

public final class BrowserHistoryToWrapperMapper implements Func1 {
    @Override
    public Object call(Object o) {
        BrowserHistory browserHistory = (BrowserHistory) o;
        return new HistoryFactory$2(browserHistory);
    }
}
