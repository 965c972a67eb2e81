/*
 * Receives the tip string emitted when a search tag is collected and asks the presenter to show it
 * in a dialog of kind "tip"; an error shows a failure toast instead.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

public class CollectTipSubscriber extends rx.Subscriber {

    public final SearchResultActivityPresenter presenter;
    public CollectTipSubscriber(SearchResultActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {}
    @Override
    public void onError(Throwable e) {
        presenter.getView().showToast("收藏搜索标签失败");
    }
    @Override
    public void onNext(Object o) {
        String tip = (String) o;
        presenter.showTipDialog(tip, "tip");
    }
}
