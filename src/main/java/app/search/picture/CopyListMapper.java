/*
 * Maps an emitted ItemData list to a new ArrayList of the same elements, so changes to the result
 * leave the source list alone.
 */
package app.search.picture;

import java.util.ArrayList;
import java.util.List;

import app.plugin.holder.item.ItemData;

import rx.functions.Func1;

public final class CopyListMapper implements Func1 {
    @Override
    public Object call(Object param0) {
        List<ItemData> itemDataList = (List<ItemData>) param0;
        return new ArrayList<>(itemDataList);
    }
}
