/*
 * Exit button of the final think-again policy dialog: it reaches the flow callback through the
 * review callback and calls its onDecline, so that callback must be an ExitOnDeclineListener.
 */
package app.permission.dialog;

import app.ui.launch.ExitOnDeclineListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class PolicyExitCallback implements MaterialDialog.SingleButtonCallback {
    public final PolicyReviewDialogCallback reviewCallback;

    public PolicyExitCallback(PolicyReviewDialogCallback reviewCallback) {
        this.reviewCallback = reviewCallback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ((ExitOnDeclineListener) reviewCallback.callback).onDecline();
    }
}
