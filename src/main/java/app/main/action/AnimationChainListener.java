/*
 * Chains animations on one image view: when the animation this listener is attached to ends, the
 * stored AnimationSet starts on the stored view, while start and repeat events do nothing.
 */
package app.main.action;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.main.MainActivity;

public class AnimationChainListener implements Animation.AnimationListener {
    public final AnimationSet animationSet;
    public final SimpleDraweeView view;

    public AnimationChainListener(MainActivity mainActivity, SimpleDraweeView iv, AnimationSet set) {
        this.view = iv;
        this.animationSet = set;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If this listener is attached to the same set it starts, each end restarts the set, so it
        // keeps looping until the listener is removed.
        view.startAnimation(animationSet);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
