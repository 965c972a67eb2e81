/*
 * Keeps a public copy of the view, set in onCreateView after Beam's own handling, while
 * getActivity asks Beam's getView() instead of reading the field.
 */
package com.syravia.android.searchpicturetool.base;

import com.jude.beam.bijection.Presenter;

/**
 * A Beam presenter that keeps its view in {@link #view} once the view's content is made.
 */
public class BasePresenter<V> extends Presenter<V> {
    public V view;

    @Override
    public void onCreateView(V view) {
        super.onCreateView(view);
        attachView(view);
    }

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * The activity this presenter serves.
     */
    public V getActivity() {
        return getView();
    }
}
