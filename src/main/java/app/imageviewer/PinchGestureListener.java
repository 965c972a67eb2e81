/*
 * Turns gestures detected on a PinchImageView into actions on that view. A double tap zooms at the
 * touch point only when the view's state is 1 and no animator is running. A fling is passed on
 * only when the state is 0 and no animator is running. Long presses and confirmed single taps go
 * to the view's own listeners.
 */
package app.imageviewer;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syravia.android.searchpicturetool.widget.PinchImageView;

/**
 * GestureListener
 */
public class PinchGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PinchImageView view;

    public PinchGestureListener(PinchImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (PinchImageView.getState(view) == 1
                && (PinchImageView.getAnimator(view) == null || !PinchImageView.getAnimator(view).isRunning())) {
            view.zoomAt(e.getX(), e.getY());
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (PinchImageView.getState(view) == 0
                && (PinchImageView.getAnimator(view) == null || !PinchImageView.getAnimator(view).isRunning())) {
            PinchImageView.fling(view, velocityX, velocityY);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (PinchImageView.getLongClickListener(view) != null) {
            PinchImageView.getLongClickListener(view).onLongClick(view);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Uses the confirmed single tap, so the first tap of a double tap does not also fire a
        // click.
        if (PinchImageView.getClickListener(view) != null) {
            PinchImageView.getClickListener(view).onClick(view);
        }
        return true;
    }
}
