package app.preview.holder;

import android.view.View;

/**
 * Runnable that hides the status container of the holder that its PageLoadCallback owner points
 * to, so it can be posted to the thread that owns the views.
 */
public class HideStatusRunnable implements Runnable {

    public final PageLoadCallback owner;

    public HideStatusRunnable(PageLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PreviewHolder.getStatusContainer(owner.holder).setVisibility(View.GONE);
    }
}
