/*
 * Tries the vendor permission-editor action for this package first. Starting an intent that no
 * activity handles throws, which falls back to the system app-details screen for the same package.
 * If that fails too, both errors are only printed and the user sees nothing.
 */
package app.permission2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * MIUI keeps runtime permissions in its own editor; the app-details screen is the fallback.
 */
public class PermissionSettings {

    public static void openSettings(Activity activity) {
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
            activity.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }
}
