package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.DripResult;

import reactive.mapper.Mapper;

public final class NonGifFilter
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        DripResult dripResult = (DripResult) obj;
        // Keeps only items with a large image URL that does not end in ".gif"; the check is
        // case-sensitive.
        return Boolean.valueOf(!TextUtils.isEmpty(dripResult.getLargeImg()) && !dripResult.getLargeImg().endsWith(".gif"));
    }
}
