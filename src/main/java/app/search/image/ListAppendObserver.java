/*
 * Handles one loaded page for paging: appends the emitted images to the presenter's list and
 * advances its page counter through getAndIncrementPage.
 */
package app.search.image;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListPresenter;

import java.util.List;

import rx.functions.Action1;

public class ListAppendObserver implements Action1 {
    public final UserActionImgListPresenter presenter;

    public ListAppendObserver(UserActionImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List<NetImage> images = (List<NetImage>) o;
        // Every call counts as one page, even when the list is empty.
        UserActionImgListPresenter.getAndIncrementPage(presenter);
        this.presenter.images.addAll(images);
    }
}
