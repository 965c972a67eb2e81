package app.search.holder2.bing;

import com.syravia.android.searchpicturetool.search.bing.BingSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import ImageCallbacks.functions.Consumer;

/**
 * Replaces the presenter's image list with a fresh page and resets the offset.
 */
public class BingRefreshSubscriber implements Consumer {
    public final BingSearchFragmentPresenter presenter;
    public BingRefreshSubscriber(BingSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object object) {
        List model = (List) object;
        // 31 is the offset after the first page; load-more adds 31 each time.
        BingSearchFragmentPresenter.setPage(presenter, 31);
        // Copied, so later addAll calls do not change the list that was passed in.
        presenter.images = new ArrayList<>(model);
    }
}
