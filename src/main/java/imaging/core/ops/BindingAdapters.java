/*
 * Wraps image actions in RxJava Observables. Each builder either delegates to a helper (AppUtils2,
 * SaveImageAction, SetWallpaperFunc, SaveImageHistoryAction) or writes through ImageSaver itself.
 * Nothing runs until something subscribes. cropBitmap reuses cacheBitmap, and setWallpaper
 * subscribes to applyBitmap and turns its 200 or -1 code into a toast. recordImage starts and
 * forgets its work, and LogSubscriber is the only consumer of the result.
 */
package imaging.core.ops;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.io.File;

import app.image.save.ImageSaver;
import app.image.save.SaveImageAction;
import app.search.picture.SetWallpaperFunc;
import app.util.AppUtils2;
import app.util.IoSchedulerTransformer;
import history.task.LogSubscriber;
import history.task.SaveImageHistoryAction;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What the large-image screen does with an image: save, cache, put in the gallery, set as
 * wallpaper, keep in the history. The work runs on the io scheduler and results come back on the
 * main thread.
 */
public class BindingAdapters {

    /**
     * Writes the bitmap to the cache folder for the crop screen; emits the file path.
     */
    public static Observable<String> cropBitmap(Activity activity, Bitmap bitmap) {
        // Uses the directory from getCacheDir, so the crop screen gets a path inside the app's own
        // cache.
        return cacheBitmap(activity, bitmap, activity.getCacheDir().getPath());
    }

    /**
     * Saves the bitmap to the download folder under the MD5 of url plus suffix, tells the gallery
     * of it and records the download; emits the path.
     */
    public static Observable<String> saveBitmap(Bitmap bitmap, Activity activity, String suffix, String url) {
        // Delegates wholly to AppUtils2, so the threading of the returned Observable is whatever
        // that helper sets up.
        return AppUtils2.saveDownloadedBitmap(bitmap, activity, suffix, url);
    }

    /**
     * Puts the bitmap into the gallery; emits 200, or -1 when it could not be written.
     */
    public static Observable<Integer> saveToGallery(final Bitmap bitmap, final Activity activity) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // insertImage returns the new content Uri as a string, or null when the insert
                // fails; that null is the only failure signal checked here.
                String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, null, null);
                // The codes 200 and -1 match those documented for applyBitmap, so callers can read
                // both results the same way.
                subscriber.onNext(uri != null ? 200 : -1);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the bitmap as a PNG named after the current time into dir; emits the file path.
     */
    public static Observable<String> cacheBitmap(Activity activity, final Bitmap bitmap, final String dir) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The name comes from the clock, so each call normally gets its own file in dir.
                File file = new File(dir, System.currentTimeMillis() + ".png");
                if (ImageSaver.saveBitmap(bitmap, file.getPath())) {
                    subscriber.onNext(file.getPath());
                    subscriber.onCompleted();
                } else {
                    // onError ends the stream without onNext, so a subscriber must handle the
                    // error to learn that no file was written.
                    subscriber.onError(new Throwable("图片缓存失败"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Downloads the image file itself (so a GIF stays animated) into dir; emits the file path.
     */
    public static Observable<String> cacheImage(Context context, String url, String dir, int width, int height) {
        // SaveImageAction is the OnSubscribe, so the download starts anew on every subscription.
        return Observable.create(new SaveImageAction(context, url, dir, width, height))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the bitmap as the wallpaper; emits 200, or -1 on failure.
     */
    @SuppressWarnings("unchecked")
    public static Observable<Integer> applyBitmap(Bitmap bitmap, Context context) {
        // Using just followed by map keeps the wallpaper call inside the chain, so it runs on io
        // through subscribeOn and any exception it throws reaches onError.
        return Observable.just(bitmap)
                .map(new SetWallpaperFunc(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sets the bitmap as the wallpaper and tells the user how it went.
     */
    public static void setWallpaper(Activity activity, Bitmap bitmap) {
        applyBitmap(bitmap, activity).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An exception from applyBitmap ends here and gives the same failure toast as a -1
                // result.
                JUtils.Toast("设置失败");
            }

            @Override
            public void onNext(Integer result) {
                // The null check keeps the unboxing from throwing, and any value other than 200
                // counts as a failure.
                JUtils.Toast(result != null && result == 200 ? "设置成功！" : "设置失败");
            }
        });
    }

    /**
     * Keeps the image in the browse history (newest first, one entry per image).
     */
    @SuppressWarnings("unchecked")
    public static void recordImage(NetImage image) {
        // No caller receives the result. LogSubscriber consumes it, and IoSchedulerTransformer
        // supplies the threading.
        Observable.create(new SaveImageHistoryAction(image))
                .compose(new IoSchedulerTransformer())
                .subscribe(new LogSubscriber());
    }
}
