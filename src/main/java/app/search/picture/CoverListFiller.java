/*
 * Side-effect step for the cover list: it puts a header TextItem in front and appends flag,
 * full-screen header and FullScreenItem entries. It then writes the whole list to the CACHE_COVER
 * cache asynchronously.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.FlagItem;
import app.plugin.holder.item.FullScreenItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.TextItem;

import rx.functions.Action1;

public final class CoverListFiller implements Action1{
        @Override public void call(Object obj) {
                List<ItemData> data = (List<ItemData>) obj;
                // Inserting at index 0 shifts every fetched item down by one; the incoming list
                // must be mutable.
                data.add(0, new TextItem("最美配图", "选一张当空间配图吧~", 2));
                data.add(new FlagItem(2));
                data.add(new TextItem("全面屏", "热门全面屏壁纸尽在这里", 8, true));
                data.add(new FullScreenItem());
                data.add(new FlagItem(8));
                RecommendRepository.writeCacheAsync("CACHE_COVER",
                        data);
        }
}
