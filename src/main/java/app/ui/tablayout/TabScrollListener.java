/*
 * Scrolls the TabLayout horizontally to each animated value, keeping y at 0. The animator must
 * yield Integer values, as from ofInt.
 */
package app.ui.tablayout;

import android.animation.ValueAnimator;

import com.syravia.base.ui.widget.tablayout.TabLayout;

public class TabScrollListener implements ValueAnimator.AnimatorUpdateListener {

    public final TabLayout tabLayout;

    public TabScrollListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {

        // 进行滑动
        tabLayout.scrollTo((Integer) animator.getAnimatedValue(), 0);
    }
}
