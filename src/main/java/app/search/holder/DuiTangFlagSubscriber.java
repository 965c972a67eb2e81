/*
 * Stores each Boolean emitted by an Rx stream in the image presenter's reportBoard flag;
 * completion and errors do nothing, so a failed stream leaves the flag unchanged.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListPresenter;

import rx.Subscriber;

public class DuiTangFlagSubscriber extends Subscriber<Object> {
    public final DuiTangImgListPresenter presenter;

    public DuiTangFlagSubscriber(DuiTangImgListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object s) {
        Boolean flag = (Boolean) s;
        presenter.reportBoard = flag;
    }
}
