/*
 * Cancel listener for the upload dialog. It asks the bound service to cancel the upload, then
 * finishes the activity.
 */
package app.imagesearch.callback;

import android.content.DialogInterface;

import searchbyimage.service.UploadService;
import searchbyimage.ui.UploadActivity;

public class UploadCancelListener implements DialogInterface.OnCancelListener
{
    public final UploadActivity activity;

    public UploadCancelListener(UploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Before the service connects, the binder is null, so only the finish step runs.
        if (UploadActivity.getBinder(this.activity) != null)
        {
            UploadService.cancelUpload(UploadActivity.getBinder(this.activity).getService());
        }
        this.activity.finish();
    }
}
