/*
 * Runnable that collapses the app bar by passing false to WebViewActivity.setAppBarExpanded for
 * the activity held by the owning CustomWebViewClient.
 */
package app.imagesearch.callback;

import searchbyimage.ui.WebViewActivity;
import searchbyimage.ui.WebViewActivity.CustomWebViewClient;

public class HideProgressTask implements Runnable {


    public final CustomWebViewClient owner;

    public HideProgressTask(CustomWebViewClient customWebViewClient) {
        owner = customWebViewClient;
    }

    @Override
    public void run() {
        // The activity is read from the client when the task runs, not when it is built.
        WebViewActivity.setAppBarExpanded(owner.activity, false);
    }


}
