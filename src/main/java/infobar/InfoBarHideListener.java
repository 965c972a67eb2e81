/*
 * Animator listener that finishes hiding an infobar. When its animation ends, it sets the owner's
 * layout to GONE and detaches itself from that layout's ViewPropertyAnimator.
 */
package infobar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener of the slide-down animation of {@link PopupDialog#hide()}: when it ends the infobar is
 * made invisible (GONE), as show() makes it visible again.
 */
public class InfoBarHideListener extends AnimatorListenerAdapter {

    /**
     * The infobar hidden when the animation ends.
     */
    public final PopupDialog owner;

    public InfoBarHideListener(PopupDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE also releases the layout's space in its parent.
        PopupDialog.getLayout(owner).setVisibility(View.GONE);
        // The view's animator keeps its listener, so it is cleared before a later slide-in.
        PopupDialog.getLayout(owner).animate().setListener(null);
    }
}
