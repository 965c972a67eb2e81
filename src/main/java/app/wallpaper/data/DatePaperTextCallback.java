/*
 * Fetches page 1 of the remote wallpapers and emits the first image's description as one String,
 * cut at the first "BY". It also stores that image's pub_time, divided by 1000, in
 * WallpaperRemote.lastEndTime and the "last_end_time" preference.
 */
package app.wallpaper.data;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import app.http.error.ResponseException;
import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.DateFormatUtils;

public final class DatePaperTextCallback implements Observable.OnSubscribe<String> {

    @Override
    public void call(Subscriber<? super String> subscriber) {
        try {
            Response response = WallpaperRemote.requestPage(1);
            if (response != null && response.body() != null) {
                JSONObject json = new JSONObject(response.body().source().readUtf8());
                JSONObject data = json.getJSONObject("data");
                JSONArray images = data.getJSONArray("images");
                JSONObject image = images.getJSONObject(0);
                WallpaperRemote.lastEndTime = DateFormatUtils.parseDate(image.optString("pub_time"), "yyyy-MM-dd") / 1000L;
                PreferenceStore.putLong("last_end_time", WallpaperRemote.lastEndTime);
                String info = image.optString("description");
                // Only the text before the first "BY" is kept: "Sea BY Sky" gives "Sea " with its
                // trailing space. A description of exactly "BY" splits to an empty array, so the
                // length check leaves it unchanged.
                if (info.contains("BY")) {
                    String text[] = info.split("BY");
                    if (text.length > 0) {
                        info = text[0];
                    }
                }
                subscriber.onNext(info);
            } else {
                subscriber.onError(new ResponseException());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // A missing key or an empty images array, where getJSONObject(0) throws, ends up here
            // as a ResponseException.
            subscriber.onError(new ResponseException("response parse error"));
        }
    }
}
