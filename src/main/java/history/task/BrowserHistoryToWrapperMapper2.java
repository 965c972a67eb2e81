/*
 * Rx map step that casts each item to BrowserHistory and returns whatever BindingAdapters.wrap
 * builds from it.
 */
package history.task;

import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;

import app.binding.BindingAdapters;

import rx.functions.Func1;

public final class BrowserHistoryToWrapperMapper2 implements Func1 {
    @Override
    public Object call(Object o) {
        BrowserHistory browserHistory = (BrowserHistory) o;
        return BindingAdapters.wrap(browserHistory);
    }
}
