/*
 * Handles the still-disagree button of the policy reject dialog by showing one more dialog. Its
 * exit button hands over to PolicyExitCallback, which calls onDecline, and its review button to
 * PolicyReviewRetryCallback, which restarts checkAndShowPolicy. Both receive this object and read
 * manager, activity and callback from it, so these fields must stay set.
 */
package app.permission.dialog;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.util.DialogUtils;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import app.account.share.ColorRes;

public class PolicyReviewDialogCallback implements MaterialDialog.SingleButtonCallback {
    public final PermissionManager manager;
    public final Activity activity;
    public final PermissionManager.PermissionCallback callback;

    public PolicyReviewDialogCallback(PermissionManager manager, Activity activity, PermissionManager.PermissionCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.theme(Theme.LIGHT);

        // Neither Back nor an outside touch closes the dialog, so one of the two buttons must be
        // chosen.
        boolean cancelOnTouchOutside = false;
        builder.cancelable(false);
        builder.canceledOnTouchOutside(cancelOnTouchOutside);

        builder.title("亲，要不再想想");
        builder.negativeText("退出应用");
        // autoDismiss closes the dialog when either button is pressed.
        builder.autoDismiss(true);

        // Gray is wrapped in a state list, matching the negative button of showPolicyRejectDialog.
        int grayColor = ContextCompat.getColor(activity, ColorRes.gray);
        builder.negativeColor(DialogUtils.getActionTextStateList(builder.getContext(), grayColor));
        builder.onNegative(new PolicyExitCallback(this));

        builder.positiveText("再次查看");
        // color of 0 means unset, so the theme's primary color is used instead.
        int primaryColor = manager.color != 0 ? manager.color : ContextCompat.getColor(activity, ColorRes.colorPrimary);
        builder.positiveColor(primaryColor);
        builder.onPositive(new PolicyReviewRetryCallback(this));

        builder.show();
    }
}
