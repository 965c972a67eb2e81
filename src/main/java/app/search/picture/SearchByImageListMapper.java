package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingSearchByImageResult;

import rx.functions.Func1;

/**
 * Extracts the list field directly; a null result throws NullPointerException.
 */
public final class SearchByImageListMapper implements Func1 {
    @Override
    public Object call(Object param0) {
        return ((SanLiuLingSearchByImageResult) param0).list;
    }
}
