/*
 * Request builders for three tab sources, each returning an RxJava Observable. None of them
 * contacts a server: every call hands back Observable.error, so a subscriber gets onError with an
 * UnsupportedOperationException at once and never onNext.
 */
package data.remote.request;

import com.syravia.android.searchpicturetool.model.bean.DripResult;
import com.syravia.android.searchpicturetool.model.bean.DuiTangAlbumResult;
import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;

import java.util.List;

import rx.Observable;

/**
 * Tab-source requests: National Geographic China daily albums, Dribbble shots (the Drip tab) and
 * Duitang album search. The code names none of their addresses, so each answers an error rather
 * than an invented one.
 */
public class BindingAdapters {

    /**
     * One page of the daily album list, newest first.
     */
    public static Observable<GuoJiaDiLi.Album[]> requestPage(final int page) {
        // Observable.error emits no item before the error, so a paging caller sees the failure on
        // its very first page.
        return Observable.error(new UnsupportedOperationException("daily albums: endpoint not named in the code"));
    }

    /**
     * One page of shots ("list" and "sort" as the callers give them).
     */
    public static Observable<List<DripResult>> requestDrip(String sort, String list, int count, int page, String apiKey) {
        // The exception is created once per call, so every subscription to the returned Observable
        // receives the same instance.
        return Observable.error(new UnsupportedOperationException("drip shots: endpoint not named in the code"));
    }

    /**
     * Duitang albums matching the keyword, starting at pageIndex (the reply's next_start).
     */
    public static Observable<DuiTangAlbumResult> requestAlbums(String search, int pageIndex) {
        // Subscribing again repeats the failure, so a retry operator on this Observable can never
        // succeed.
        return Observable.error(new UnsupportedOperationException("duitang albums: endpoint not named in the code"));
    }
}
