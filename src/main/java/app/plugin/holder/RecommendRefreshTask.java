/*
 * Starts a recommendation refresh. It turns on the spinner of the fragment's refreshLayout when
 * that layout exists, then calls presenter.onRefresh, so the spinner shows before loading begins.
 */
package app.plugin.holder;

import com.syravia.android.searchpicturetool.recommend.RecommendFragment;
import com.syravia.android.searchpicturetool.recommend.RecommendFragmentPresenter;

public class RecommendRefreshTask implements Runnable {

    public final RecommendFragmentPresenter presenter;

    public RecommendRefreshTask(RecommendFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (((RecommendFragment)presenter.getFragment()).refreshLayout != null) {
            ((RecommendFragment)presenter.getFragment()).refreshLayout.setRefreshing(true);
        }
        presenter.onRefresh();
    }
}
