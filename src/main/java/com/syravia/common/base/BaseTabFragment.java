/*
 * Gives tab pages a two-level hook for building their view: onCreateView hands off to
 * onCreateContentView, which by default hands off to createContentView, so a subclass overrides
 * whichever level it needs.
 */
package com.syravia.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tab page: subclasses make their content in createContentView, or replace
 * onCreateContentView.
 */
public abstract class BaseTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateContentView(inflater, container, savedInstanceState);
    }

    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, container, savedInstanceState);
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null gives the fragment no view, so a subclass that overrides neither hook
        // shows nothing.
        return null;
    }
}
