/*
 * Handles a loaded page by advancing the presenter's page counter and appending the images to its
 * existing list, so earlier pages stay in place.
 */
package app.search.image.query;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportListPresenter;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.bean.base.BaseSupportImage;

import java.util.List;

public class ListAppender implements rx.functions.Action1 {
    public final SelfSupportListPresenter presenter;

    public ListAppender(SelfSupportListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List<NetImage> images = (List<NetImage>) o;
        SelfSupportListPresenter test = presenter;
        // The counter is advanced before the images are added, so an empty page still moves it
        // forward.
        SelfSupportListPresenter.getAndIncrementPage(test);
        presenter.images.addAll(images);
    }
}
