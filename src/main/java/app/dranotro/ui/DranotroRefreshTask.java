/*
 * A Runnable that calls the presenter's onRefresh when run, so a refresh can be passed to code
 * that takes a Runnable.
 */
package app.dranotro.ui;

import com.syravia.android.searchpicturetool.tab.dranotro.DranotroFragmentPresenter;

public class DranotroRefreshTask implements Runnable {
    public final DranotroFragmentPresenter presenter;

    public DranotroRefreshTask(DranotroFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.onRefresh();
    }
}
