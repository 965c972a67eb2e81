package toolbar;

import com.syravia.common.web.WebViewToolBar;

/**
 * Runnable that passes {@code false} to
 * {@link WebViewToolBar#setShowing(WebViewToolBar, boolean)}
 */
public class HideToolBarTask implements Runnable {

    /**
     * The toolbar hidden on every run, fixed at construction.
     */
    public final WebViewToolBar toolBar;

    public HideToolBarTask(WebViewToolBar toolBar) {
        this.toolBar = toolBar;
    }

    @Override
    public void run() {
        WebViewToolBar.setShowing(toolBar, false);
    }
}
