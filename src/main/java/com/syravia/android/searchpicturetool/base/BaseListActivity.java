/*
 * Extends the base activity with the two things a list screen must supply: the recycler view to
 * fill and a row holder for each view type. Subclasses implement both; the status bar handling of
 * the base activity stays in place.
 */
package com.syravia.android.searchpicturetool.base;

import android.view.ViewGroup;

import com.jude.beam.bijection.Presenter;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * The app's list activity: its presenter, a {@link BaseListActivityPresenter}, owns the rows and
 * puts them on the activity's list; the activity gives the list and the row of each view type.
 */
public abstract class BaseListActivity<P extends Presenter> extends BaseActivity<P> {

    public abstract EasyRecyclerView getRecyclerView();

    /** The row for an item of the given view type. */
    public abstract BaseViewHolder getViewHolder(ViewGroup parent, int viewType);
}
