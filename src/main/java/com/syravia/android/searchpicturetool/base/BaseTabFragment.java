/*
 * Splits the fragment's view setup into two abstract steps. createView gives the root view from
 * onCreateView, and initData runs from onViewCreated after Beam's handling, once that view exists.
 */
package com.syravia.android.searchpicturetool.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.Presenter;

/**
 * A tab page with a Beam presenter: subclasses make the page in createView and fill it in
 * initData once it is made.
 */
public abstract class BaseTabFragment<P extends Presenter> extends BeamFragment<P>
        implements View.OnClickListener {

    public abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After super, so Beam's handling of the new view is done before the subclass fills it.
        initData(savedInstanceState);
    }

    /**
     * Empty by default; subclasses that set this fragment as a click listener override it.
     */
    @Override
    public void onClick(View v) {
    }
}
