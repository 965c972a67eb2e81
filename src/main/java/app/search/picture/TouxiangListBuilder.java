/*
 * Final map step of the avatar network path: it advances the shared RecommendRepository.pageOffset
 * and frames the fetched items with header, flag, wallpaper header, ImageItem and flag entries. It
 * then caches the list asynchronously under CACHE_TOUXIANG and returns that same list.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.FlagItem;
import app.plugin.holder.item.ImageItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.TextItem;

import rx.functions.Func1;

public final class TouxiangListBuilder implements Func1 {
    @Override public Object call(Object o) {
        List<ItemData> list = (List<ItemData>) o;
        RecommendRepository.pageOffset++;//分页加页
        list.add(0, new TextItem("精选头像", "再也不会有头像荒了~", 3));
        list.add(new FlagItem(3));
        list.add(new TextItem("电脑壁纸", "热门电脑壁纸尽在这里~", 9, true));
        list.add(new ImageItem());
        list.add(new FlagItem(9));
        RecommendRepository.writeCacheAsync("CACHE_TOUXIANG", list);
        return list;
    }
}
