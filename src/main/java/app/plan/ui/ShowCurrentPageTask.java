/*
 * Moves the activity's view pager to the page index the activity stores as a string. A non-numeric
 * index makes Integer.parseInt throw.
 */
package app.plan.ui;

import com.syravia.common.s.plan.DevotePlanActivity;

public class ShowCurrentPageTask implements Runnable {

    public final DevotePlanActivity activity;

    public ShowCurrentPageTask(DevotePlanActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        DevotePlanActivity.getViewPager(activity).setCurrentItem(Integer.parseInt(DevotePlanActivity.getPageIndex(activity)));
    }
}
