/*
 * Adds to Beam's list fragment an empty click handler and two helpers that presenters call once
 * the list exists: one works on the inner RecyclerView and one on the refresh indicator.
 */
package com.syravia.android.searchpicturetool.base;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.jude.beam.expansion.list.BeamListFragment;

/**
 * The app's list screen: a Beam list fragment whose presenter, a {@link BaseListFragmentPresenter},
 * loads the rows. Subclasses give the rows (getViewHolder), the list setup (getConfig) and
 * optionally their own layout (getLayout).
 */
public abstract class BaseListFragment<P extends BaseListFragmentPresenter, M> extends BeamListFragment<P, M>
        implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

    /** Lets the list scroll nested inside the host's collapsing bars. */
    public void registerNestedSwipe() {
        // Acts on the RecyclerView inside the list view, not on the wrapper, so it must run after
        // the list view is made.
        ViewCompat.setNestedScrollingEnabled(getListView().getRecyclerView(), true);
    }

    /** Shows or hides the list's pull-to-refresh indicator. */
    public void setSwipeRefreshing(boolean refreshing) {
        getListView().setRefreshing(refreshing);
    }
}
