/*
 * Service connection for the upload service. Once bound, it stores the binder on the activity and,
 * if the UploadStatus singleton reports ready, starts uploading the activity's upload path.
 */
package app.imagesearch.callback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.searchengine.model.UploadStatus;
import searchbyimage.service.UploadService;
import searchbyimage.ui.UploadActivity;

public class UploadBindingConnection implements ServiceConnection
{
    public final UploadActivity activity;

    public UploadBindingConnection(UploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        UploadActivity.setBinder(this.activity, (UploadService.UploadBinder) service);

        if (UploadStatus.getInstance().ready)
            UploadService.startUpload(UploadActivity.getBinder(this.activity).getService(), UploadActivity.getUploadPath(this.activity));
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
        // Android calls this when the connection is lost, not on unbindService. Only the stored
        // connection is cleared; the binder stays set.
        UploadActivity.setConnection(this.activity, null);
    }
}
