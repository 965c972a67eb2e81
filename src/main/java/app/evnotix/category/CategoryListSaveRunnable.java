/*
 * Background task that writes a category image list to the presenter's cache.
 */
package app.evnotix.category;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import java.util.List;


public class CategoryListSaveRunnable implements Runnable {

    public CategoryListSaveRunnable(CategoryListCallback callback, List<EvnoTixWrapperResult.Data.Image> images) {
        this.callback = callback;
        this.images = images;
    }

    public final CategoryListCallback callback;

    public final List<EvnoTixWrapperResult.Data.Image> images;

    @Override
    public void run() {
        // The key is "category" + name + "7", so the name Nature gives categoryNature7; the name
        // is looked up when run() executes, using categoryId at that moment.
        callback.presenter.cache.writeObjectToFile(images, new StringBuilder()
                .append("category")
                .append(callback.presenter.getCategoryName(callback.presenter.categoryId))
                .append(7)
                .toString());
    }
}
