/*
 * Holds a WebContainerActivity and calls its finish() when run, with the same body as
 * FinishActivityRunnable.
 */
package app.ui.res;

import com.syravia.common.web.WebContainerActivity;

public class FinishActivityTask implements Runnable {
    public final WebContainerActivity activity;

    public FinishActivityTask(WebContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
