/*
 * Side-effect step for the hot-search list: it puts a header TextItem first and a FlagItem last,
 * changing the list in place, then writes it asynchronously under CACHE_SEARCH.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.FlagItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.TextItem;

import rx.functions.Action1;

public final class SearchListFiller implements Action1 {
    @Override public void call(Object obj) {
        List<ItemData> data = (List<ItemData>) obj;
        data.add(0, new TextItem("热门搜索", "", 1));
        data.add(new FlagItem(1, true));
        RecommendRepository.writeCacheAsync("CACHE_SEARCH",
                data);
    }
}
