/*
 * Positive-button handler of the retry dialog: it calls manager.requestPermissions again with the
 * activity and callback captured when the dialog was built, so a new system request starts and its
 * result is handled again.
 */
package app.permission.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class PermissionRequestCallback implements MaterialDialog.SingleButtonCallback {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PermissionRequestCallback(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        manager.requestPermissions(activity, callback);
    }
}
