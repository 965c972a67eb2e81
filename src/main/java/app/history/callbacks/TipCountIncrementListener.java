/*
 * RxJava action that ignores the emitted value and advances the presenter's page offset by one for
 * each page loaded.
 */
package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.HistoryTipFragmentPresenter;

import rx.functions.Action1;

public class TipCountIncrementListener implements Action1 {
    public final HistoryTipFragmentPresenter presenter;

    public TipCountIncrementListener(HistoryTipFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object images) {
        presenter.offset++;
    }
}
