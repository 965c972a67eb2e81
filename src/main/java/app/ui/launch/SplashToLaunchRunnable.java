/*
 * Starts LaunchActivity from the empty splash activity and then finishes the splash activity.
 * Because finish comes after startActivity, pressing back from LaunchActivity does not return to
 * the splash.
 */
package app.ui.launch;

import android.content.Intent;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;
import com.syravia.android.searchpicturetool.launch.SplashEmptyActivity;

/**
 * 跳转到LaunchActivity
 */
public class SplashToLaunchRunnable implements Runnable {
    public final SplashEmptyActivity activity;

    public SplashToLaunchRunnable(SplashEmptyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.startActivity(new Intent(activity, LaunchActivity.class));
        activity.finish();
    }
}
