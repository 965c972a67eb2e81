/*
 * Rx OnSubscribe that sets the given bitmap as the system wallpaper when subscribed, emitting true
 * on success or an error otherwise. The bitmap is first center-cropped to the screen metrics when
 * these are available.
 */
package app.image.save;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import app.util.AppUtils2;

import rx.Observable;
import rx.Subscriber;

public final class WallpaperAction implements Observable.OnSubscribe<Boolean> {
    public final Context context;

    public final Bitmap bitmap;

    public WallpaperAction(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Subscriber<? super Boolean> o) {
        Subscriber subscriber = (Subscriber) o;
        if (null == context) {
            subscriber.onError(new Throwable("context为空"));
            subscriber.onCompleted();
        } else {
            try {
                DisplayMetrics metrics = AppUtils2.getScreenMetrics(context);
                Bitmap centerBitmap = null;
                // Falls back to the uncropped bitmap when the metrics are null or centerCrop
                // returns null.
                if (null != metrics) {
                    centerBitmap = AppUtils2.centerCrop(bitmap, metrics);
                }
                // setBitmap can throw IOException, or SecurityException without the SET_WALLPAPER
                // permission, and both land in the catch below.
                WallpaperManager.getInstance(context).setBitmap(centerBitmap != null ? centerBitmap : bitmap);
                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
                subscriber.onCompleted();
            }
        }
    }
}
