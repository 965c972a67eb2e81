/*
 * Exit button of the permission retry dialog: it casts the stored callback to
 * ExitOnDeclineListener and calls onDecline; the manager argument is not stored.
 */
package app.permission.dialog;

import app.ui.launch.ExitOnDeclineListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class RetryDeclineCallback implements MaterialDialog.SingleButtonCallback {
    public final PermissionManager.PermissionCallback callback;

    public RetryDeclineCallback(PermissionManager manager, PermissionManager.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ((ExitOnDeclineListener) callback).onDecline();
    }
}
