/*
 * Maps a SanLiuLingSearchResult to what getList returns; any other input type throws
 * ClassCastException.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingSearchResult;

import ImageCallbacks.functions.Mapper;

public final class SanLiuLingResultMapper implements Mapper {
    @Override
    public Object apply(Object param0) {
        return ((SanLiuLingSearchResult) param0).getList();
    }
}
