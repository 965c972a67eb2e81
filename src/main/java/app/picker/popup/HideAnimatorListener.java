/*
 * Finishes FolderPopupWindow's dismiss animation: it sets the popup's root view to GONE through
 * AppUtils2, then dismisses the window, so the popup leaves only after the fade and slide
 * complete.
 */
package app.picker.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.util.AppUtils2;

public class HideAnimatorListener extends AnimatorListenerAdapter {
    public final FolderPopupWindow popup;

    public HideAnimatorListener(FolderPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AppUtils2.setVisibility(FolderPopupWindow.getRootView(popup), View.GONE);
        popup.dismiss();
    }
}
