/*
 * Positive-button callback for the feedback success dialog. After the user acknowledges success,
 * it clears the fragment's inputs, reaching the fragment through the observer that built the
 * dialog.
 */
package app.donate.ui;

import com.syravia.common.s.about.FeedBackFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class FeedBackConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final FeedBackObserver subscriber;

    public FeedBackConfirmListener(FeedBackObserver subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        FeedBackFragment.clearInputs(subscriber.fragment);
    }
}
