/*
 * Callback base that adds a hook receiving the permissions left denied.
 */
package app.permission2;

public abstract class PermissionHost extends BasePermissionCallback {

    public abstract void onPermissionsDenied(String[] deniedPermission);
}
