package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.HistoryTipFragmentPresenter;

import u5d9.u2bd.u2bc_2;

public class TipCountIncrementListener implements u2bc_2 {
    public final HistoryTipFragmentPresenter presenter;

    public TipCountIncrementListener(HistoryTipFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object images) {
        // Each completed load moves the offset forward by one page.
        presenter.offset++;
    }
}
