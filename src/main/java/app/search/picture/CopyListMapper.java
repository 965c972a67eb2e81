package app.search.picture;

import java.util.ArrayList;
import java.util.List;

import app.plugin.holder.item.ItemData;

import ImageCallbacks.functions.Mapper;

/**
 * Returns a new list so later additions do not change the source list; the items themselves are
 * shared.
 */
public final class CopyListMapper implements Mapper {
    @Override
    public Object apply(Object param0) {
        List<ItemData> itemDataList = (List<ItemData>) param0;
        return new ArrayList<>(itemDataList);
    }
}
