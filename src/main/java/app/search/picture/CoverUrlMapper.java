/*
 * Reads the cover URL from a Bilibili cover result, giving null when the result field is 0 and the
 * url field otherwise.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.BiliBiliCoverResult;

import rx.functions.Func1;

public final class CoverUrlMapper implements Func1<BiliBiliCoverResult, String> {

    @Override
    public String call(BiliBiliCoverResult bean) {
        if (bean.result == 0) {
            return null;
        }
        return bean.url;
    }
}
