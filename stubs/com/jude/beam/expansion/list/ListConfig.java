// Stand-in for Jude's Beam library (com.jude.beam.expansion.list.ListConfig), written for this
// project from its callers: the library is served by no registry. Only the members the app calls
// are here.
package com.jude.beam.expansion.list;

import android.support.annotation.LayoutRes;

/**
 * How a {@link BeamListFragment} sets up its list: pull-to-refresh, load-more with its no-more and
 * error footers, and the progress, empty and error views over the list (each given as a layout;
 * 0 means none).
 */
public class ListConfig {
    boolean refreshAble = true;
    boolean loadmoreAble;
    boolean noMoreAble;
    boolean startWithProgress;
    boolean containerProgressAble = true;
    boolean containerEmptyAble = true;
    int loadMoreRes;
    int noMoreRes;
    int errorRes;
    int containerProgressRes;
    int containerEmptyRes;
    int containerErrorRes;

    public ListConfig setRefreshAble(boolean refreshAble) {
        this.refreshAble = refreshAble;
        return this;
    }

    public ListConfig setLoadmoreAble(boolean loadmoreAble) {
        this.loadmoreAble = loadmoreAble;
        return this;
    }

    public ListConfig setNoMoreAble(boolean noMoreAble) {
        this.noMoreAble = noMoreAble;
        return this;
    }

    /** Whether the list shows its progress view until the first page arrives. */
    public ListConfig setStartWithProgress(boolean startWithProgress) {
        this.startWithProgress = startWithProgress;
        return this;
    }

    /** Whether the list has a progress view (the layout of setContainerProgressRes). */
    public ListConfig setContainerProgressAble(boolean containerProgressAble) {
        this.containerProgressAble = containerProgressAble;
        return this;
    }

    /** Whether the list has an empty view (the layout of setContainerEmptyRes). */
    public ListConfig setContainerEmptyAble(boolean containerEmptyAble) {
        this.containerEmptyAble = containerEmptyAble;
        return this;
    }

    public ListConfig setLoadMoreRes(@LayoutRes int res) {
        this.loadMoreRes = res;
        return this;
    }

    public ListConfig setNoMoreRes(@LayoutRes int res) {
        this.noMoreRes = res;
        return this;
    }

    /** The load-more footer shown when loading more failed (a tap loads again). */
    public ListConfig setErrorRes(@LayoutRes int res) {
        this.errorRes = res;
        return this;
    }

    public ListConfig setContainerProgressRes(@LayoutRes int res) {
        this.containerProgressRes = res;
        return this;
    }

    public ListConfig setContainerEmptyRes(@LayoutRes int res) {
        this.containerEmptyRes = res;
        return this;
    }

    public ListConfig setContainerErrorRes(@LayoutRes int res) {
        this.containerErrorRes = res;
        return this;
    }
}
