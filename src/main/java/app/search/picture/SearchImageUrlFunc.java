package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.SoSoSearchByImageResult;

import ImageCallbacks.functions.Mapper;

public final class SearchImageUrlFunc implements Mapper {
    @Override
    public Object convert(Object from) {
        final SoSoSearchByImageResult result = (SoSoSearchByImageResult) from;
        // A null or empty entity maps to "", so downstream always receives a non-null string.
        return TextUtils.isEmpty(result.getEntity()) ? "" : result.getEntity();
    }
}
