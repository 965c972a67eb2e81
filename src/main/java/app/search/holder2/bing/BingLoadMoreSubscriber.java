/*
 * After a load-more, advances the presenter's offset by 31 through the static setter and appends
 * the fetched images to the current list.
 */
package app.search.holder2.bing;

import com.syravia.android.searchpicturetool.search.bing.BingSearchFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class BingLoadMoreSubscriber implements Action1 {
    public final BingSearchFragmentPresenter presenter;
    public BingLoadMoreSubscriber(BingSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object object) {
        List model = (List) object;
        // For example, an offset of 31 becomes 62 after one load-more and 93 after two.
        BingSearchFragmentPresenter.setPage(presenter, presenter.page + 31);
        presenter.images.addAll(model);
    }
}
