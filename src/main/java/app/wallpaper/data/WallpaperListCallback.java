/*
 * Downloads one page of remote wallpapers and turns each entry of its images array into a
 * WallpaperItem with a width, a height and a full URL, then emits the whole list at once. The last
 * image's pub_time is also written to WallpaperRemote.lastEndTime and the "last_end_time"
 * preference, which DatePaperTextCallback sets as well from the first image of page 1.
 */
package app.wallpaper.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import app.http.error.ResponseException;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.DateFormatUtils;

public final class WallpaperListCallback implements Observable.OnSubscribe<List<WallpaperItem>> {

    /**
     * Page number passed unchanged to WallpaperRemote.requestPage.
     */
    public final int page;

    public WallpaperListCallback(int page) {
        this.page = page;
    }

    @Override
    public void call(Subscriber<? super List<WallpaperItem>> subscriber) {
        try {
            Response response = WallpaperRemote.requestPage(page);
            if (response != null && response.body() != null) {
                ArrayList<WallpaperItem> result = new ArrayList<>();
                JSONObject data = new JSONObject(response.body().source().readUtf8()).getJSONObject("data");
                String base = data.optString("baseUrl");
                // A missing or empty baseUrl falls back to a fixed host. The image_url is appended
                // with no separator added, so the base needs its own trailing "/".
                if (TextUtils.isEmpty(base)) {
                    base = "http://wpstatic.zuimeia.com/";
                }
                JSONArray images = data.getJSONArray("images");
                int total = images.length();
                for (int i = 0; i < total; ++i) {
                    JSONObject jo = images.getJSONObject(i);
                    // An empty images array skips the loop, emits an empty list and leaves
                    // lastEndTime unchanged.
                    if (i == total - 1) {
                        WallpaperRemote.lastEndTime = DateFormatUtils.parseDate(jo.optString("pub_time"), "yyyy-MM-dd")
                                / 1000L;
                        PreferenceStore.putLong("last_end_time", WallpaperRemote.lastEndTime);
                    }
                    WallpaperItem item = new WallpaperItem();
                    // A missing height or width gives "", which Integer.valueOf rejects with
                    // NumberFormatException, so the whole page fails through the catch instead of
                    // skipping one item.
                    item.height = Integer.valueOf(jo.optString("height"));
                    item.width = Integer.valueOf(jo.optString("width"));
                    item.url = base + jo.optString("image_url");
                    String thumbUrl = item.url;
                    result.add(item);
                }
                subscriber.onNext(result);
            } else {
                subscriber.onError(new ResponseException());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            subscriber.onError(new ResponseException("response parse error"));
        }
    }
}
