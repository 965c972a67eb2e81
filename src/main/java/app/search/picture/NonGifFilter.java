/*
 * Filter predicate that keeps a DripResult only when its large image URL is non-empty and does not
 * end in lowercase .gif, so a name ending in .GIF still passes.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.DripResult;

import rx.functions.Func1;

public final class NonGifFilter
        implements Func1 {

    @Override
    public Object call(Object obj) {
        DripResult dripResult = (DripResult) obj;
        return Boolean.valueOf(!TextUtils.isEmpty(dripResult.getLargeImg()) && !dripResult.getLargeImg().endsWith(".gif"));
    }
}
