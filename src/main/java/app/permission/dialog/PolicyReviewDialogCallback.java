package app.permission.dialog;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import util.graphics.color.BindingAdapters;

import app.widget.dialog.DialogTheme;
import app.widget.dialog.MaterialDialog;
import app.widget.dialog.DialogResult;

import app.resource.ids.ColorRes;

/**
 * Negative action of the policy reject dialog: builds a non-cancelable last-chance dialog offering
 * exit or another look at the policy.
 */
public class PolicyReviewDialogCallback implements MaterialDialog.Action {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PolicyReviewDialogCallback(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        MaterialDialog.DialogBuilder builder = new MaterialDialog.DialogBuilder(activity);
        builder.theme = DialogTheme.LIGHT;

        boolean cancelOnTouchOutside = false;
        // Not cancelable, so only the two buttons can close it and one path is always taken.
        builder.cancelable = false;
        builder.cancelOnTouchOutside = cancelOnTouchOutside;

        builder.title = "亲，要不再想想";
        builder.negativeText = "退出应用";
        builder.dismissOnButton = true;

        int grayColor = ContextCompat.getColor(activity, ColorRes.gray);
        builder.buttonColors = BindingAdapters.tint(builder.context, grayColor);
        builder.negativeListener = new PolicyExitCallback(this);

        builder.positiveText = "再次查看";
        // colorRes of 0 means unset, so the theme's primary color is used instead.
        int primaryColor = manager.colorRes != 0 ? manager.colorRes : ContextCompat.getColor(activity, ColorRes.colorPrimary);
        builder.setPositiveColor(primaryColor);
        builder.positiveListener = new PolicyReviewRetryCallback(this);

        builder.show();
    }
}
