package app.evnotix.wrapper;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.tab.evnotixWrapper.EvnoTixWrapperFragmentPresenter;

import java.util.List;

import rx.Subscriber;

/**
 * Forwards each loaded page of wallpaper images to the presenter's refresh subscriber; completion
 * and errors are both ignored, so a failed load emits nothing further.
 */
public class WrapperListSubscriber extends Subscriber<List<EvnoTixWrapperResult.Data.Image>> {

    public WrapperListSubscriber(EvnoTixWrapperFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public final EvnoTixWrapperFragmentPresenter presenter;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(List<EvnoTixWrapperResult.Data.Image> images) {
        // Pushes the list unchanged, so the list shows exactly what the source produced,
        // including an empty list.
        presenter.getRefreshSubscriber().onNext(images);
    }
}
