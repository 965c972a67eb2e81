/*
 * Positive-button callback of the upload error dialog. It unbinds the upload service using the
 * connection stored on the activity, then resets the activity's upload state, in that order.
 */
package app.imagesearch.callback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import searchbyimage.ui.UploadActivity;

public class UnbindDialogCallback implements MaterialDialog.SingleButtonCallback
{
    public final UploadStatusReceiver receiver;

    public UnbindDialogCallback(UploadStatusReceiver receiver)
    {
        this.receiver = receiver;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction which)
    {
        this.receiver.activity.unbindService(UploadActivity.getConnection(this.receiver.activity));
        UploadActivity.resetUploadState(this.receiver.activity);
    }
}
