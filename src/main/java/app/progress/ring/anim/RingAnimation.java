/*
 * Computes each frame of a ring's arc from interpolated time. It writes the trims and rotation
 * into the ring state and pushes each change with apply(). A pending restart takes a separate path
 * that pulls the arc back.
 */
package app.progress.ring.anim;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import app.common.text.message.MessageBuilder;

public class RingAnimation extends Animation {
    public final RingDrawable drawable;
    public final RingDrawable.RingDrawableState ring;

    public RingAnimation(RingDrawable drawable, RingDrawable.RingDrawableState ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public void applyTransformation(float f, Transformation t) {
        float floor;
        float span;
        if (drawable.restartPending) {
            drawable.updateRing(f, ring);
            // floor(rotationStart / 0.8) + 1; e.g. 1.0 gives floor(1.25) + 1 = 2.
            floor = (float) (Math.floor((double) (ring.rotationStart / 0.8f)) + 1.0d);
            span = drawable.getSpan(ring);
            ring.startTrim = ring.startTrimStart + (ring.endTrimStart - span - ring.startTrimStart) * f;
            ring.apply();
            ring.endTrim = ring.endTrimStart;
            ring.apply();
            ring.rotation = MessageBuilder.interpolate(floor, ring.rotationStart, f, ring.rotationStart);
            ring.apply();
            // Returning early skips updating drawable.rotation and calling invalidateSelf() on
            // restart frames.
            return;
        }
        span = drawable.getSpan(ring);
        // These baselines are read before updateRing runs, so each cycle measures from the values
        // saved at its last repeat.
        float endTrimStart = ring.endTrimStart;
        float startTrimStart = ring.startTrimStart;
        floor = ring.rotationStart;

        drawable.updateRing(f, ring);
        // The head moves during the first half of the cycle, the tail during the second
        if (f <= 0.5f) {
            ring.startTrim = startTrimStart + RingDrawable.interpolator.getInterpolation(f / 0.5f) * (0.8f - span);
            ring.apply();
        }
        if (f > 0.5f) {
            ring.endTrim = endTrimStart + RingDrawable.interpolator.getInterpolation((f - 0.5f) / 0.5f) * (0.8f - span);
            ring.apply();
        }

        ring.rotation = floor + (f * 0.25f);
        ring.apply();
        // Five cycles make 1080 degrees, 216 degrees each; e.g. cycle 2 at f = 0.5 gives 432 + 108
        // = 540.
        drawable.rotation = (drawable.cycle / 5.0f) * 1080.0f + (f * 216.0f);
        drawable.invalidateSelf();
    }
}
