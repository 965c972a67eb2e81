/*
 * A Runnable that, when run, calls LaunchActivity.runRequestPermissions on the activity it holds,
 * so the request can be posted as a task.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

public class GoMainFallbackRunnable implements Runnable {
    public final LaunchActivity activity;

    public GoMainFallbackRunnable(LaunchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        LaunchActivity.runRequestPermissions(activity);
    }
}
