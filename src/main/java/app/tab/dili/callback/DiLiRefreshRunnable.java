/*
 * Runnable that calls the presenter's onRefresh when run, so a refresh can be handed to any API
 * that takes a Runnable.
 */
package app.tab.dili.callback;

import com.syravia.android.searchpicturetool.tab.dili.GuoJiaDiLiFragmentPresenter;

public class DiLiRefreshRunnable implements Runnable {
    public final GuoJiaDiLiFragmentPresenter presenter;

    public DiLiRefreshRunnable(GuoJiaDiLiFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.onRefresh();
    }
}
