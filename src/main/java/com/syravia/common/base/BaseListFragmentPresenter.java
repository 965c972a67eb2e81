/*
 * Beam list presenter for BaseListFragment: it creates the fragment's adapter lazily, passes
 * Beam's refresh and more subscribers through unchanged, and lets the fragment start list setup
 * through initListViews.
 */
package com.syravia.common.base;

import android.content.Intent;

import com.jude.beam.expansion.list.BeamListFragmentPresenter;

import app.client.base.list.adapter.BaseListAdapter;
import rx.Subscriber;

/**
 * The presenter of a {@link BaseListFragment}: Beam's list presenter over the fragment's
 * {@link BaseListAdapter}, with the fragment under the names the app uses.
 */
public class BaseListFragmentPresenter<V extends BaseListFragment> extends BeamListFragmentPresenter<V, Object> {
    public V view;
    private BaseListAdapter adapter;

    /**
     * The same as getView.
     */
    public V getFragment() {
        return getView();
    }

    /** The fragment's adapter (its createAdapter()), made on first use. */
    @Override
    public BaseListAdapter getAdapter() {
        if (adapter == null) {
            // Created on the first call and kept for the presenter's lifetime. getView must
            // already return the fragment by then, because its createAdapter builds the adapter.
            adapter = getView().createAdapter();
        }
        return adapter;
    }

    /** Replaces the items with a page; raw, as a page may be a list of any item class. */
    @Override
    public Subscriber getRefreshSubscriber() {
        return super.getRefreshSubscriber();
    }

    /** Appends a page to the items; raw, as a page may be a list of any item class. */
    @Override
    public Subscriber getMoreSubscriber() {
        return super.getMoreSubscriber();
    }

    /** Puts the adapter on the fragment's list and sets the list up from its ListConfig. */
    public void initListViews(V fragment) {
        super.onCreateView(fragment);
    }

    /** A result the fragment received; nothing here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
