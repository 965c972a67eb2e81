package app.permission.dialog;

import android.app.Activity;

import app.widget.dialog.MaterialDialog;
import app.widget.dialog.DialogResult;

/**
 * Positive action of the retry dialog: asks the system for the same permissions again.
 */
public class PermissionRequestCallback implements MaterialDialog.Action {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PermissionRequestCallback(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        manager.requestPermissions(activity, callback);
    }
}
