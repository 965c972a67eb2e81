/*
 * Maps a SoSoSearchByImageResult to its entity string, turning a null or empty entity into an
 * empty string so downstream never receives null.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.SoSoSearchByImageResult;

import rx.functions.Func1;

public final class SearchImageUrlFunc implements Func1 {
    @Override
    public Object call(Object from) {
        final SoSoSearchByImageResult result = (SoSoSearchByImageResult) from;
        return TextUtils.isEmpty(result.getEntity()) ? "" : result.getEntity();
    }
}
