/*
 * Runnable that builds a new service connection through UploadActivity and stores it on that
 * activity when run.
 */
package app.imagesearch.callback;

import searchbyimage.ui.UploadActivity;

public class UploadStarter implements Runnable
{
    public final UploadActivity activity;

    public UploadStarter(UploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        UploadActivity.setConnection(activity, UploadActivity.createConnection(activity));
    }
}
