/*
 * Disagree handler of the policy dialog: it stores nothing and opens the manager's reject dialog,
 * which offers to view the policy again or to keep refusing.
 */
package app.permission.dialog;

import android.app.Activity;

public class PolicyDisagreeClickListener implements android.view.View.OnClickListener {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PolicyDisagreeClickListener(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(android.view.View view) {
        manager.showPolicyRejectDialog(activity, callback);
    }
}
