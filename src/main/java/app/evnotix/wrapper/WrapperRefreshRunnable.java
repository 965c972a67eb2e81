/*
 * Runnable that triggers a refresh on the wallpaper presenter from whichever thread or handler
 * runs it.
 */
package app.evnotix.wrapper;

import com.syravia.android.searchpicturetool.tab.evnotixWrapper.EvnoTixWrapperFragmentPresenter;

public class WrapperRefreshRunnable implements Runnable {

    public WrapperRefreshRunnable(EvnoTixWrapperFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final EvnoTixWrapperFragmentPresenter presenter;

    @Override
    public void run() {
        presenter.onRefresh();
    }
}
