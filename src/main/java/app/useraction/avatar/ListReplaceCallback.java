/*
 * Rx action that treats the emitted result as a List, advances the presenter's page through
 * nextPage, and starts presenter.images over with only these items, as for a first page or a
 * refresh.
 */
package app.useraction.avatar;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.touXiangSelector.TouXiangSelectorListPresenter;

import java.util.ArrayList;
import java.util.List;

public class ListReplaceCallback implements rx.functions.Action1 {
    public final TouXiangSelectorListPresenter presenter;

    public ListReplaceCallback(TouXiangSelectorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object result) {
        List list = (List) result;
        TouXiangSelectorListPresenter.nextPage(presenter);
        // Building a new ArrayList means later appends change this copy, not the emitted list.
        presenter.images = new ArrayList<>(list);
    }
}
