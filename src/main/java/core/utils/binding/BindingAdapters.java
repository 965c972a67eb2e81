/*
 * Two image actions for the splash and wallpaper screens: a synchronous LitePal write of splash
 * history, and an Rx wallpaper set that runs on an IO thread and reports on the main thread.
 */
package core.utils.binding;

import android.app.Activity;
import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.history.model.bean.SplashHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import org.litepal.crud.DataSupport;

import app.search.picture.SetWallpaperFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindingAdapters {

    /**
     * Keeps the image in the splash history (one record per thumbnail, the newest first).
     */
    public static void saveImage(NetImage image) {
        SplashHistory history = new SplashHistory();
        history.setTitle(image.getTitle());
        history.setContent(image.getContent());
        history.setSmallUrl(image.getThumbImg());
        history.setLargeUrl(image.getLargeImg());
        history.setImageWidth(image.getImageWidth());
        history.setImageHeight(image.getImageHeight());
        history.setMillions(System.currentTimeMillis());
        // Deleting any row with the same smallUrl before saving keeps one row per thumbnail and
        // refreshes its time; saving first would delete the new row too.
        DataSupport.deleteAll(SplashHistory.class, "smallUrl=?", history.getSmallUrl());
        history.save();
    }

    /**
     * Sets the bitmap as the phone's wallpaper off the main thread; emits 200 on success, -1 on
     * failure.
     */
    public static Observable<Integer> applyWallpaper(Bitmap bitmap, Activity activity) {
        // just holds the bitmap already; SetWallpaperFunc runs only on subscription, and then on
        // the IO thread.
        return Observable.just(bitmap)
                .map(new SetWallpaperFunc(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
