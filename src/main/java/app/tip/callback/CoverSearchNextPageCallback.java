/*
 * Handles each later page of cover search results. It moves the page index forward by 60 and
 * appends the new images to the presenter's existing list.
 */
package app.tip.callback;

import com.syravia.android.searchpicturetool.search.sanliuling.CoverSearchFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class CoverSearchNextPageCallback implements Action1 {
    public final CoverSearchFragmentPresenter presenter;

    public CoverSearchNextPageCallback(CoverSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        List images = (List) data;
        // For example, an index of 60 after the first page becomes 120 here, then 180 on the page
        // after.
        CoverSearchFragmentPresenter.updatePageIndex(presenter, presenter.pageIndex + 60);
        // presenter.images must already hold a list, as the first-page callback leaves it, or this
        // throws NullPointerException.
        presenter.images.addAll(images);
    }
}
