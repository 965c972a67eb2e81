/*
 * Runs on the view's thread to take one second off the activity's countdown and show the new
 * value.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

public class CountdownUpdater implements Runnable {
    public final CountdownTask countdownTask;

    public CountdownUpdater(CountdownTask countdownTask) {
        this.countdownTask = countdownTask;
    }

    @Override
    public void run() {
        // Decrements only while the count is above zero, so it stops at 0. For example, 3 becomes
        // 2 and the text shows "2".
        if (LaunchActivity.getCountdownSeconds(countdownTask.activity) > 0) {
            LaunchActivity.decrementCountdownSeconds(countdownTask.activity);
            LaunchActivity.getTimeText(countdownTask.activity).setText(LaunchActivity.getCountdownSeconds(countdownTask.activity) + "");
        }
    }
}
