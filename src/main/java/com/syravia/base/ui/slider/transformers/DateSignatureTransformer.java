/*
 * Stacks pager pages like cards, using the centre-relative position from PagerOffsetTransformer.
 * Pages at or left of the centre move with the pager and tilt. Pages to the right are pulled back
 * under it, shrunk and lowered by their position. Each branch resets every property the other
 * sets, because a page crosses between the branches while it is swiped.
 */
package com.syravia.base.ui.slider.transformers;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.syravia.base.ui.slider.SimpleViewPager;

/**
 * Card stack for the date-signature pages: the next pages wait stacked behind the current one,
 * each a little smaller and lower, and the current page slides away to the left on top of them.
 */
public class DateSignatureTransformer extends PagerOffsetTransformer {

    private static final float SCALE_STEP = 0.08f;
    private static final int STACK_SIZE = 3;

    public DateSignatureTransformer(SimpleViewPager pager) {
        super(pager);
    }

    @Override
    void transform(View page, float position) {
        if (position <= 0) {
            // Leaving (or current): slides normally, with a slight tilt.
            page.setTranslationX(0);
            page.setTranslationY(0);
            page.setScaleX(1f);
            page.setScaleY(1f);
            // The tilt grows with the distance swiped; at -0.5 the page turns by -4 degrees.
            page.setRotation(position * 8f);
            // Only a page more than one width off to the left is hidden.
            page.setAlpha(position < -1 ? 0f : 1f);
            // Z keeps the current page drawn above the stack.
            ViewCompat.setTranslationZ(page, 1f);
        } else {
            // Waiting behind: pulled back over the current page's place and stacked.
            float scale = 1f - SCALE_STEP * position;
            // Cancels the pager's own horizontal offset, so every waiting card sits where the
            // current page is; at position 2 the card moves left by two widths.
            page.setTranslationX(-page.getWidth() * position);
            // Moving down by half the lost height lines the shrunk card's bottom up with the
            // full-size one, and the extra 12 px per step lets it show below. For example,
            // position 1 on a 500 px page moves 20 + 12 = 32 px down.
            page.setTranslationY(page.getHeight() * SCALE_STEP * position / 2 + 12 * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotation(0);
            // Positions of STACK_SIZE and beyond are hidden, while fractional positions just under
            // 3 still show during a swipe.
            page.setAlpha(position >= STACK_SIZE ? 0f : 1f);
            // Farther cards get lower Z, so they draw under nearer ones and under the current
            // page's Z of 1.
            ViewCompat.setTranslationZ(page, -position);
        }
    }
}
