/*
 * Drives the entry animation of a preview image. On each animator frame it marks the drag view as
 * animating and passes DragDiootoView.updateRect the current fraction, the start rectangle
 * captured at construction and the view's target values, so the view is moved toward them.
 */
package app.preview.holder;

import android.animation.ValueAnimator;

import com.syravia.base.diooto.preview.DragDiootoView;

public class EnterAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Starting geometry that each frame interpolates from toward the view's target values.
     */
    public final DragDiootoView view;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public EnterAnimatorUpdateListener(DragDiootoView view, int left, int top, int width, int height) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animating = true;
        // Requires a float-valued animator, such as one from ValueAnimator.ofFloat; any other
        // value type fails this cast.
        float value = (Float) animation.getAnimatedValue();
        DragDiootoView.updateRect(view, value, left, DragDiootoView.getTargetTop(view), top, 0.0F, width, DragDiootoView.getTargetWidth(view), height, DragDiootoView.getTargetHeight(view));
    }
}
