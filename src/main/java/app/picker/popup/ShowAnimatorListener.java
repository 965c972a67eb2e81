/*
 * Counterpart to HideAnimatorListener: it makes FolderPopupWindow's root view visible as soon as a
 * show animation starts, so the view stays on screen for the whole animation.
 */
package app.picker.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.util.AppUtils2;

public class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final FolderPopupWindow popup;

    public ShowAnimatorListener(FolderPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        AppUtils2.setVisibility(FolderPopupWindow.getRootView(popup), View.VISIBLE);
    }
}
