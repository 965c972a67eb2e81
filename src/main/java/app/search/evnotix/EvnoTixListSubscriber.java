/*
 * Forwards each emitted list to the presenter's subject and calls the presenter's onRefresh on
 * error.
 */
package app.search.evnotix;

import com.syravia.android.searchpicturetool.tab.photo.EvnoTixPhotoFragmentPresenter;

import java.util.List;

public class EvnoTixListSubscriber extends rx.Subscriber {

    public final EvnoTixPhotoFragmentPresenter presenter;

    public EvnoTixListSubscriber(EvnoTixPhotoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCompleted() {
    }

    public void onError(Throwable th) {
        this.presenter.onRefresh();
    }

    public void onNext(Object obj) {
        // The cast requires the source stream to emit List values.
        this.presenter.getSubject().onNext((List) obj);
    }

}
