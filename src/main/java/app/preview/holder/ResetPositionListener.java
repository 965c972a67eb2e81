/*
 * When its animator finishes, snaps the drag view to the stored x and y through
 * DragDiootoView.setPosition; unlike the other listeners, it leaves the animating flag untouched.
 */
package app.preview.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syravia.base.diooto.preview.DragDiootoView;

public class ResetPositionListener extends AnimatorListenerAdapter {

    public final DragDiootoView view;
    public final int x;
    public final int y;

    public ResetPositionListener(DragDiootoView view, int x, int y) {
        this.view = view;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DragDiootoView.setPosition(view, x, y);
    }
}
