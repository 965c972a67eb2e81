/*
 * Service connection that, on binding, stores the upload binder on the activity, logs the event,
 * and starts uploading the activity's path when the UploadStatus singleton is ready.
 */
package app.imagesearch.callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.searchengine.model.UploadStatus;
import searchbyimage.service.UploadService;
import searchbyimage.ui.UploadActivity;

public class UploadServiceConnection implements ServiceConnection
{
    public final UploadActivity activity;

    public UploadServiceConnection(UploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        UploadActivity.setBinder(this.activity, (UploadService.UploadBinder) service);

        Log.d("UploadActivity", "onServiceConnected");

        // If the status is not ready, nothing starts here. The stored binder still lets later
        // calls reach the service.
        if (UploadStatus.getInstance().ready)
            UploadService.startUpload(UploadActivity.getBinder(this.activity).getService(), UploadActivity.getUploadPath(this.activity));
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        UploadActivity.setConnection(this.activity, null);
    }
}
