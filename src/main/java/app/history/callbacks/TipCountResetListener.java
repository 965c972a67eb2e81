/*
 * RxJava action that ignores the emitted value and sets the presenter's offset back to 1, the
 * value TipCountIncrementListener then counts up from.
 */
package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.HistoryTipFragmentPresenter;

import rx.functions.Action1;

public class TipCountResetListener implements Action1 {
    public final HistoryTipFragmentPresenter presenter;

    public TipCountResetListener(HistoryTipFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object images) {
        presenter.offset = 1;
    }
}
