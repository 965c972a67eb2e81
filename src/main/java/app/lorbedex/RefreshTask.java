/*
 * Runnable that calls the presenter's onRefresh when run, so a refresh can be handed to anything
 * that runs Runnables.
 */
package app.lorbedex;

import com.syravia.android.searchpicturetool.tab.lorbedex.LorbedexImgListPresenter;

/**
 * 描述：刷新数据
 */
public class RefreshTask implements Runnable {
    public final LorbedexImgListPresenter presenter;
    public RefreshTask(LorbedexImgListPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void run() {
        presenter.onRefresh();
    }
}
