package infobar;

import searchbyimage.view.InfoBarLayout;

/**
 * Listener class for when layout dimensions are changed for infobar
 * {@link PopupDialog}
 */
public class InfoBarLayoutListener implements InfoBarLayout.LayoutChangeListener {

    /**
     * The infobar this listener is created for. show() registers a new listener on each call.
     */
    public final PopupDialog owner;

    public InfoBarLayoutListener(PopupDialog owner) {
        this.owner = owner;
    }

}
