/*
 * Builds permission results without the runtime dialog, for use below API 23. run asks
 * PackageManager about each permission for this package, keeping the input order, then hands the
 * codes to the activity, which must implement PermissionResultCallback or the cast throws
 * ClassCastException.
 */
package app.permission2;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionResultDispatcher implements Runnable {

    public final String[] permissions;
    public final Activity activity;
    public final int requestCode;

    public PermissionResultDispatcher(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        // An empty permissions array yields an empty results array.
        int[] grantResults = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        final int permissionCount = permissions.length;
        for (int i = 0; i < permissionCount; i++) {
            grantResults[i] = packageManager.checkPermission(
                    permissions[i], packageName);
        }
        ((PermissionCompat.PermissionResultCallback) activity).onRequestPermissionsResult(
                requestCode, permissions, grantResults);
    }
}
