/*
 * Side-effect step for the roll-pager list: it prepends a header TextItem with a link action and
 * appends a SizedItem and a FlagItem, changing the list in place. It then writes the list
 * asynchronously under CACHE_ROLL_VIEW_PAGER.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.FlagItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.SizedItem;
import app.plugin.holder.item.TextItem;

import rx.functions.Action1;

public final class RollPagerExtraItemsFiller implements Action1 {
    @Override public void call(Object obj) {
        List<ItemData> data = (List<ItemData>) obj;
        data.add(0, new TextItem("精选图文", "", 7, "关注公众号> ",
                "action/saveGongZhongHaoQrcode"));
        data.add(new SizedItem(9, 0, 0));
        data.add(new FlagItem(10));
        RecommendRepository.writeCacheAsync("CACHE_ROLL_VIEW_PAGER",
                data);
    }
}
