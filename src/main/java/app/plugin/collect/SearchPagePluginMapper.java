package app.plugin.collect;

import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;
import com.syravia.android.searchpicturetool.plugin.model.bean.SearchPagePlugin;

import reactive.function.Mapper;

/**
 * Wraps one plugin as a search page entry; the input must be a NewSmallPlugin.
 */
public final class SearchPagePluginMapper implements Mapper {
    @Override
    public Object apply(Object obj) {
        return new SearchPagePlugin((NewSmallPlugin) obj);
    }
}
