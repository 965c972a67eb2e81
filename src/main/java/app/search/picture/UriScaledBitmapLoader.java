/*
 * On subscribe, resolves the URI to a file through ResultNavigator.resolveFile and decodes it with
 * AppUtils2.decodeSampledFile instead of a plain full-size decode. It emits one bitmap on success,
 * without calling onCompleted. A failed resolution and a failed decode both end with onError
 * carrying "error".
 */
package app.search.picture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.account.share.ResultNavigator;
import app.util.AppUtils2;

import rx.Observable;
import rx.Subscriber;

public final class UriScaledBitmapLoader implements Observable.OnSubscribe {
    public final Activity activity;
    public final Uri uri;

    public UriScaledBitmapLoader(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void call(Object o) {
        final Subscriber subscriber = (Subscriber) o;
        final File file = ResultNavigator.resolveFile(activity, uri);
        // A null file and a file that does not exist are both treated as failure before any decode
        // is attempted.
        if (file != null && file.exists()) {
            // Passes 1080 and 1920 as the size arguments to the sampled decode.
            final Bitmap bitmap = AppUtils2.decodeSampledFile(file.getPath(),
                    1080,
                    1920);
            if (bitmap != null) {
                subscriber.onNext(bitmap);
            } else {
                subscriber.onError(new Throwable("error"));
            }
        } else {
            subscriber.onError(new Throwable("error"));
        }
    }
}
