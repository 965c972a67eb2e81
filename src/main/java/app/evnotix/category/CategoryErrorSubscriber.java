/*
 * Subscriber for a category image load that hands each emitted list to the presenter's subject and
 * answers any error by starting a fresh refresh on the presenter.
 */
package app.evnotix.category;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.tab.category.EvnoTixCategoryFragmentPresenter;

import java.util.List;

import rx.Subscriber;

public class CategoryErrorSubscriber extends Subscriber<List<EvnoTixWrapperResult.Data.Image>> {

    public CategoryErrorSubscriber(EvnoTixCategoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final EvnoTixCategoryFragmentPresenter presenter;

    @Override
    public void onError(Throwable e) {
        // The error itself is dropped, and no retry limit applies here.
        presenter.onRefresh();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(List<EvnoTixWrapperResult.Data.Image> images) {
        presenter.getSubject().onNext(images);
    }
}
