/*
 * Broadcast receiver that reacts to every broadcast it gets, whatever the action, by asking
 * WebViewActivity to check the download status of this activity.
 */
package app.imagesearch.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import searchbyimage.ui.WebViewActivity;

public class WebViewReceiver extends BroadcastReceiver
{
    public final WebViewActivity activity;

    public WebViewReceiver(WebViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        WebViewActivity.checkDownloadStatus(this.activity);
    }
}
