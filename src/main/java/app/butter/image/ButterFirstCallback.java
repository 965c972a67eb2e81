/*
 * Rx callback that resets the Butter presenter's shared page counter to 1 whenever a list is
 * emitted.
 */
package app.butter.image;

import com.syravia.android.searchpicturetool.model.bean.ButterResult;
import com.syravia.android.searchpicturetool.tab.butter.ButterImageFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class ButterFirstCallback implements Action1<List<ButterResult.Data>> {

    public ButterFirstCallback(ButterImageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final ButterImageFragmentPresenter presenter;

    @Override
    public void call(List<ButterResult.Data> list) {
        // Set regardless of the list's contents, even when the list is empty.
        presenter.page = 1;
    }
}
