/*
 * On subscribe, resolves the URI to a file through ResultNavigator.resolveFile and decodes it at
 * full size with BitmapFactory, emitting the bitmap once. A missing file or a failed decode ends
 * the stream with onError carrying "error". Success never calls onCompleted, so subscribers must
 * act in onNext.
 */
package app.search.picture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import app.account.share.ResultNavigator;

import rx.Observable;
import rx.Subscriber;

public final class UriBitmapLoader implements Observable.OnSubscribe {
    public final Activity activity;
    public final Uri uri;

    public UriBitmapLoader(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void call(Object o) {
        final Subscriber subscriber = (Subscriber) o;
        final File file = ResultNavigator.resolveFile(activity, uri);
        if (file != null && file.exists()) {
            // Decodes without sampling, so memory grows with the full pixel count: a 4000 by 3000
            // photo in ARGB_8888 takes 48,000,000 bytes.
            final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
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
