/*
 * On subscription, builds the query parameters for one page of image results and sends a GET
 * through MainHandler. BaiduImageCallback then delivers the parsed page, or the error, to the same
 * subscriber.
 */
package app.search.picture;

import java.util.HashMap;
import java.util.Map;

import app.net.http.MainHandler;

import rx.Observable;
import rx.Subscriber;

public final class BaiduSearchLoader implements Observable.OnSubscribe {
    public final String keyword;
    public final int sizeType;
    public final int pageSize;
    public final int pageIndex;

    public BaiduSearchLoader(String keyword, int sizeType, int pageSize, int pageIndex) {

        this.keyword = keyword;
        this.sizeType = sizeType;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }


    @Override
    public void call(Object input) {
        Subscriber emitter = (Subscriber) input;
        Map<String, String> headers = new HashMap<>();
        headers.put("tn", "wisejsonala");
        headers.put("ie", "utf-8");
        headers.put("word", keyword);
        headers.put("queryWord", keyword);
        headers.put("z", "" + sizeType);
        headers.put("rn", "" + pageSize);
        // pn is the offset of the first result, so pages count from index 0: with pageSize 30 and
        // pageIndex 2 it is 60.
        headers.put("pn", "" + pageSize * pageIndex);
        MainHandler.get("https://m.baidu.com/sf/vsearch/image/search/wisesearchresult", headers, new BaiduImageCallback(this, emitter));
    }
}
