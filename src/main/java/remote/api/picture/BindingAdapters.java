/*
 * Entry points for 360 keyword search and search by image. The two overloads are told apart only
 * by their parameter lists, one starting with a String and the other with an int.
 */
package remote.api.picture;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import rx.Observable;

/**
 * 360 image search (keyword and search by image).
 * The code names no endpoint for these requests: each returns an error Observable
 * (UnsupportedOperationException).
 */
public class BindingAdapters {

    /**
     * Keyword search from offset pageIndex; the callers pass a page size or a sort type as the
     * fourth argument and "0" or "d" as sortOrder.
     */
    public static Observable<List<NetImage>> search(String word, int count, int pageIndex, int sortType, String sortOrder) {
        // Subscribers must handle onError; onNext is never called, so a list screen receives no
        // items.
        return Observable.error(new UnsupportedOperationException("360 image search: endpoint not named in the code"));
    }

    /**
     * Images like the uploaded one (imgKey of the 360 upload), from offset pageIndex.
     */
    public static Observable<List<NetImage>> search(int pageIndex, int pageSize, String imgKey) {
        // This overload fails the same way, so the by-image flow also ends in onError.
        return Observable.error(new UnsupportedOperationException("360 search by image: endpoint not named in the code"));
    }
}
