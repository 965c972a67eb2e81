/*
 * Runnable that, each time it runs, calls WebContainerActivity.setAppBarVisible with the owner
 * client's activity and false, keeping no other state.
 */
package app.ui.res;

import com.syravia.common.web.WebContainerActivity;

public class WebContainerRunnable implements Runnable {

    public final WebContainerActivity.ContainerWebViewClient owner;

    public WebContainerRunnable(WebContainerActivity.ContainerWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WebContainerActivity.setAppBarVisible(owner.activity, false);
    }
}
