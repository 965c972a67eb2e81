package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;

import app.binding.BindingAdapters;

import u5d9.u2bd.u640_2;

/**
 * Wraps each browser history row through the binding adapters for display.
 */
public final class BrowserHistoryToWrapperMapper2 implements u640_2 {
    @Override
    public Object ʻ(Object o) {
        BrowserHistory browserHistory = (BrowserHistory) o;
        return BindingAdapters.wrap(browserHistory);
    }
}
