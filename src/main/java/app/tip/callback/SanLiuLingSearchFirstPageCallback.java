/*
 * Handles the first page of search results. It sets the page index to exactly 60, whatever it held
 * before, and starts the image list over as a copy of the delivered list.
 */
package app.tip.callback;

import com.syravia.android.searchpicturetool.search.sanliuling.SanLiuLingSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SanLiuLingSearchFirstPageCallback implements Action1 {
    public final SanLiuLingSearchFragmentPresenter presenter;

    public SanLiuLingSearchFirstPageCallback(SanLiuLingSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The raw List from the Action1 payload is used without generics, so the unchecked warning is
     * silenced here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void call(Object data) {
        List images = (List) data;
        SanLiuLingSearchFragmentPresenter.updatePageIndex(presenter, 60);
        // Replacing the list, rather than adding to it, discards the results of any earlier
        // search.
        presenter.images = new ArrayList<>(images);

    }
}
