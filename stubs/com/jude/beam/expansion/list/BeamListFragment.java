// Stand-in for Jude's Beam library (com.jude.beam.expansion.list.BeamListFragment), written for
// this project from its callers: the library is served by no registry. Only the members the app
// calls are here.
package com.jude.beam.expansion.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.bijection.BeamFragment;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A Beam fragment showing a list of M: its view is an {@link EasyRecyclerView} (or the layout of
 * {@link #getLayout()}, which must hold one) set up from {@link #getConfig()}; its presenter, a
 * {@link BeamListFragmentPresenter}, owns the adapter, whose rows come from
 * {@link #getViewHolder(ViewGroup, int)}.
 */
public abstract class BeamListFragment<P extends BeamListFragmentPresenter, M> extends BeamFragment<P> {
    private EasyRecyclerView listView;
    private ListConfig config;

    /** How the list is set up; read once, when the view is first made. */
    public ListConfig getConfig() {
        return new ListConfig();
    }

    /** The row for an item of the given view type. */
    public abstract BaseViewHolder<M> getViewHolder(ViewGroup parent, int viewType);

    /** The view type of the item at the data position. */
    public int getViewType(int position) {
        return 0;
    }

    /** A layout of the fragment's own that holds an EasyRecyclerView, or 0 for the list alone. */
    public int getLayout() {
        return 0;
    }

    public EasyRecyclerView getListView() {
        return listView;
    }

    /** Shows the list's progress view (when the ListConfig gives one) in place of the list. */
    public void showProgress() {
        if (listView != null) {
            listView.showProgress();
        }
    }

    ListConfig config() {
        if (config == null) {
            config = getConfig();
            if (config == null) {
                config = new ListConfig();
            }
        }
        return config;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        if (getLayout() != 0) {
            root = inflater.inflate(getLayout(), container, false);
            listView = findListView(root);
            if (listView == null) {
                throw new IllegalStateException("The layout of " + getClass().getName()
                        + " holds no EasyRecyclerView");
            }
        } else {
            listView = new EasyRecyclerView(inflater.getContext());
            listView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root = listView;
        }
        ListConfig config = config();
        if (config.containerProgressAble && config.containerProgressRes != 0) {
            listView.setProgressView(config.containerProgressRes);
        }
        if (config.containerEmptyAble && config.containerEmptyRes != 0) {
            listView.setEmptyView(config.containerEmptyRes);
        }
        if (config.containerErrorRes != 0) {
            listView.setErrorView(config.containerErrorRes);
        }
        return root;
    }

    private static EasyRecyclerView findListView(View view) {
        if (view instanceof EasyRecyclerView) {
            return (EasyRecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EasyRecyclerView found = findListView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
