/*
 * Relays the outcome of saving a cover bitmap to the subscriber reached through the parent
 * callback. Success emits the already decoded bitmap rather than the file name, and failure emits
 * an error.
 */
package app.search.picture;

import android.graphics.Bitmap;

public class CoverBitmapCallback implements SplashCallback{
    public final CoverSaveCallback parent;
    public final Bitmap bitmap;

    public CoverBitmapCallback(CoverSaveCallback parent, Bitmap bitmap) {
        this.parent = parent;
        this.bitmap = bitmap;
    }

    @Override public void onSuccess(String fileName) {
        this.parent.source.subscriber.onNext(bitmap);
    }

    @Override public void onFailure() {
        this.parent.source.subscriber.onError(new Throwable("error"));
    }
}
