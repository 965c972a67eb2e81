/*
 * A permission callback for LaunchActivity. When permission is declined, it clears the activity's
 * permission-requested flag and then closes the activity.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

import app.permission.dialog.PermissionManager;

public class ExitOnDeclineListener implements PermissionManager.PermissionCallback {
    public final LaunchActivity activity;

    public ExitOnDeclineListener(LaunchActivity activity) {
        this.activity = activity;
    }

    public void onDecline() {
        LaunchActivity.setPermissionRequested(activity, false);
        activity.finish();
    }
}
