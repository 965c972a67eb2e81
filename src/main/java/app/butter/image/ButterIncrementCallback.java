/*
 * Rx callback that advances the Butter presenter's shared page counter by one for each list it
 * receives.
 */
package app.butter.image;

import com.syravia.android.searchpicturetool.model.bean.ButterResult;
import com.syravia.android.searchpicturetool.tab.butter.ButterImageFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class ButterIncrementCallback implements Action1<List<ButterResult.Data>> {

    public ButterIncrementCallback(ButterImageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final ButterImageFragmentPresenter presenter;

    @Override
    public void call(List<ButterResult.Data> list) {
        // Counts every emission, including empty lists, because nothing here checks the list.
        presenter.page++;
    }
}
