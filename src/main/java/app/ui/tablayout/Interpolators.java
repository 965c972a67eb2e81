/*
 * Holds one shared fast-out-slow-in interpolator. The static initializer creates it once when the
 * class loads, so every reference to the field gets the same instance.
 */
package app.ui.tablayout;

import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    // 先加速后减速
    public static final Interpolator FAST_OUT_SLOW_IN;

    static {
        new LinearInterpolator();
        FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
    }
}
