/*
 * Appends a further page of results emitted by an RxJava stream to the presenter's results list,
 * without any page counter call.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.BaiduSearchFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class BaiduSearchAppendListener implements Action1 {
    public final BaiduSearchFragmentPresenter presenter;

    public BaiduSearchAppendListener(BaiduSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The emitted value must be a List, or the cast throws.
        List more = (List) o;
        presenter.results.addAll(more);
    }
}
