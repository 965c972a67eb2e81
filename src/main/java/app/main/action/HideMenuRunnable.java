/*
 * Runnable wrapper so the presenter's refreshCover(false) call can be scheduled to run later
 * instead of immediately.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

public class HideMenuRunnable implements Runnable {
    public final MainActivityPresenter presenter;

    public HideMenuRunnable(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.refreshCover(false);
    }
}
