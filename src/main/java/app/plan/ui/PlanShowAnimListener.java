/*
 * Calls setMaskHidden with false on the activity when the animation ends or is cancelled, so both
 * outcomes leave the same mask state. Start and repeat do nothing.
 */
package app.plan.ui;

import android.animation.Animator;

import com.syravia.common.s.plan.DevotePlanActivity;

public class PlanShowAnimListener implements Animator.AnimatorListener {
    public final DevotePlanActivity activity;

    public PlanShowAnimListener(DevotePlanActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationStart(Animator animation) {

    }

    @Override public void onAnimationEnd(Animator animation) {
        DevotePlanActivity.setMaskHidden(activity, false);
    }

    @Override public void onAnimationCancel(Animator animation) {
        DevotePlanActivity.setMaskHidden(activity, false);
    }

    @Override public void onAnimationRepeat(Animator animation) {

    }
}
