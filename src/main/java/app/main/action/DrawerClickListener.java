/*
 * Opens the presenter's popup menu when the drawer view is clicked. The activity is held only to
 * reach its presenter.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

public class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.getPresenter().showPopupMenu();
    }
}
