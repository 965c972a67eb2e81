package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingSearchResult;

import rx.functions.Func1;

/**
 * Unwraps the result to its list; a null list passes through unchanged.
 */
public final class SanLiuLingResultMapper implements Func1 {
    @Override
    public Object call(Object param0) {
        return ((SanLiuLingSearchResult) param0).getList();
    }
}
