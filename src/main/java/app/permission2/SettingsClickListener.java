/*
 * Dialog button listener that sends the user to this app's permission settings and then reports
 * the stored result to PermissionChecker. On MIUI, as detected by AppUtils, PermissionSettings
 * opens the screen; elsewhere the standard application details screen is opened by package URI.
 */
package app.permission2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.statusbar2.AppUtils;

public class SettingsClickListener implements DialogInterface.OnClickListener {

    public final PermissionChecker loader;
    public final Activity activity;
    public final String[] permissions;
    public final int[] grantResults;
    public final String[] deniedPermissions;

    public SettingsClickListener(PermissionChecker loader, Activity activity,
                                 String[] permissions, int[] grantResults,
                                 String[] deniedPermissions) {

        this.loader = loader;
        this.activity = activity;
        this.permissions = permissions;
        this.grantResults = grantResults;
        this.deniedPermissions = deniedPermissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppUtils.isMiui()) {
            PermissionSettings.openSettings(activity);
        } else {
            try {
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                activity.startActivity(intent);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // This runs right after starting the settings screen, not once the user returns, since
        // startActivity does not wait.
        loader.handlePermissionResult(permissions, grantResults, deniedPermissions);
    }
}
