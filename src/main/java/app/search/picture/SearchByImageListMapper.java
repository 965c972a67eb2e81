/*
 * Extracts the list field of a SanLiuLingSearchByImageResult; any other input type throws
 * ClassCastException.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.SanLiuLingSearchByImageResult;

import ImageCallbacks.functions.Mapper;

public final class SearchByImageListMapper implements Mapper {
    @Override
    public Object apply(Object param0) {
        return ((SanLiuLingSearchByImageResult) param0).list;
    }
}
