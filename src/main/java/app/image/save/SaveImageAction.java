/*
 * Rx OnSubscribe that downloads one image with ImageSaver.downloadImage when subscribed and emits
 * the saved file's path. The download blocks the subscribing thread, so subscribe on a background
 * scheduler.
 */
package app.image.save;

import android.content.Context;
import android.text.TextUtils;

import rx.Observable;
import rx.Subscriber;

public final class SaveImageAction implements Observable.OnSubscribe<String> {

    public final String url;

    public final String folder;

    public final int width;

    public final int height;

    public final Context context;

    public SaveImageAction(Context context, String url, String folder, int width, int height) {
        this.context = context;
        this.url = url;
        this.folder = folder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void call(Subscriber<? super String> o) {
        // The argument must be a Subscriber or this cast throws.
        Subscriber subscriber = (Subscriber) o;
        String imgPath = ImageSaver.downloadImage(context, url, folder, width, height);
        // downloadImage returns null on any failure, which is reported here as an error with the
        // message "error".
        if (TextUtils.isEmpty(imgPath)) {
            subscriber.onError(new Throwable("error"));
        } else {
            subscriber.onNext(imgPath);
        }
    }
}
