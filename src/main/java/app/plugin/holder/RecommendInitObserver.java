/*
 * Receives the first load of the recommendation list. On success it resets the presenter's retry
 * counter, replaces the adapter contents and shows them. On error it retries through
 * presenter.onRefresh until the counter reaches 3, then resets the counter and shows a toast.
 */
package app.plugin.holder;

import app.plugin.holder.item.ItemData;
import com.syravia.android.searchpicturetool.recommend.RecommendFragmentPresenter;

import java.util.List;

import rx.Subscriber;
import com.jude.utils.JUtils;

public class RecommendInitObserver extends Subscriber {

    public final RecommendFragmentPresenter presenter;

    public RecommendInitObserver(RecommendFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object obj) {
        List<ItemData> data = (List<ItemData>) obj;
        presenter.retryCount = 0;
        presenter.adapter.clear();
        presenter.adapter.addAll(data);
        presenter.view.showItems(presenter.adapter.getItems());
    }

    @Override
    public void onError(Throwable error) {
        // Counts of 0, 1 and 2 each trigger a retry and an increment; at 3 the counter is reset
        // instead.
        if (presenter.retryCount < 3) {
            presenter.retryCount++;
            presenter.onRefresh();
        } else {
            presenter.retryCount = 0;
            JUtils.Toast("网络不给力");
        }
    }
}
