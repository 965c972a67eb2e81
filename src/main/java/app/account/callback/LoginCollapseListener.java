/*
 * Drives the login title collapse. On each animation frame the animated integer becomes the
 * title's height, and its ratio to the activity's slide distance sets the toolbar's opacity. Once
 * the title is nearly collapsed, it triggers the welcome enlargement through the activity.
 */
package app.account.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.syravia.common.s.account.LoginActivity;

public class LoginCollapseListener implements ValueAnimator.AnimatorUpdateListener {

    public final LoginActivity activity;

    public LoginCollapseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Example: with a slide distance of 400 and a value of 80, alpha is 0.2, so the toolbar is
        // drawn at 0.8 opacity and the welcome check below passes.
        float alpha = ((float) value) / LoginActivity.getSlideDistance(activity);
        ViewGroup.LayoutParams lp = LoginActivity.getLoginTitle(activity).getLayoutParams();
        lp.height = value;
        LoginActivity.getLoginTitle(activity).setLayoutParams(lp);
        LoginActivity.getToolbarLayout(activity).setAlpha(1 - alpha);
        // Start the welcome animation only once, when the title is nearly collapsed
        if (alpha <= 0.2 && !LoginActivity.isAnimating(activity)) {
            LoginActivity.setAnimating(activity, true);
            LoginActivity.enlargeWelcome(activity);
        }
    }
}
