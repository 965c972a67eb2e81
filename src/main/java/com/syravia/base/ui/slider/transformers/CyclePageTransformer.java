/*
 * Scales each page by its distance from the centred slot, which PagerOffsetTransformer works out
 * before it calls transform. Neighbours shrink toward the centre page.
 */
package com.syravia.base.ui.slider.transformers;

import android.view.View;

import com.syravia.base.ui.slider.SimpleViewPager;

/**
 * Banner carousel: the centred page is full size, the pages peeking at its sides shrink to 85%.
 */
public class CyclePageTransformer extends PagerOffsetTransformer {

    private static final float MIN_SCALE = 0.85f;

    public CyclePageTransformer(SimpleViewPager pager) {
        super(pager);
    }

    @Override
    void transform(View page, float position) {
        // Offsets beyond one page are capped at 1, so pages farther out stay at the minimum scale.
        // For example, position -0.4 gives scale 1 - 0.15 * 0.4 = 0.94.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        // Left pages pivot on their right edge and right pages on their left edge, so they shrink
        // away from the centred page.
        page.setPivotX(position < 0 ? page.getWidth() : position > 0 ? 0 : page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
