package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BiliBiliCoverResult;

import ImageCallbacks.function.Mapper;

public final class CoverUrlMapper implements Mapper<BiliBiliCoverResult, String> {

    @Override
    public String apply(BiliBiliCoverResult bean) {
        // A result of 0 maps to null instead of a URL, so callers must handle null.
        if (bean.result == 0) {
            return null;
        }
        return bean.url;
    }
}
