/*
 * Keeps a plugin only when it is not closed and either has no minimum version or
 * AppUtils.isNewerVersion accepts that version. For example, a closed plugin is dropped whatever
 * its version.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import app.util.AppUtils;
import rx.functions.Func1;

public final class SmallPluginVisibilityFilter implements Func1<NewSmallPlugin, Boolean> {
    @Override
    public Boolean call(NewSmallPlugin param0) {
        NewSmallPlugin smallPlugin = (NewSmallPlugin) param0;
        return !smallPlugin.isClose() && (TextUtils.isEmpty(smallPlugin.getMinimumVersion()) || AppUtils.isNewerVersion(smallPlugin.getMinimumVersion())) ? Boolean.valueOf(true) : Boolean.valueOf(false);
    }
}
