/*
 * Wraps the activity so that running this task calls LaunchActivity.runRequestPermissions. Its
 * body is the same as the other go-main runnables.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

public class GoMainRetryRunnable implements Runnable {
    public final LaunchActivity activity;

    public GoMainRetryRunnable(LaunchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        LaunchActivity.runRequestPermissions(activity);
    }
}
