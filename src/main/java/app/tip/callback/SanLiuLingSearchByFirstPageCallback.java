/*
 * Handles the first page of a search. Unlike the cover callbacks, it advances the index by the
 * presenter's own page size, read through static accessors, instead of a fixed 60. It then
 * replaces the image list with a copy of the delivered one.
 */
package app.tip.callback;

import com.syravia.android.searchpicturetool.search.sanliuling.SanLiuLingSearchByFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SanLiuLingSearchByFirstPageCallback implements Action1 {
    public final SanLiuLingSearchByFragmentPresenter presenter;

    public SanLiuLingSearchByFirstPageCallback(SanLiuLingSearchByFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        List images = (List) data;
        // The new index is the current index plus the page size; for example, 0 with a page size
        // of 30 becomes 30.
        SanLiuLingSearchByFragmentPresenter.updatePageIndex(presenter, SanLiuLingSearchByFragmentPresenter.getPageIndex(presenter) + SanLiuLingSearchByFragmentPresenter.getPageSize(presenter));
        presenter.images = new ArrayList<>(images);
    }
}
