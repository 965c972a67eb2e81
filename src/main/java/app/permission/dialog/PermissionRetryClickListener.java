/*
 * Confirm-button listener of the explanation dialog shown for missing permissions; a click starts
 * manager.requestPermissions with the activity and callback captured at construction.
 */
package app.permission.dialog;

import android.app.Activity;

public class PermissionRetryClickListener implements android.view.View.OnClickListener {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PermissionRetryClickListener(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(android.view.View view) {
        manager.requestPermissions(activity, callback);
    }
}
