/*
 * Cross-fades pages in place: each page is shifted back over the pager's slot, and its alpha
 * follows its distance from the current position.
 */
package com.syravia.base.ui.slider.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Cross-fade: pages stay in place and the new one fades in over the old one.
 */
public class FadeTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Cancels the pager's scroll so that every page is drawn in the same spot.
        page.setTranslationX(-position * page.getWidth());
        // Pages a full width or more away are transparent; at 0.25 the alpha is 0.75.
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
