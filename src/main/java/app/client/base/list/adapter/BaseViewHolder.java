/*
 * The base row holder for delegate lists, built on the easyrecyclerview holder. Both constructors
 * call bindViews once the item view exists. The library's setData call is routed to bind, so a
 * subclass only looks up views and fills them.
 */
package app.client.base.list.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A row of a delegate list ({@link BaseListAdapter}): made from its view or inflated from a
 * layout into its parent, it finds its views in {@link #bindViews(Context)} as it is made and shows
 * its item in {@link #bind(Object)}.
 */
public abstract class BaseViewHolder<T> extends com.jude.easyrecyclerview.adapter.BaseViewHolder<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // bindViews runs inside the superclass constructor, before subclass field initialisers
        // run. A value a subclass assigns there to a field that has its own initialiser is
        // overwritten afterwards.
        bindViews(getContext());
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        // Uses the same order as the view constructor: the library constructor runs first, then
        // views are looked up.
        super(parent, layoutRes);
        bindViews(getContext());
    }

    /** Finds the row's views; called once, when the row is made. */
    public void bindViews(Context context) {
    }

    /** Shows the item in the row. */
    public abstract void bind(T item);

    @Override
    public void setData(T data) {
        // Adapts the library's setData call to bind, so subclasses implement bind only.
        bind(data);
    }

    public View findViewById(int id) {
        // Searches only within this row's view tree.
        return itemView.findViewById(id);
    }

    /** The list the row is shown in, or null while it is in none. */
    public RecyclerView getParentRecyclerView() {
        ViewParent parent = itemView.getParent();
        // A detached row, or one whose parent is some other view group, gives null.
        return parent instanceof RecyclerView ? (RecyclerView) parent : null;
    }
}
