package app.util;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * Subscribes upstream on the IO scheduler and observes with the scheduler from AndroidSchedulers.
 */
public final class IoSchedulerTransformer implements Observable.Transformer {

    @Override
    public Object call(Object upstream) {
        Observable observable = (Observable) upstream;
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
