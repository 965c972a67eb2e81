/*
 * Progress listener for the full-image request, keeping the holder so that posted runnables can
 * reach its views through it.
 */
package app.preview.holder;

import app.http.progress.ProgressListener;

public class PageLoadCallback implements ProgressListener {

    public final PreviewHolder holder;

    public PageLoadCallback(PreviewHolder holder) {
        this.holder = holder;
    }
}
