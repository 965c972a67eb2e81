package app.imagesearch.callback;

import common.ui.dialog.DialogResult;
import common.ui.dialog.MaterialDialog;

/**
 * Closes the upload activity, whichever dialog button fired.
 */
public class FinishDialogCallback implements MaterialDialog.Action
{
    public final UploadStatusReceiver receiver;

    public FinishDialogCallback(UploadStatusReceiver receiver)
    {
        this.receiver = receiver;
    }

    @Override
    public void onAction(MaterialDialog materialDialog, DialogResult which)
    {
        this.receiver.activity.finish();
    }
}
