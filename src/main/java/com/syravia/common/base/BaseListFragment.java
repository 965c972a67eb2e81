/*
 * Beam list fragment whose rows come from item delegates. The fragment supplies the delegates and
 * builds the adapter, but view holders and view types always come from the presenter's adapter.
 * Both paths therefore end at the same BaseListAdapter instance.
 */
package com.syravia.common.base;

import android.view.ViewGroup;

import com.jude.beam.expansion.list.BeamListFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.List;

import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseListAdapter;

/**
 * A list screen of items of several classes: a Beam list fragment whose rows are made by the
 * delegates of {@link #getDelegates()}, through the {@link BaseListAdapter} of
 * {@link #createAdapter()} that its presenter, a {@link BaseListFragmentPresenter}, puts on the
 * list.
 */
public abstract class BaseListFragment<P extends BaseListFragmentPresenter> extends BeamListFragment<P, Object> {

    /** One delegate per item class the list shows. */
    public abstract List<BaseItemDelegate> getDelegates();

    /**
     * Override to supply a different adapter; the presenter calls this once and keeps the result.
     */
    public BaseListAdapter createAdapter() {
        return getDefaultAdapter();
    }

    /** An adapter over the delegates of {@link #getDelegates()}. */
    public BaseListAdapter getDefaultAdapter() {
        return new BaseListAdapter(getContext(), getDelegates());
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Goes through the presenter's cached adapter rather than createAdapter, so rows and view
        // types come from one shared instance.
        return getPresenter().getAdapter().OnCreateViewHolder(parent, viewType);
    }

    @Override
    public int getViewType(int position) {
        return getPresenter().getAdapter().getViewType(position);
    }

    /**
     * The list view under a second name.
     */
    public EasyRecyclerView getRecyclerView() {
        return getListView();
    }
}
