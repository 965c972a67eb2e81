package app.permission.dialog;

import app.widget.dialog.MaterialDialog;
import app.widget.dialog.DialogResult;

/**
 * Positive action of the last-chance dialog: reopens the policy dialog using the outer dialog's
 * state.
 */
public class PolicyReviewRetryCallback implements MaterialDialog.Action {
    public final PolicyReviewDialogCallback reviewCallback;

    public PolicyReviewRetryCallback(PolicyReviewDialogCallback reviewCallback) {
        this.reviewCallback = reviewCallback;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        PolicyReviewDialogCallback outer = reviewCallback;
        outer.manager.checkAndShowPolicy(outer.activity, outer.callback);
    }
}
