/*
 * Runnable that, each time it runs, calls setCanDrawProgress(false) on the toolbar given to its
 * constructor.
 */
package app.ui.res;

import com.syravia.common.web.WebViewToolBar;

public class WebViewToolBarRunnable implements Runnable {

    public final WebViewToolBar toolBar;

    public WebViewToolBarRunnable(WebViewToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void run() {
        toolBar.setCanDrawProgress(false);
    }
}
