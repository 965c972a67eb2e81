/*
 * An Rx action that runs on each emitted list and calls DranotroFragmentPresenter.loadPage with
 * the fixed value 10, whatever presenter.page holds. DranotroMoreCallback adds 10 to the page
 * instead.
 */
package app.dranotro.ui;

import com.syravia.android.searchpicturetool.tab.dranotro.DranotroFragmentPresenter;

import java.util.List;

public class DranotroListCallback implements rx.functions.Action1 {
    public final DranotroFragmentPresenter presenter;

    public DranotroListCallback(DranotroFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object obj) {
        List resultData = (List) obj;
        DranotroFragmentPresenter.loadPage(this.presenter, 10);
    }
}
