/*
 * Counterpart of the exit listener for fade-in: the view is flagged as animating while the
 * animator runs, and on completion the flag is cleared and the scale is set back to full size.
 */
package app.preview.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syravia.base.diooto.preview.DragDiootoView;

public class FadeInAnimatorListener extends AnimatorListenerAdapter {

    public final DragDiootoView view;

    public FadeInAnimatorListener(DragDiootoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animating = false;
        DragDiootoView.setScale(view, 1.0F);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.animating = true;
    }
}
