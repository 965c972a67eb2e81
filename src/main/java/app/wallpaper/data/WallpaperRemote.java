/*
 * Entry points for remote wallpaper data. fetchSentence and getWallpapers wrap OnSubscribe
 * callbacks in Observables that run on the Rx io scheduler and deliver on the Android main thread.
 * requestPage builds the paged request, sending lastEndTime as its time cursor.
 */
package app.wallpaper.data;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import rx.schedulers.Schedulers;

import app.main.common.storage.prefs.PreferenceStore;

public class WallpaperRemote {

    /**
     * Time cursor shared by every caller, loaded once from preferences when the class is
     * initialised.
     */
    public static long lastEndTime;

    static {
        lastEndTime = PreferenceStore.getLong("last_end_time");
        // A missing or non-positive stored value falls back to the current time in seconds, e.g.
        // 12345678 ms becomes 12345.
        if (lastEndTime <= 0) lastEndTime = System.currentTimeMillis() / 1000;
    }


    public static rx.Observable<String> fetchSentence() {
        return rx.Observable
                .create(new DatePaperTextCallback())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }


    public static rx.Observable<List<WallpaperItem>> getWallpapers(int count) {
        return rx.Observable
                .create(new WallpaperListCallback(count))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Runs the request synchronously and throws IOException, so callers keep it off the Android
     * main thread.
     */
    public static Response requestPage(int pageSize) throws IOException {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("page_size", String.valueOf(pageSize));
        // time sends lastEndTime as it stands; this method does not advance it.
        attrs.put("time", String.valueOf(lastEndTime));
        return app.net.http.MainHandler.request("http://lab.zuimeia.com/wallpaper/category/1/", attrs);
    }
}
