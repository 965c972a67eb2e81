/*
 * Ends a preview when its exit animation finishes. The start callback flags the drag view as
 * animating. The end callback clears that flag, collapses the view's scale to zero and, if the
 * page-finish listener's context is an ImagePreviewActivity, asks that activity to leave the
 * preview.
 */
package app.preview.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.syravia.base.diooto.preview.DragDiootoView;
import com.syravia.base.diooto.preview.ImagePreviewActivity;

public class ExitAnimatorListener extends AnimatorListenerAdapter {

    public final DragDiootoView view;

    public ExitAnimatorListener(DragDiootoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animating = false;
        DragDiootoView.setScale(view, 0.0F);
        if (DragDiootoView.getOnPageFinishListener(view) != null) {
            // The cast relies on the registered listener being a PageFinishListener, which
            // PreviewHolder installs in its constructor; another listener type would throw
            // ClassCastException here.
            Context context = ((PageFinishListener) DragDiootoView.getOnPageFinishListener(view)).context;
            if (context instanceof ImagePreviewActivity) {
                ((ImagePreviewActivity) context).exitPreview();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        view.animating = true;
    }
}
