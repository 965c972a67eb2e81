/*
 * Action run when a goods list arrives; it sets the presenter's shared page field to 2 whatever
 * the list holds, even if it is empty. GoodsPageAddedCallback increments that same field.
 */
package app.purchase.guide;

import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragmentPresenter;
import com.syravia.android.searchpicturetool.purchase.bean.Good;

import rx.functions.Action1;

import java.util.List;

public class GoodsLoadedCallback implements Action1<List<Good>> {
    public final GoodsGuideFragmentPresenter presenter;

    public GoodsLoadedCallback(GoodsGuideFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<Good> goods) {
        presenter.page = 2;
    }
}
