package app.search.picture;

import android.graphics.Bitmap;

import ImageCallbacks.Observable;
import ImageCallbacks.Subscriber;

/**
 * Emits the single bitmap without calling onComplete.
 */
public final class BitmapEmitter implements Observable.QueryTask {
    public final Bitmap bitmap;

    public BitmapEmitter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    @Override
    public void load(Object logicSubscriber) {
        Subscriber sub = (Subscriber) logicSubscriber;
        sub.onNext(bitmap);
    }
}
