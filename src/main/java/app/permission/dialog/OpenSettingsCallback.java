/*
 * Positive-button handler of the permanently-denied settings dialog: it opens this app's page in
 * the system application details settings, then passes control to the flow callback's decline
 * handler.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ui.launch.ExitOnDeclineListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class OpenSettingsCallback implements MaterialDialog.SingleButtonCallback {
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public OpenSettingsCallback(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.activity = activity;
        // The callback must be an ExitOnDeclineListener; onClick casts it and any other type
        // throws ClassCastException.
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Settings are opened only when an application context exists; onDecline runs in either
        // case.
        if (activity.getApplicationContext() != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package: URI carrying this app's package name makes
            // ACTION_APPLICATION_DETAILS_SETTINGS show this app's own page.
            Uri uri = Uri.fromParts("package", activity.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        }
        ((ExitOnDeclineListener) callback).onDecline();
    }
}
