/*
 * Handles refresh results for the recommendation presenter. Success clears the loading state and
 * retry counter, stores the refresh time under lastRefreshRecommend5, and replaces the adapter
 * contents. Failure clears refreshing and retries via onRefresh until the counter reaches 3. After
 * that it shows a toast, shows the empty view if the adapter holds no items, and stops the refresh
 * spinner.
 */
package app.plugin.holder;

import app.plugin.holder.item.ItemData;
import com.syravia.android.searchpicturetool.recommend.RecommendFragment;
import com.syravia.android.searchpicturetool.recommend.RecommendFragmentPresenter;

import java.util.List;

import rx.Subscriber;
import com.jude.utils.JUtils;

public class RecommendRefreshObserver extends Subscriber {

    public final RecommendFragmentPresenter presenter;

    public RecommendRefreshObserver(RecommendFragmentPresenter fragmentPresenter) {
        this.presenter = fragmentPresenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object obj) {
        List<ItemData> data = (List<ItemData>) obj;
        RecommendFragmentPresenter.setLoading(presenter, false);
        presenter.retryCount = 0;

        // The time is stored in milliseconds since the epoch, and apply writes it in the
        // background.
        JUtils.getSharedPreference()
                .edit()
                .putLong("lastRefreshRecommend5", System.currentTimeMillis())
                .apply();

        presenter.adapter.clear();
        presenter.adapter.addAll(data);
        presenter.view.showItems(presenter.adapter.getItems());
    }

    @Override
    public void onError(Throwable error) {
        presenter.refreshing = false;
        if (presenter.retryCount < 3) {
            presenter.retryCount++;
            presenter.onRefresh();
        } else {
            presenter.retryCount = 0;
            JUtils.Toast("网络不给力");
            // These steps are skipped when the fragment has no refreshLayout. The cast assumes the
            // presenter's fragment is a RecommendFragment.
            if (((RecommendFragment)presenter.getFragment()).refreshLayout != null) {
                if (presenter.adapter.getCount() == 0){
                    ((RecommendFragment)presenter.getFragment()).refreshLayout.showEmpty();
                }
                ((RecommendFragment)presenter.getFragment()).refreshLayout.setRefreshing(false);
            }

        }
    }
}
