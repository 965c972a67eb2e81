/*
 * A HorizontalScrollView with no behaviour of its own; only the inflation constructor exists, so
 * it is created from layouts.
 */
package com.syravia.base.ui.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Scrollable row of tabs; app.ui.tablayout.TabScrollListener scrolls it horizontally.
 */
public class TabLayout extends HorizontalScrollView {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
