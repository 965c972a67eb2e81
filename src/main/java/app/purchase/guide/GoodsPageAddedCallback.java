package app.purchase.guide;

import com.syravia.android.searchpicturetool.purchase.GoodsGuideFragmentPresenter;
import com.syravia.android.searchpicturetool.purchase.bean.Good;

import ImageCallbacks.functions.Consumer;

import java.util.List;

/**
 * Each appended page moves paging forward by one.
 */
public class GoodsPageAddedCallback implements Consumer<List<Good>> {
    public final GoodsGuideFragmentPresenter presenter;

    public GoodsPageAddedCallback(GoodsGuideFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Good> goods) {
        // Runs on every delivered list, including an empty one.
        presenter.page++;
    }
}
