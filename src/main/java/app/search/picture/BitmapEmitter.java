/*
 * Observable source wrapping one fixed bitmap: every subscription receives that same bitmap
 * through onNext.
 */
package app.search.picture;

import android.graphics.Bitmap;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the single bitmap without calling onCompleted.
 */
public final class BitmapEmitter implements Observable.OnSubscribe<Bitmap> {
    public final Bitmap bitmap;

    public BitmapEmitter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    @Override
    public void call(Subscriber<? super Bitmap> logicSubscriber) {
        Subscriber sub = (Subscriber) logicSubscriber;
        // With no onCompleted, operators that wait for completion, such as toList, would not emit.
        sub.onNext(bitmap);
    }
}
