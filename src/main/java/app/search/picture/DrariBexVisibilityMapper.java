package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import app.util.AppUtils;

import u5d9.u2bd.u640_2;

public final class DrariBexVisibilityMapper implements u640_2 {
    public DrariBexVisibilityMapper() {
    }
    @Override
    public Object ʻ(Object source) {
        NewDrariBex result = (NewDrariBex) source;
        // Visible only when the site is not closed and either has no minimum version or passes
        // AppUtils.isNewerVersion.
        if (!result.isClose() && (TextUtils.isEmpty(result.getMinimumVersion()) || AppUtils.isNewerVersion(result.getMinimumVersion()))) {
            return Boolean.valueOf(true);
        } else {
            return Boolean.valueOf(false);
        }
    }
}
