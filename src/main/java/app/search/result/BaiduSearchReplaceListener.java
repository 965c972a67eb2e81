/*
 * Replaces the presenter's results with the list emitted by an RxJava stream.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.BaiduSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BaiduSearchReplaceListener implements Action1 {
    public final BaiduSearchFragmentPresenter presenter;

    public BaiduSearchReplaceListener(BaiduSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List newImages = (List) o;
        // A new ArrayList means later appends change the presenter's own list and not the emitted
        // one.
        presenter.results = new ArrayList<>(newImages);
    }
}
