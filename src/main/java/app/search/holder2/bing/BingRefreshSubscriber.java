/*
 * On refresh, sets the presenter's offset to 31, one page already loaded. It replaces the image
 * list with a new list built from the fetched results.
 */
package app.search.holder2.bing;

import com.syravia.android.searchpicturetool.search.bing.BingSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class BingRefreshSubscriber implements Action1 {
    public final BingSearchFragmentPresenter presenter;
    public BingRefreshSubscriber(BingSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        List model = (List) object;
        BingSearchFragmentPresenter.setPage(presenter, 31);
        // The copy is a separate ArrayList, so a later addAll from load-more doesn't change the
        // emitted list.
        presenter.images = new ArrayList<>(model);
    }
}
