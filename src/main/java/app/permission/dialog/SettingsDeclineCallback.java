package app.permission.dialog;

import app.ui.launch.ExitOnDeclineListener;

import app.widget.dialog.MaterialDialog;
import app.widget.dialog.DialogResult;

/**
 * Cancel on the permanently-denied dialog; callback must be an ExitOnDeclineListener or the cast
 * throws.
 */
public class SettingsDeclineCallback implements MaterialDialog.Action {
    public final PermissionManager.PermissionCallback callback;

    public SettingsDeclineCallback(PermissionManager manager, PermissionManager.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        ((ExitOnDeclineListener) callback).onDecline();
    }
}
