/*
 * Rx wrappers for three image actions: saving a bitmap to disk, uploading it, and looking it up on
 * ascii2d. Only saveBitmap sets its own threads; the other two do their work on whatever thread
 * subscribes.
 */
package common.image.save;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.image.save.ImageSaver;
import app.search.picture.Ascii2dSearch;
import app.search.picture.SogouImageUploader;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindingAdapters {

    /**
     * Saves the bitmap as a PNG in the download folder, off the main thread, and tells the gallery
     * of it; emits the saved path, or "-1" when it could not be written.
     */
    public static Observable saveBitmap(final Bitmap bitmap, final Context context) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The file name is the current time in milliseconds plus ".png".
                File file = new File(ImageSaver.getDownloadDir(), System.currentTimeMillis() + ".png");
                if (ImageSaver.saveBitmap(bitmap, file.getPath())) {
                    // The media scanner broadcast makes the new file show up in gallery apps
                    // without waiting for a rescan.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    subscriber.onNext(file.getPath());
                } else {
                    // Failure is signalled by the value "-1", never by onError, and onCompleted
                    // follows either way, so subscribers must compare the emitted string.
                    subscriber.onNext("-1");
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads the bitmap to the Sogou picture host and emits the address it got there.
     */
    public static Observable<String> uploadBitmap(Context context, Bitmap bitmap) {
        return Observable.create(new SogouImageUploader(context, bitmap));
    }

    /**
     * Asks ascii2d.net to search for the image at this address and emits the result page link.
     */
    public static Observable<String> resolve(String imageUrl) {
        return Observable.create(new Ascii2dSearch(imageUrl));
    }
}
