package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.HistoryTipFragmentPresenter;

import u5d9.u2bd.u2bc_2;

public class TipCountResetListener implements u2bc_2 {
    public final HistoryTipFragmentPresenter presenter;

    public TipCountResetListener(HistoryTipFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ʻ(Object images) {
        // Any completed load resets the offset to 1.
        presenter.offset = 1;
    }
}
