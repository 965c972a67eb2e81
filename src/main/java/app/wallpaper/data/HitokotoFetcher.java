/*
 * Fetches a sentence from the hitokoto.cn API for one category and emits it as the quote followed
 * by its source. The request runs synchronously inside call, so the Observable needs a background
 * scheduler. A missing response or body, missing fields and any thrown error each end in onError.
 */
package app.wallpaper.data;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

import app.net.http.MainHandler;
import app.http.error.ResponseException;

public final class HitokotoFetcher implements rx.Observable.OnSubscribe {
    public final String category;

    public HitokotoFetcher(String type) {
        this.category = type;
    }

    @Override
    public void call(Object subscriberObject) {
        rx.Subscriber subscriber = (rx.Subscriber) subscriberObject;
        try {
            Map<String, String> map = new HashMap<>();
            // "c" selects the category; the other two entries ask for JSON in UTF-8.
            map.put("c", category);
            map.put("encode", "json");
            map.put("charset", "utf-8");
            final Response response = MainHandler.request("https://v1.hitokoto.cn/", map);
            if (response == null || response.body() == null) {
                subscriber.onError(new ResponseException());
            } else {
                final JSONObject jsonObject = new JSONObject(response.body().source().readUtf8());
                final String hitokoto = jsonObject.optString("hitokoto");
                final String from = jsonObject.optString("from");
                // optString returns an empty string for a missing key, so both absent and empty
                // values are rejected.
                if (TextUtils.isEmpty(hitokoto) || TextUtils.isEmpty(from)) {
                    subscriber.onError(new Exception("content is null"));
                } else {
                    // A quote "X" from source "Y" is emitted as "X  --- Y".
                    subscriber.onNext(hitokoto + "  --- " + from);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // Any exception, including JSON parse errors, is reported as a generic
            // ResponseException, dropping the original cause.
            subscriber.onError(new ResponseException());
        }
    }
}
