/*
 * Eases progress as (t - 1)^5 + 1, so input 0.5 gives 0.96875: fast start, gentle finish.
 */
package app.imageviewer;

import android.view.animation.Interpolator;

/**
 * easeOutQuint 插值器
 */
public final class EaseOutQuintInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        float t = input - 1.0f;
        return t * t * t * t * t + 1.0f;
    }

}
