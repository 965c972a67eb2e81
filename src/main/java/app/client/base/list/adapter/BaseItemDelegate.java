/*
 * An abstract factory for one kind of row: it names the item class it handles and creates view
 * holders for it.
 */
package app.client.base.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Makes the rows of one item class in a {@link BaseListAdapter}.
 */
public abstract class BaseItemDelegate {

    /** The class of the items whose rows this delegate makes. */
    public abstract Object getModelClass();

    /**
     * viewType is this delegate's own index in BaseListAdapter's delegate list, passed back when a
     * row is needed.
     */
    public abstract BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);
}
