/*
 * Runnable that calls finish() on its held WebViewActivity when run; its code matches
 * FinishActivityTask.
 */
package app.imagesearch.callback;

import searchbyimage.ui.WebViewActivity;

public class FinishWebViewTask implements Runnable {

    public final WebViewActivity activity;

    public FinishWebViewTask(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
