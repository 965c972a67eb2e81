/*
 * Closes the given WebContainerActivity by calling finish() when run, so closing it can be handed
 * off as a Runnable.
 */
package app.ui.res;

import com.syravia.common.web.WebContainerActivity;

public class FinishActivityRunnable implements Runnable {
    public final WebContainerActivity activity;

    public FinishActivityRunnable(WebContainerActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.finish();
    }
}
