/*
 * Dialog button listener that replays a stored permission result to PermissionChecker, whichever
 * button it is attached to.
 */
package app.permission2;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {

    public final PermissionChecker loader;
    public final String[] permissions;
    public final int[] grantResults;

    public RetryClickListener(PermissionChecker loader, String[] permissions, int[] grantResults) {
        this.loader = loader;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passing null in place of a denied list is what sets this apart from
        // SettingsClickListener's call.
        loader.handlePermissionResult(permissions, grantResults, null);
    }
}
