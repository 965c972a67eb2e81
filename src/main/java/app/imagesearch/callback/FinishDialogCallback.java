/*
 * Dialog button callback that finishes the upload activity held by the given receiver.
 * UploadStatusReceiver attaches it as the negative button of its upload error dialog.
 */
package app.imagesearch.callback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class FinishDialogCallback implements MaterialDialog.SingleButtonCallback
{
    public final UploadStatusReceiver receiver;

    public FinishDialogCallback(UploadStatusReceiver receiver)
    {
        this.receiver = receiver;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction which)
    {
        this.receiver.activity.finish();
    }
}
