/*
 * Every step is empty by default, so a subclass overrides only what it needs and the other steps
 * do nothing.
 */
package app.permission2;

/**
 * Answer to PermissionChecker.requestPermission(s); subclasses override the steps they need.
 */
public abstract class BasePermissionCallback {

    public void onGranted() {
    }

    public void onDenied(String permission) {
    }

    public void openPermissionSettings() {
    }

    public void showPermissionTip(String tip) {
    }
}
