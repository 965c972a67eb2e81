/*
 * Broadcast receiver that ignores the incoming context and intent and, on every broadcast, passes
 * its stored activity to WebContainerActivity.checkDownloadStatus.
 */
package app.ui.res;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syravia.common.web.WebContainerActivity;

public class WebBroadcastReceiver extends BroadcastReceiver {

    public final WebContainerActivity activity;

    public WebBroadcastReceiver(WebContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WebContainerActivity.checkDownloadStatus(activity);
    }
}
