/*
 * Receives a random image from the presenter's query. Each result resets lastIndex, becomes
 * currentImage and is passed to the view to load. Errors retry the query up to the limit before
 * showing an error.
 */
package ui.random.fragment;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.RandomWrapperFragmentPresenter;

import rx.Subscriber;

public class RandomImageSubscriber extends Subscriber {
    public final RandomWrapperFragmentPresenter presenter;
    public RandomImageSubscriber(RandomWrapperFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // 出错时最多重试 4 次
        if (presenter.lastIndex < 4) {
            presenter.lastIndex++;
            presenter.loadRandomImage();
        }else {
            // The counter is cleared so that the next run of errors starts counting from zero.
            presenter.lastIndex = 0;
            presenter.getView().showError();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object object) {
        NetImage image = (NetImage) object;
        RandomWrapperFragmentPresenter.setLastIndex(presenter, 0);
        presenter.currentImage = image;
        presenter.getView().loadImage(image);
    }
}
