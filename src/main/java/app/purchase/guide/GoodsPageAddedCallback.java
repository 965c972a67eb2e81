/*
 * Action run when a further goods list arrives; it adds one to the presenter's shared page field
 * regardless of the list. After GoodsLoadedCallback sets it to 2, two such calls bring it to 4.
 */
package app.purchase.guide;

import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragmentPresenter;
import com.syravia.android.searchpicturetool.purchase.bean.Good;

import rx.functions.Action1;

import java.util.List;

public class GoodsPageAddedCallback implements Action1<List<Good>> {
    public final GoodsGuideFragmentPresenter presenter;

    public GoodsPageAddedCallback(GoodsGuideFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<Good> goods) {
        presenter.page++;
    }
}
