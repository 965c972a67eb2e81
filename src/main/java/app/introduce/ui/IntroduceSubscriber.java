/*
 * Receives Introduce items from an RxJava stream and forwards each one to the presenter for
 * display.
 */
package app.introduce.ui;

import com.syravia.common.help.IntroduceFragmentPresenter;
import com.syravia.common.help.api.Introduce;

import rx.Subscriber;

public class IntroduceSubscriber extends Subscriber {
    public final IntroduceFragmentPresenter presenter;

    public IntroduceSubscriber(IntroduceFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        // The raw Subscriber type delivers items as Object, so any item that is not an Introduce
        // throws ClassCastException here.
        Introduce introduce = (Introduce) o;
        this.presenter.showIntroduce(introduce);
    }
}
