/*
 * Forwards invalidation and scheduling from a child drawable to the wrapped RingDrawable, ignoring
 * which drawable raised them, so they pass through that drawable's own callback.
 */
package app.progress.ring.anim;

import android.graphics.drawable.Drawable;

public class RingDrawableCallback implements Drawable.Callback {
    public final RingDrawable drawable;

    public RingDrawableCallback(RingDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        this.drawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
        this.drawable.scheduleSelf(runnable, time);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.drawable.unscheduleSelf(runnable);
    }
}
