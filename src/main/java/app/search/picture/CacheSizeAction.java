/*
 * Emits the value from ImageActions.getCacheSize for the given context as a single onNext. Any
 * exception becomes onError with a fixed message, and no onCompleted is sent here.
 */
package app.search.picture;

import android.content.Context;

import rx.Observer;
import rx.Observable;
import rx.Subscriber;

public final class CacheSizeAction implements Observable.OnSubscribe {

    public final Context context;

    public CacheSizeAction(Context context) {
        this.context = context;
    }

    @Override
    public void call(Object o) {
        final Observer emitter = (Subscriber) o;

        try {
            emitter.onNext(ImageActions.getCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(new Throwable("getCacheSize error"));
        }
    }
}
