package app.preview.holder;

import android.view.View;

/**
 * Runnable that shows the status container of the holder, reached through the PageLoadCallback
 * owner, and sets its progress bar to the stored value.
 */
public class ShowProgressRunnable implements Runnable {

    public final PageLoadCallback owner;
    public final int progress;

    public ShowProgressRunnable(PageLoadCallback owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        PreviewHolder.getStatusContainer(owner.holder).setVisibility(View.VISIBLE);
        PreviewHolder.getProgressBar(owner.holder).setProgress(progress);
    }
}
