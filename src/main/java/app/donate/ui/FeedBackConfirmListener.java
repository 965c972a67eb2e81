package app.donate.ui;

import com.syravia.common.s.about.FeedBackFragment;

import app.dialog.DialogResult;
import app.dialog.MaterialDialog;

/**
 * Clears the feedback inputs once the success dialog is confirmed.
 */
public class FeedBackConfirmListener implements MaterialDialog.Action {

    public final FeedBackObserver subscriber;

    public FeedBackConfirmListener(FeedBackObserver subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult result) {
        // Clearing after confirmation keeps the text on screen until the user acknowledges
        // success.
        FeedBackFragment.clearInputs(subscriber.fragment);
    }
}
