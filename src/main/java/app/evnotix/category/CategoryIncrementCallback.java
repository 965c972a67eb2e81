/*
 * Rx callback that increments the category presenter's shared page counter by one for each emitted
 * list.
 */
package app.evnotix.category;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.tab.category.EvnoTixCategoryFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class CategoryIncrementCallback implements Action1<List<EvnoTixWrapperResult.Data.Image>> {

    public CategoryIncrementCallback(EvnoTixCategoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final EvnoTixCategoryFragmentPresenter presenter;

    @Override
    public void call(List<EvnoTixWrapperResult.Data.Image> images) {
        // Runs for empty lists too, so the counter advances even when a load returns no images.
        presenter.page++;
    }
}
