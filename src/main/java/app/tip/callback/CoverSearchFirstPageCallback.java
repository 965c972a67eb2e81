/*
 * Handles the first page of cover search results. It sets the presenter's page index to exactly 60
 * and replaces the image list with a new copy of the delivered list.
 */
package app.tip.callback;

import com.syravia.android.searchpicturetool.search.sanliuling.CoverSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CoverSearchFirstPageCallback implements Action1 {
    public final CoverSearchFragmentPresenter presenter;

    public CoverSearchFirstPageCallback(CoverSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object data) {
        // The payload is cast without a check, so anything that is not a List throws
        // ClassCastException.
        List images = (List) data;
        CoverSearchFragmentPresenter.updatePageIndex(presenter, 60);
        // The copy gives the presenter its own list, which the next-page callback later grows with
        // addAll.
        presenter.images = new ArrayList<>(images);
    }
}
