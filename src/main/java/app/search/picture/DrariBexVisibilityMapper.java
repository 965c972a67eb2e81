/*
 * Filter predicate for NewDrariBex entries: it yields true only when the entry is not closed and
 * its minimum version is blank or passes AppUtils.isNewerVersion.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import app.util.AppUtils;

import rx.functions.Func1;

public final class DrariBexVisibilityMapper implements Func1<NewDrariBex, Boolean> {
    public DrariBexVisibilityMapper() {
    }
    @Override
    public Boolean call(NewDrariBex source) {
        NewDrariBex result = (NewDrariBex) source;
        // Short-circuit: a closed entry yields false without the version being checked, and a null
        // or empty minimum version skips the isNewerVersion call.
        if (!result.isClose() && (TextUtils.isEmpty(result.getMinimumVersion()) || AppUtils.isNewerVersion(result.getMinimumVersion()))) {
            return Boolean.valueOf(true);
        } else {
            return Boolean.valueOf(false);
        }
    }
}
