/*
 * Runnable that collapses DevotePayActivity's app bar with animation, passing false to setExpanded
 * and true to animate, and does nothing else.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

public class PayReloadRunnable implements Runnable {

    public final DevotePayActivity activity;

    public PayReloadRunnable(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DevotePayActivity.getAppBarLayout(activity).setExpanded(false, true);
    }

}
