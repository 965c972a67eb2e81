/*
 * Keeps a site only when it is not closed and it passes the version check. The check passes when
 * the site sets no minimum version, or when AppUtils.isNewerVersion accepts that minimum.
 */
package draribex.ui.listener;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import app.util.AppUtils;

import rx.functions.Func1;

public final class VisibleSiteFilter implements Func1<NewDrariBex, Boolean> {
    @Override
    public Boolean call(NewDrariBex site) {
        boolean closeUpdated = site.isClose() || (!TextUtils.isEmpty(site.getMinimumVersion()) &&
                !AppUtils.isNewerVersion(site.getMinimumVersion()));
        return !closeUpdated;
    }
}
