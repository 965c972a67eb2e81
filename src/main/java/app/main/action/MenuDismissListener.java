/*
 * When the popup menu closes, resets the activity window's alpha to 1 so the window is drawn fully
 * opaque again after the popup goes away.
 */
package app.main.action;

import android.view.WindowManager;
import android.widget.PopupMenu;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

public class MenuDismissListener implements PopupMenu.OnDismissListener {
    public final MainActivityPresenter presenter;

    public MenuDismissListener(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        WindowManager.LayoutParams lp = presenter.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        presenter.getActivity().getWindow().addFlags
                (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // setAttributes is needed after changing lp, because editing the LayoutParams object
        // returned by getAttributes does not by itself update the window.
        presenter.getActivity().getWindow().setAttributes(lp);
    }
}
