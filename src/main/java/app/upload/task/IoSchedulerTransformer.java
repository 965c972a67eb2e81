/*
 * Composes an Observable so subscription work runs on RxJava's io scheduler and emissions arrive
 * on the Android main thread.
 */
package app.upload.task;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public final class IoSchedulerTransformer implements Observable.Transformer {

    @Override
    public Object call(Object observable) {
        return ((Observable) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
