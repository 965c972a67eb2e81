/*
 * Requests and checks runtime permissions across Android versions. On API 23 and above the
 * activity may first vet the request code before the system dialog is shown; below that, an
 * activity implementing PermissionResultCallback gets results posted back through
 * PermissionResultDispatcher, and any other activity gets no result.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class PermissionCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity instanceof RequestCodeValidator) {
                ((RequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
            }
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof PermissionCompat.PermissionResultCallback) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Posting makes the result arrive after this method returns, like the system's
            // asynchronous callback.
            handler.post(new PermissionResultDispatcher(permissions, activity, requestCode));
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        try {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Throwable e) {
            e.printStackTrace();
            // If the check itself throws, API 23 and above assume denied and older versions assume
            // granted, since permissions there are granted at install.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return PackageManager.PERMISSION_DENIED;
            } else {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    public interface PermissionResultCallback {

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
