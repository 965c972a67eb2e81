/*
 * Runnable that sets the customTabsReady flag on the held ChromeCustomTabsActivity to true when it
 * runs, and does nothing else.
 */
package app.imagesearch.callback;

import searchbyimage.ui.ChromeCustomTabsActivity;

public class CustomTabsReadyTask implements Runnable {

    public final ChromeCustomTabsActivity activity;

    public CustomTabsReadyTask(ChromeCustomTabsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.customTabsReady = true;
    }

}
