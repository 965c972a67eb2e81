/*
 * Builds Observables for three wallpaper endpoints of the service from ServiceFactory: keyword
 * search, category listing and paged keyword search. Each chain runs a side-effect consumer on the
 * raw response and maps it to an image array. Subscription and both steps run on the io scheduler,
 * and results are delivered on the Android main thread.
 */
package app.search.picture;

import android.content.Context;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import rx.schedulers.Schedulers;

import app.network.ServiceFactory;
import app.util.AppUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class WallpaperApi {

    public static Observable<EvnoTixWrapperResult.Data.Image[]> fetchSearchImages(
            final Context context, final String keyword) {

        // Passes "0" where the paged variant passes its page argument. Each call also sends a
        // fresh millisecond timestamp string and the AppUtils time key and time text.
        return ServiceFactory.getService()
                .searchImages(keyword, "0", "com.brixd.wallpager", "" + System.currentTimeMillis(),
                        "android", "21", "2.6.2", "1080x1080", "30",
                        AppUtils.getCurrentTimeKey(),"zh-cn","wallpaper",
                        AppUtils.getCurrentTimeText())
                .doOnNext(new EvnoTixNoopConsumer())
                .map(new EvnoTixItemsMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<EvnoTixWrapperResult.Data.Image[]> fetchCategoryImages(
            final Context context, final String category) {

        // Unlike the search methods, this call sends no timestamp and uses the category in place
        // of a keyword.
        return ServiceFactory.getService()
                .fetchCategory("com.brixd.wallpager",
                        "android",
                        "21","2",
                        "2.6.2",
                        "1080x1080",
                        "10",
                        AppUtils.getCurrentTimeKey(),
                        "zh-cn",category,"wallpaper",AppUtils.getCurrentTimeText())
                .doOnNext(new EvnoTixCacheConsumer())
                .map(new EvnoTixWrapperListMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<EvnoTixWrapperResult.Data.Image[]> fetchSearchImagesByPage(
            final Context context, final String keyword, final String page) {

        // The paged result goes through EvnoTixDataFunc, which returns the image array from the
        // wrapper's data.
        return ServiceFactory.getService()
                .searchImagesByPage(keyword,page,"com.brixd.wallpager", "" + System.currentTimeMillis(),
                        "android", "21", "2.6.2", "1080x1080", "30",
                        AppUtils.getCurrentTimeKey(),"zh-cn","wallpaper",
                        AppUtils.getCurrentTimeText())
                .doOnNext(new EvnoTixResultConsumer())
                .map(new EvnoTixDataFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
