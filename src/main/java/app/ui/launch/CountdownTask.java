/*
 * A TimerTask that, on each firing, posts a CountdownUpdater to the activity's countdown text
 * view, so the update runs on that view's thread rather than the timer's.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final LaunchActivity activity;

    public CountdownTask(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If the activity has no countdown text view, nothing is posted.
        if (LaunchActivity.getTimeText(activity) != null) {
            LaunchActivity.getTimeText(activity).post(new CountdownUpdater(this));
        }
    }
}
