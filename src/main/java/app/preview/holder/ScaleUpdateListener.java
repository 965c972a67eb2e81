/*
 * Animates the drag view toward a target ViewRect: each frame flags the view as animating and
 * passes the fraction, the view's current top, left, width and height, and the matching rect
 * values to DragDiootoView.updateRect.
 */
package app.preview.holder;

import android.animation.ValueAnimator;

import com.syravia.base.diooto.preview.DragDiootoView;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DragDiootoView view;
    public final ViewRect rect;

    public ScaleUpdateListener(DragDiootoView view, ViewRect rect) {
        this.view = view;
        this.rect = rect;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animating = true;
        float value = (Float) animation.getAnimatedValue();
        DragDiootoView.updateRect(view, value, DragDiootoView.getCurrentTop(view), rect.top, DragDiootoView.getCurrentLeft(view), rect.left, DragDiootoView.getCurrentWidth(view), rect.width, DragDiootoView.getCurrentHeight(view), rect.height);
    }
}
