/*
 * Clears the activity's mask-shown state when the animation ends or is cancelled, so a cancelled
 * animation leaves the same state as a finished one. Start and repeat do nothing.
 */
package app.plan.ui;

import android.animation.Animator;

import com.syravia.common.s.plan.DevotePlanActivity;

public class PlanHideAnimListener implements Animator.AnimatorListener {

    public final DevotePlanActivity activity;

    public PlanHideAnimListener(DevotePlanActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animator animation) {

    }

    @Override public void onAnimationEnd(Animator animation) {
        DevotePlanActivity.setMaskShown(activity, false);
    }

    @Override public void onAnimationCancel(Animator animation) {
        DevotePlanActivity.setMaskShown(activity, false);
    }

    @Override public void onAnimationRepeat(Animator animation) {

    }
}
