/*
 * Chains animations on a Fresco image view: when the watched animation ends, the stored animation
 * is started on the same view.
 */
package app.main.action;

import android.view.animation.Animation;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.main.MainActivity;

/**
 * 动画结束后启动下一段动画
 */
public class ImageAnimationListener implements Animation.AnimationListener {

    public final SimpleDraweeView imageView;
    public final Animation animation;


    public ImageAnimationListener(MainActivity activity, SimpleDraweeView imageView,
                                  Animation animation) {
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This uses the field, because the parameter of the same name shadows it. If the listener
        // is attached to the stored animation itself, each end restarts it and the animation loops
        // without end.
        imageView.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
