/*
 * Takes a Boolean emitted by an Rx stream and stores it in the presenter's reportBoard field;
 * errors and completion are ignored.
 */
package app.huaban.search.view;

import com.syravia.android.searchpicturetool.tab.huaban.HuabanImgListPresenter;

import rx.Subscriber;

public class HasMoreSubscriber extends Subscriber {

    public final HuabanImgListPresenter presenter;

    public HasMoreSubscriber(final HuabanImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The cast throws if the stream emits anything other than a Boolean.
        Boolean hasMore = (Boolean) o;
        presenter.reportBoard = hasMore;
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onCompleted() {

    }
}
