/*
 * On subscribe, sends a GET through MainHandler to Weibo's container index API for one page of
 * keyword results. WeiboResponseCallback parses the reply into NetImage items for the subscriber.
 */
package app.search.picture;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import app.net.http.MainHandler;

import rx.Observable;
import rx.Subscriber;

public final class WeiboSearchAction implements Observable.OnSubscribe {

    public final String keyword;
    public final int page;

    public WeiboSearchAction(String keyword, int page) {
        this.keyword = keyword;
        this.page = page;
    }

    @Override
    public void call(final Object o) {

        final Subscriber subscriber = (Subscriber) o;

        final String urlEncode = new StringBuilder().append("100103type=63&q=").append(keyword).append("&t=0").toString();

        final Map<String, String> requestMap = new HashMap<>();
        // Uri.encode escapes the whole containerid value, keyword included, so its & and =
        // characters stay inside one parameter.
        requestMap.put("containerid", Uri.encode(urlEncode));
        requestMap.put("page_type", "searchall");
        // page is zero-based here while the request is one-based, so page 0 sends "1".
        requestMap.put("page", "" + (page + 1));

        MainHandler.get("https://m.weibo.cn/api/container/getIndex", requestMap, new WeiboResponseCallback(this, subscriber));
    }
}
