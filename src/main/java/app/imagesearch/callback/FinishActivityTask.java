/*
 * Runnable that calls finish() on the WebViewActivity given to its constructor when it runs; it
 * keeps no other state.
 */
package app.imagesearch.callback;

import searchbyimage.ui.WebViewActivity;

/**
 * WebViewActivity finish
 */

public class FinishActivityTask implements Runnable {

    public final WebViewActivity activity;

    public FinishActivityTask(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void run() {
        activity.finish();
    }

}
