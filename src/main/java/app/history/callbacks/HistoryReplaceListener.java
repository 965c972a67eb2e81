/*
 * RxJava action for a first or refreshed page of history: it advances the presenter's offset and
 * replaces presenter.images with the page.
 */
package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.BrowserHistoryFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HistoryReplaceListener implements Action1 {
    public final BrowserHistoryFragmentPresenter presenter;

    public HistoryReplaceListener(BrowserHistoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        List images = (List) o;
        BrowserHistoryFragmentPresenter.nextOffset(presenter);
        // Copies into a new ArrayList, so later add and remove calls on presenter.images never
        // touch the list the stream emitted. A null page gives an empty list.
        presenter.images = new ArrayList<>(images == null ? new ArrayList() : images);
    }
}
