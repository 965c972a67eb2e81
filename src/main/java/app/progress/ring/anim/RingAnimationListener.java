/*
 * Carries ring state from one animation cycle to the next. Each repeat saves the finished trims
 * and rotation as the next cycle's start values and moves to the next colour. It then either ends
 * a pending restart or advances the cycle counter.
 */
package app.progress.ring.anim;

import android.view.animation.Animation;

public class RingAnimationListener implements Animation.AnimationListener {
    public final RingDrawable drawable;
    public final RingDrawable.RingDrawableState ring;

    public RingAnimationListener(RingDrawable drawable, RingDrawable.RingDrawableState ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        drawable.cycle = 0.0f;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        ring.startTrimStart = ring.startTrim;
        ring.endTrimStart = ring.endTrim;
        ring.rotationStart = ring.rotation;
        ring.setColorIndex((ring.colorIndex + 1) % (ring.colors.length));
        ring.startTrim = ring.endTrim;
        ring.apply();

        if (drawable.restartPending) {
            drawable.restartPending = false;
            animation.setDuration(1332);
            ring.setRestarting(false);
        } else {
            // This wraps at 5, which matches the 1080 / 5 degree step in RingAnimation.
            drawable.cycle = (drawable.cycle + 1.0f) % 5.0f;
        }
    }
}
