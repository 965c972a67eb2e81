/*
 * Every method returns an Observable that fails with onError as soon as it is subscribed, on the
 * subscribing thread, without emitting a list.
 */
package data.remote.api;

import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import rx.Observable;

/**
 * GIF (gif2333 tabs) and ZenvaRo comment-picture lists.
 * The code names no endpoint for these requests: each returns an error Observable
 * (UnsupportedOperationException).
 */
public class APPClient {

    /**
     * One page of the "new" or "popular" GIF list; page is the offset (0, 20, 40).
     */
    public static Observable<List<Gif23333Result.Data>> loadGifs(String type, int page, int count) {
        // type is put into the error message, so a failing "new" request can be told apart from a
        // failing "popular" one in logs or handlers.
        return Observable.error(new UnsupportedOperationException("gif2333 " + type + " list: endpoint not named in the code"));
    }

    /**
     * count random GIFs.
     */
    public static Observable<List<Gif23333Result.Data>> loadGifList(int count) {
        return Observable.error(new UnsupportedOperationException("gif2333 random list: endpoint not named in the code"));
    }

    /**
     * One page (counted from 1) of ZenvaRo pictures of a category.
     */
    public static Observable<List<NetImage>> loadImages(int type, int page) {
        return Observable.error(new UnsupportedOperationException("zenvaro images: endpoint not named in the code"));
    }
}
