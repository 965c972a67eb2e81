/*
 * Rx callback for a fresh category list: it saves the list on a new background thread and sets the
 * presenter's page counter to 2.
 */
package app.evnotix.category;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.tab.category.EvnoTixCategoryFragmentPresenter;

import java.util.List;

import rx.functions.Action1;

public class CategoryListCallback implements Action1<List<EvnoTixWrapperResult.Data.Image>> {

    public CategoryListCallback(EvnoTixCategoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final EvnoTixCategoryFragmentPresenter presenter;

    @Override
    public void call(List<EvnoTixWrapperResult.Data.Image> images) {
        new Thread(new CategoryListSaveRunnable(this, images)).start();
        // Set without waiting for the save to finish, so the write and later page use run
        // concurrently.
        presenter.page = 2;
    }
}
