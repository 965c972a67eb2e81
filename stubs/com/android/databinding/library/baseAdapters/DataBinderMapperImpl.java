/*
 * Stand-in for com.android.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the
 * data-binding adapters library (no registry serves it here), written for this project from its callers.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/** The adapters library has no layouts, so it makes no bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }
}
