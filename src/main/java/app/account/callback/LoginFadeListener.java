/*
 * Runs the same per-frame update as the collapse listener but without the welcome trigger. Each
 * animated value sets the login title's height, and the toolbar's opacity is one minus that
 * value's fraction of the slide distance.
 */
package app.account.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.syravia.common.s.account.LoginActivity;

public class LoginFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoginActivity activity;

    public LoginFadeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        float alpha = ((float) value) / LoginActivity.getSlideDistance(activity);
        ViewGroup.LayoutParams lp = LoginActivity.getLoginTitle(activity).getLayoutParams();
        lp.height = value;
        LoginActivity.getLoginTitle(activity).setLayoutParams(lp);
        // At value 0 the toolbar is fully opaque, and at the full slide distance it becomes
        // transparent.
        LoginActivity.getToolbarLayout(activity).setAlpha(1 - alpha);
    }
}
