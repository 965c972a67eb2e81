/*
 * getViewType and OnCreateViewHolder agree only through the delegate index. The delegate list must
 * therefore keep its order while rows exist, or stored view types will point at other delegates.
 */
package app.client.base.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * A list of items of several classes: each item's row is made by the delegate whose model class
 * the item is of (its view type is the delegate's index).
 */
public class BaseListAdapter extends RecyclerArrayAdapter<Object> implements HeaderAdapter {
    /**
     * Public and mutable. Reordering or replacing it after rows have been created changes which
     * delegate an index refers to.
     */
    public List<BaseItemDelegate> delegates;

    public BaseListAdapter(Context context, List<BaseItemDelegate> delegates) {
        super(context);
        this.delegates = delegates;
    }

    @Override
    public int getViewType(int position) {
        Object item = getItem(position);
        // Delegates are tried in list order, so a broader class listed first wins. With [Object,
        // String], a String item gets type 0.
        for (int i = 0; i < delegates.size(); i++) {
            // getModelClass is declared to return Object, so its result is cast to Class here.
            if (((Class<?>) delegates.get(i).getModelClass()).isInstance(item)) {
                return i;
            }
        }
        // An item that no delegate accepts fails at once instead of showing a wrong row.
        throw new IllegalStateException("No delegate for " + item);
    }

    @Override
    public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }
}
