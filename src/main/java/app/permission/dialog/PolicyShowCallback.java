package app.permission.dialog;

import android.app.Activity;

import app.widget.dialog.MaterialDialog;
import app.widget.dialog.DialogResult;

/**
 * Positive action of the policy reject dialog: shows the policy dialog again.
 */
public class PolicyShowCallback implements MaterialDialog.Action {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PolicyShowCallback(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        manager.checkAndShowPolicy(activity, callback);
    }
}
