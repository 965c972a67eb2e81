package common.util.search;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import rx.Observable;

/**
 * Bing keyword image search.
 * The code names no endpoint for it: it returns an error Observable (UnsupportedOperationException).
 */
public class BindingAdapters {

    /**
     * count images for the keyword from offset page (0, 31, 62).
     */
    public static Observable<List<NetImage>> search(String keyword, int page, int count) {
        return Observable.error(new UnsupportedOperationException("bing image search: endpoint not named in the code"));
    }
}
