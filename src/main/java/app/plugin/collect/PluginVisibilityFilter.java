/*
 * Rx filter predicate that keeps a plugin only when it is not closed and either declares no
 * minimum version or AppUtils.isNewerVersion accepts that minimum version.
 */
package app.plugin.collect;

import android.text.TextUtils;

import app.util.AppUtils;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import rx.functions.Func1;

public final class PluginVisibilityFilter implements Func1<NewSmallPlugin, Boolean> {
    @Override
    public Boolean call(NewSmallPlugin plugin) {
        return !plugin.isClose() && (TextUtils.isEmpty(plugin.getMinimumVersion()) || AppUtils.isNewerVersion(plugin.getMinimumVersion()));
    }
}
