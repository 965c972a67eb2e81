package history.task;

import com.syravia.android.searchpicturetool.history.model.HistoryFactory$2;
import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;

import u5d9.u2bd.u640_2;

/**
 * Wraps each browser history row in the factory's list item type.
 */
public final class BrowserHistoryToWrapperMapper implements u640_2 {
    @Override
    public Object ʻ(Object o) {
        BrowserHistory browserHistory = (BrowserHistory) o;
        return new HistoryFactory$2(browserHistory);
    }
}
