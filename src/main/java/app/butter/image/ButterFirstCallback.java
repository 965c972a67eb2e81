package app.butter.image;

import com.syravia.android.searchpicturetool.model.bean.ButterResult;
import com.syravia.android.searchpicturetool.tab.butter.ButterImageFragmentPresenter;

import java.util.List;

import reactive.functions.Consumer;

/**
 * Resets paging after the first load, so the next request uses page 1 again.
 */
public class ButterFirstCallback implements Consumer<List<ButterResult.Data>> {

    public ButterFirstCallback(ButterImageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final ButterImageFragmentPresenter presenter;

    @Override
    public void accept(List<ButterResult.Data> list) {
        presenter.page = 1;
    }
}
