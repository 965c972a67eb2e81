package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.BrowserHistoryFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import u5d9.u2bd.u2bc_2;

public class HistoryReplaceListener implements u2bc_2 {
    public final BrowserHistoryFragmentPresenter presenter;

    public HistoryReplaceListener(BrowserHistoryFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object o) {
        List images = (List) o;
        // Advances the presenter's offset before the list is replaced, so the next page load
        // starts after this one.
        BrowserHistoryFragmentPresenter.nextOffset(presenter);
        // A null result becomes an empty list; the copy keeps later appends from mutating the
        // delivered list.
        presenter.images = new ArrayList<>(images == null ? new ArrayList() : images);
    }
}
