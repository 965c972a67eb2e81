/*
 * Corrects ViewPager positions for its subclasses. transformPage is final, so every page passes
 * through the padding correction before transform sees it. The pager is read on every call, so its
 * current width and padding are always used.
 */
package com.syravia.base.ui.slider.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.syravia.base.ui.slider.SimpleViewPager;

/**
 * Base of the transformers that need their pager: ViewPager reports a page's position from the
 * pager's left edge, so with left padding (pages peeking at the sides) the centred page is not at 0.
 * This shifts the position back, so 0 is the centred page, -1 the one to its left, 1 to its right.
 */
abstract class PagerOffsetTransformer implements ViewPager.PageTransformer {

    private final SimpleViewPager pager;

    PagerOffsetTransformer(SimpleViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void transformPage(View page, float position) {
        // The offset stays 0 without a pager or before measuring, which leaves the position as
        // ViewPager gave it.
        float offset = 0f;
        if (pager != null) {
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                // Positions count in client widths, so the padding is converted to that unit. For
                // example, a 1000 px pager with 100 px of padding on each side gives 100 / 800 =
                // 0.125.
                offset = (float) pager.getPaddingLeft() / clientWidth;
            }
        }
        transform(page, position - offset);
    }

    abstract void transform(View page, float position);
}
