/*
 * Helper for alpha animations.
 */
package lib.view.anim.util;

import android.view.View;

public class MessageBuilder {

    /**
     * Fades the view to the alpha over the duration in milliseconds.
     */
    public static void animateAlpha(View view, float alpha, long duration) {
        // The ViewPropertyAnimator starts by itself on the next frame, so no start call is needed.
        view.animate().alpha(alpha).setDuration(duration);
    }
}
