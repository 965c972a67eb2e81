/*
 * Rx mapping step that wraps each emitted plugin in a SearchPagePlugin for the search page list.
 */
package app.plugin.collect;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import com.syravia.android.searchpicturetool.plugin.model.bean.SearchPagePlugin;

import rx.functions.Func1;

public final class SearchPagePluginMapper implements Func1 {
    @Override
    public Object call(Object obj) {
        return new SearchPagePlugin((NewSmallPlugin) obj);
    }
}
