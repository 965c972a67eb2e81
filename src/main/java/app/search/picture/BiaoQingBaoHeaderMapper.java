/*
 * Final step of BiaoQingBaoLoader's network path. It increments the shared
 * RecommendRepository.pageNumber and edits the collected list in place, inserting a TextItem
 * header at index 0 and appending a FlagItem(4) footer. It then hands the framed list to
 * writeCacheAsync under CACHE_BIAOQINGBAO.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.FlagItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.TextItem;

import rx.functions.Func1;

public final class BiaoQingBaoHeaderMapper implements Func1 {
    public BiaoQingBaoHeaderMapper() {
    }

    @Override
    public Object call(Object source) {
        List<ItemData> items = (List) source;
        ++RecommendRepository.pageNumber;
        items.add(0, new TextItem("斗图表情包", "斗图再也不输了~", 4));
        items.add(new FlagItem(4));
        RecommendRepository.writeCacheAsync("CACHE_BIAOQINGBAO", items);
        return items;
    }
}
