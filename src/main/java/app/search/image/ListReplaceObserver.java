/*
 * Handles a fresh load: replaces the presenter's images with a copy of the emitted list and
 * advances the page counter, unlike ListAppendObserver, which appends.
 */
package app.search.image;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ListReplaceObserver implements Action1 {
    public final UserActionImgListPresenter presenter;

    public ListReplaceObserver(UserActionImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List<NetImage> images = (List<NetImage>) o;
        UserActionImgListPresenter.getAndIncrementPage(presenter);
        // Assigning a new ArrayList leaves anyone holding the old list reference with the old
        // contents.
        this.presenter.images = new ArrayList<>(images);
    }
}
