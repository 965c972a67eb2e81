/*
 * Its refresh subscriber wraps Beam's, so the addFooter() hook runs after each page reaches the
 * list, while errors and completion pass through unchanged. Footer views are wrapped as adapter
 * ItemViews and kept in a map. The same View can then be removed later and is never added twice.
 */
package com.syravia.android.searchpicturetool.base;

import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.expansion.list.BeamListFragmentPresenter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * The presenter of a {@link BaseListFragment}: Beam's list presenter (adapter, refresh and
 * load-more subscribers, page count), with the fragment under the name the app uses, and footer
 * views after the list's items.
 */
public class BaseListFragmentPresenter<F extends BaseListFragment, M> extends BeamListFragmentPresenter<F, M> {
    public F fragment;
    public F view;
    /**
     * Maps each footer view to the wrapper given to the adapter; removeFooter needs that wrapper
     * back.
     */
    private final Map<View, RecyclerArrayAdapter.ItemView> footers = new HashMap<>();

    /**
     * Returns Beam's own view reference, not the fragment field, which subclasses set themselves.
     */
    public F getFragment() {
        return getView();
    }

    /** Puts the adapter on the fragment's list and sets the list up from its ListConfig. */
    public void initListViews(F fragment) {
        // Calls Beam's onCreateView directly, so a subclass's own onCreateView override can call
        // this without running itself again.
        super.onCreateView(fragment);
    }

    /** Called after each page the refresh subscriber puts in the list; adds the list's footer. */
    public void addFooter() {
    }

    /** Shows the view after the list's items; a view already shown is not added again. */
    public void addFooter(final View footerView) {
        if (footers.containsKey(footerView)) {
            return;
        }
        RecyclerArrayAdapter.ItemView footer = new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // The same view instance every time; onBindView does nothing because the caller
                // has already set the view's content.
                return footerView;
            }

            @Override
            public void onBindView(View headerView) {
            }
        };
        footers.put(footerView, footer);
        getAdapter().addFooter(footer);
    }

    public void removeFooter(View footerView) {
        RecyclerArrayAdapter.ItemView footer = footers.remove(footerView);
        // A view that was never added gives null, and nothing is removed.
        if (footer != null) {
            getAdapter().removeFooter(footer);
        }
    }

    @Override
    public Subscriber<List<M>> getRefreshSubscriber() {
        final Subscriber<List<M>> refresh = super.getRefreshSubscriber();
        return new Subscriber<List<M>>() {
            @Override
            public void onNext(List<M> page) {
                refresh.onNext(page);
                // Runs after every page, so repeat calls to addFooter(View) with the same view are
                // stopped by the map check.
                addFooter();
            }

            @Override
            public void onError(Throwable e) {
                refresh.onError(e);
            }

            @Override
            public void onCompleted() {
                refresh.onCompleted();
            }
        };
    }
}
