package infobar;

import android.view.View;

/**
 * Listener class for close button of infobar
 * Hides the infobar
 */
public class InfoBarCloseListener implements View.OnClickListener {

    /**
     * The infobar hidden on click. The view passed to onClick is ignored.
     */
    public final PopupDialog owner;

    public InfoBarCloseListener(PopupDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.hide();
    }

}
