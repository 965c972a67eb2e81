/*
 * Review-again button of the final policy dialog: it restarts checkAndShowPolicy with the review
 * callback's manager, activity and callback; with no stored agreement this shows the policy dialog
 * again.
 */
package app.permission.dialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public class PolicyReviewRetryCallback implements MaterialDialog.SingleButtonCallback {
    public final PolicyReviewDialogCallback reviewCallback;

    public PolicyReviewRetryCallback(PolicyReviewDialogCallback reviewCallback) {
        this.reviewCallback = reviewCallback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        PolicyReviewDialogCallback outer = reviewCallback;
        outer.manager.checkAndShowPolicy(outer.activity, outer.callback);
    }
}
