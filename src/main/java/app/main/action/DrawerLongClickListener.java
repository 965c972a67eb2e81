/*
 * Opens the presenter's popup menu on a long press of the drawer view, the same as a plain click
 * does.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

public class DrawerLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public DrawerLongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.getPresenter().showPopupMenu();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
