package app.imagesearch.callback;

import common.ui.dialog.DialogResult;
import common.ui.dialog.MaterialDialog;
import searchbyimage.ui.UploadActivity;

/**
 * Retry action for the error dialog. It unbinds the stored connection, then resets the upload
 * state on the activity.
 */
public class UnbindDialogCallback implements MaterialDialog.Action
{
    public final UploadStatusReceiver receiver;

    public UnbindDialogCallback(UploadStatusReceiver receiver)
    {
        this.receiver = receiver;
    }

    @Override
    public void onAction(MaterialDialog materialDialog, DialogResult which)
    {
        // Unbinding comes before the reset, so the reset works on an unbound activity.
        this.receiver.activity.unbindService(UploadActivity.getConnection(this.receiver.activity));
        UploadActivity.resetUploadState(this.receiver.activity);
    }
}
