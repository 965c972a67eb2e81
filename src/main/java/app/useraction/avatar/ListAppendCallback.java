/*
 * Rx action that treats the emitted result as a List, advances the presenter's page through
 * nextPage, and appends the items to presenter.images, which keeps the pages loaded so far.
 */
package app.useraction.avatar;

import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.touXiangSelector.TouXiangSelectorListPresenter;

import java.util.List;

public class ListAppendCallback implements rx.functions.Action1 {
    public final TouXiangSelectorListPresenter presenter;

    public ListAppendCallback(TouXiangSelectorListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object result) {
        List list = (List) result;
        TouXiangSelectorListPresenter.nextPage(presenter);
        presenter.images.addAll(list);
    }
}
