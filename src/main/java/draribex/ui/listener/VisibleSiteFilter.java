package draribex.ui.listener;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.drariBex.model.bean.NewDrariBex;

import app.util.AppUtils;

import ImageCallbacks.function.Mapper;

public final class VisibleSiteFilter implements Mapper<NewDrariBex, Boolean> {
    @Override
    public Boolean apply(NewDrariBex site) {
        // Hidden when closed, or when a minimum version is set and this app is not newer than it;
        // empty minimum means no version gate.
        boolean closeUpdated = site.isClose() || (!TextUtils.isEmpty(site.getMinimumVersion()) &&
                !AppUtils.isNewerVersion(site.getMinimumVersion()));
        return !closeUpdated;
    }
}
