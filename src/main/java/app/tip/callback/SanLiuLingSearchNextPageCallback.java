/*
 * Handles each later page of search results. It adds 60 to the page index and appends the images
 * to the list that the first-page callback built.
 */
package app.tip.callback;

import com.syravia.android.searchpicturetool.search.sanliuling.SanLiuLingSearchFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class SanLiuLingSearchNextPageCallback implements Action1 {
    public final SanLiuLingSearchFragmentPresenter presenter;

    public SanLiuLingSearchNextPageCallback(SanLiuLingSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void call(Object data) {
        List images = (List) data;
        // For example, an index of 60 after the first page becomes 120, so each call moves one
        // 60-item step.
        SanLiuLingSearchFragmentPresenter.updatePageIndex(presenter, presenter.pageIndex + 60);
        presenter.images.addAll(images);
    }
}
