/*
 * Handles a load-more result for the recommendation presenter. A non-empty list is shown, while a
 * null or empty list changes nothing. Errors go to presenter.showLoadError.
 */
package app.plugin.holder;

import app.plugin.holder.item.ItemData;
import com.syravia.android.searchpicturetool.recommend.RecommendFragmentPresenter;

import java.util.List;

import rx.Subscriber;

public class RecommendLoadMoreObserver extends Subscriber {

    public final RecommendFragmentPresenter presenter;

    public RecommendLoadMoreObserver(RecommendFragmentPresenter fragmentPresenter) {
        this.presenter = fragmentPresenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object obj) {
        List<ItemData> data = (List<ItemData>) obj;
        if (data != null && data.size() != 0) {
            // The adapter is cleared rather than appended to, so the list passed in must hold
            // every item to show.
            presenter.adapter.clear();
            presenter.adapter.addAll(data);
            presenter.view.showItems(presenter.adapter.getItems());
        }
    }

    @Override
    public void onError(Throwable error) {
        presenter.showLoadError();
    }
}
