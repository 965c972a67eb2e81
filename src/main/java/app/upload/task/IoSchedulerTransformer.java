package app.upload.task;

import rx.schedulers.Schedulers;

import ImageCallbacks.Observable;
import ImageCallbacks.android.schedulers.MainThreadScheduler;

/**
 * Transformer that subscribes on the io scheduler and delivers results on the main thread.
 */
public final class IoSchedulerTransformer implements Observable.ObservableTransformer {

    @Override
    public Object call(Object observable) {
        // Callers must pass an Observable; any other type fails the cast with ClassCastException.
        return ((Observable) observable).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread());
    }
}
