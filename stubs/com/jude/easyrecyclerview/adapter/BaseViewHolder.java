// Stand-in for BaseViewHolder of Jude's EasyRecyclerView library
// (com.jude.easyrecyclerview.adapter.BaseViewHolder), written for this project from its callers:
// the library is served by no registry. Only the members the app calls are here.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of a {@link RecyclerArrayAdapter}: built from a view or inflated from a layout into its
 * parent, bound to its item through {@link #setData}.
 */
public abstract class BaseViewHolder<M> extends ViewFinder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /** Binds the row to its item; the adapter calls it with getItem(dataPosition). */
    public void setData(M data) {
    }

    public Context getContext() {
        return itemView.getContext();
    }
}

/**
 * Holds {@link #$}, kept out of the generic BaseViewHolder so that subclasses extending the raw
 * BaseViewHolder still get the typed result (members of a raw type's own class are erased, those
 * inherited from a non-generic superclass are not).
 */
abstract class ViewFinder extends RecyclerView.ViewHolder {
    ViewFinder(View itemView) {
        super(itemView);
    }

    /** The child view of the row with the given id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }
}
