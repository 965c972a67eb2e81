/*
 * Recycler adapter for the plugin collection list that picks a view holder by each item's own type
 * value.
 */
package plugin.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import plugin.item.model.PluginItem;
import plugin.holder.CollectAddViewHolder;
import plugin.holder.CollectMoreViewHolder;
import plugin.holder.CollectPluginViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class PluginAdapter extends RecyclerArrayAdapter<PluginItem> {
    public PluginAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets CollectPluginViewHolder, type 3 CollectMoreViewHolder and type 4
        // CollectAddViewHolder.
        if (viewType == 1) {
            return new CollectPluginViewHolder(parent);
        }
        if (viewType == 3) {
            return new CollectMoreViewHolder(parent);
        }
        if (viewType != 4) {
            return null;
        }
        return new CollectAddViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        // The type comes from getPluginItemType on the item at that position, so the data items
        // decide which holder OnCreateViewHolder builds.
        return this.mObjects.get(position).getPluginItemType();
    }
}
