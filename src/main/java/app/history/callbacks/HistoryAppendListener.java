/*
 * RxJava action for a further page of history: it advances the presenter's offset through
 * nextOffset, then appends the page to presenter.images.
 */
package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.BrowserHistoryFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HistoryAppendListener implements Action1 {
    public final BrowserHistoryFragmentPresenter presenter;

    public HistoryAppendListener(BrowserHistoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // The emitted Object is cast to List. A null page appends nothing but still advances the
        // offset.
        List images = (List) o;
        BrowserHistoryFragmentPresenter.nextOffset(presenter);
        presenter.images.addAll(images == null ? new ArrayList() : images);
    }
}
