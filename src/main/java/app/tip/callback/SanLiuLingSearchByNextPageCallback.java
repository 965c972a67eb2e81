/*
 * Handles each following page of the same search. It advances the index by the presenter's page
 * size and appends the images to the list that the first-page callback created.
 */
package app.tip.callback;

import com.syravia.android.searchpicturetool.search.sanliuling.SanLiuLingSearchByFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class SanLiuLingSearchByNextPageCallback implements Action1 {
    public final SanLiuLingSearchByFragmentPresenter presenter;

    public SanLiuLingSearchByNextPageCallback(SanLiuLingSearchByFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        List images = (List) data;
        // This uses the same arithmetic as the first-page callback, so for example 30 with a page
        // size of 30 becomes 60. Only the handling of the list differs.
        SanLiuLingSearchByFragmentPresenter.updatePageIndex(presenter, SanLiuLingSearchByFragmentPresenter.getPageIndex(presenter) + SanLiuLingSearchByFragmentPresenter.getPageSize(presenter));
        presenter.images.addAll(images);
    }
}
