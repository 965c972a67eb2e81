/*
 * Scales, shifts and fades each page by its centre-relative position from PagerOffsetTransformer.
 * Pages more than one slot away keep fixed minimum values.
 */
package com.syravia.base.ui.slider.transformers;

import android.view.View;

import com.syravia.base.ui.slider.SimpleViewPager;

/**
 * Zoom-out paging: pages shrink and fade as they leave the centre, and grow back as they come in.
 */
public class ZoomTransformer extends PagerOffsetTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    public ZoomTransformer(SimpleViewPager pager) {
        super(pager);
    }

    @Override
    void transform(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            return;
        }
        // Scale drops linearly with distance but never below MIN_SCALE, so from 0.15 onward it is
        // 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertical = page.getHeight() * (1 - scale) / 2;
        float horizontal = page.getWidth() * (1 - scale) / 2;
        // Shrinking leaves a gap at each side. Pulling the page toward the centre by that gap,
        // less a quarter of the vertical gap, keeps it near its neighbour.
        page.setTranslationX(position < 0 ? horizontal - vertical / 2 : -horizontal + vertical / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Maps scale MIN_SCALE..1 onto alpha MIN_ALPHA..1; scale 0.925 gives 0.5 + 0.5 * 0.5 =
        // 0.75.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
