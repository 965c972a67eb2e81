/*
 * Receives the tip string from collecting a search tag on the tip results screen and passes it to
 * showViewDialog with kind "tip"; an error shows a failure toast.
 */
package app.search.result;

import com.syravia.android.searchpicturetool.search.result.TipResultActivityPresenter;

public class TipTagSubscriber extends rx.Subscriber {

    public final TipResultActivityPresenter presenter;
    public TipTagSubscriber(TipResultActivityPresenter presenter) {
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
        presenter.showViewDialog(tip, "tip");
    }
}
