/*
 * Takes a fresh page of image results emitted by an RxJava stream, calls getAndIncrementPage on
 * the presenter, and replaces the presenter's images list with them.
 */
package app.search.netimage;

import com.syravia.android.searchpicturetool.search.miWrapper.MiWrapperSearchListPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class NetImageReplaceListener implements Action1 {
    public final MiWrapperSearchListPresenter presenter;

    public NetImageReplaceListener(MiWrapperSearchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List newImages = (List) o;
        MiWrapperSearchListPresenter.getAndIncrementPage(presenter);
        // Copying into a new ArrayList means later appends change the presenter's own list and not
        // the emitted one.
        presenter.images = new ArrayList<>(newImages);
    }
}
