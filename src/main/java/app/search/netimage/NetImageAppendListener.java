/*
 * Takes a further page of image results emitted by an RxJava stream and appends it to the
 * presenter's images list, after calling the presenter's getAndIncrementPage.
 */
package app.search.netimage;

import com.syravia.android.searchpicturetool.search.miWrapper.MiWrapperSearchListPresenter;

import java.util.List;

import rx.functions.Action1;

public class NetImageAppendListener implements Action1 {
    public final MiWrapperSearchListPresenter presenter;

    public NetImageAppendListener(MiWrapperSearchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The emitted value must be a List, or this cast throws ClassCastException.
        List more = (List) o;
        MiWrapperSearchListPresenter.getAndIncrementPage(presenter);
        presenter.images.addAll(more);
    }
}
