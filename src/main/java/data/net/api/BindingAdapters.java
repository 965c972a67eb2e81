/*
 * Every call fails on subscription: onError arrives at once on the subscribing thread and no list
 * is emitted, so callers reach only their onError path.
 */
package data.net.api;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import rx.Observable;

/**
 * MiWrapper (Xiaomi wallpaper) keyword search.
 * The code names no endpoint for it: it returns an error Observable (UnsupportedOperationException).
 */
public class BindingAdapters {

    /**
     * One page (counted from 0) of count wallpapers for the keyword.
     */
    public static Observable<List<NetImage>> searchImages(int count, int page, String keyword) {
        return Observable.error(new UnsupportedOperationException("miwrapper search: endpoint not named in the code"));
    }
}
