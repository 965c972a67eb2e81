package app.search.picture;

import android.content.Context;

import ImageCallbacks.Emitter;
import ImageCallbacks.Observable;
import ImageCallbacks.Subscriber;

public final class CacheSizeAction implements Observable.QueryTask {

    public final Context context;

    public CacheSizeAction(Context context) {
        this.context = context;
    }

    @Override
    public void call(Object o) {
        // Any exception from getCacheSize becomes onError carrying a fixed message.
        final Emitter emitter = (Subscriber) o;

        try {
            emitter.onNext(CoverCollector.getCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(new Throwable("getCacheSize error"));
        }
    }
}
