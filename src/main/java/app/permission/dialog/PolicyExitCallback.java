package app.permission.dialog;

import app.ui.launch.ExitOnDeclineListener;

import app.widget.dialog.MaterialDialog;
import app.widget.dialog.DialogResult;

/**
 * Negative action of the last-chance dialog; its callback must be an ExitOnDeclineListener.
 */
public class PolicyExitCallback implements MaterialDialog.Action {
    public final PolicyReviewDialogCallback reviewCallback;

    public PolicyExitCallback(PolicyReviewDialogCallback reviewCallback) {
        this.reviewCallback = reviewCallback;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        ((ExitOnDeclineListener) reviewCallback.callback).onDecline();
    }
}
