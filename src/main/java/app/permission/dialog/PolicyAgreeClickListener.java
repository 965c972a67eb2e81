/*
 * Agree handler of the privacy policy dialog.
 */
package app.permission.dialog;

import android.app.Activity;

import app.main.common.storage.prefs.PreferenceStore;

public class PolicyAgreeClickListener implements android.view.View.OnClickListener {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PolicyAgreeClickListener(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(android.view.View view) {
        // The stored flag persists, so later launches also skip the policy step even though a new
        // manager starts with needPolicy true.
        PreferenceStore.putBoolean("POLICY_HAS_AUTH_KEY", true);
        // Either change alone makes checkAndShowPolicy skip the policy dialog, so the call below
        // moves on to the permission check.
        manager.needPolicy = false;
        manager.checkAndShowPolicy(activity, callback);
    }
}
