/*
 * Side-effect step that edits the list in place, putting a TextItem header first and a FlagItem(0)
 * footer last. For users who are not permanent VIPs it also appends a SizedItem, a SpacerItem and
 * another SizedItem. It then writes the decorated list to CACHE_WRAPPER.
 */
package app.search.picture;

import java.util.List;

import app.plugin.holder.item.FlagItem;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.SizedItem;
import app.plugin.holder.item.SpacerItem;
import app.plugin.holder.item.TextItem;

import rx.functions.Action1;

public final class WrapperListDecorator implements Action1 {
    public WrapperListDecorator() {
    }

    @Override
    public void call(Object source) {
        List<ItemData> items = (List<ItemData>) source;
        items.add(0, new TextItem("热门壁纸", "高清壁纸新鲜出炉~快来尝鲜", 0));
        items.add(new FlagItem(0));
        VipManager.getInstance().getVipData();
        if (!VipManager.getInstance().isPermanentVip()) {
            items.add(new SizedItem(8, 8, 0));
            items.add(new SpacerItem(0));
            items.add(new SizedItem(8, 0, 4));
        }

        // The cache write comes last, so the list handed to writeCacheAsync already holds the
        // header, the footer and any extra items.
        RecommendRepository.writeCacheAsync("CACHE_WRAPPER", items);
    }
}
