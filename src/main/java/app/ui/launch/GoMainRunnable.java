/*
 * A Runnable whose run method calls LaunchActivity.runRequestPermissions for the activity passed
 * to its constructor.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

public class GoMainRunnable implements Runnable {
    public final LaunchActivity activity;

    public GoMainRunnable(LaunchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        LaunchActivity.runRequestPermissions(activity);
    }
}
