/*
 * Saves a bitmap through app.image.save.ImageSaver inside fromCallable, so a failed save becomes
 * an exception delivered to onError.
 */
package lib.binding.image;

import android.graphics.Bitmap;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Writes a bitmap as dir/fileName.png off the main thread and emits the file's path on the main
 * thread (an error if it could not be written).
 */
public class ImageSaver {

    public static Observable<String> save(final Bitmap bitmap, final String dir, final String fileName) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Example: dir /cache and fileName a give /cache/a.png. A fileName that already
                // ends in .png gets the suffix a second time.
                String path = dir + File.separator + fileName + ".png";
                // A null bitmap is rejected before the helper is called, so it fails the same way
                // as a write error.
                if (bitmap == null || !app.image.save.ImageSaver.saveBitmap(bitmap, path)) {
                    throw new Exception("save failed: " + path);
                }
                return path;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
