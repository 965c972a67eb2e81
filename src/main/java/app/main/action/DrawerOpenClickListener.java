/*
 * Opens the main activity's drawer on any click of the view it is attached to.
 */
package app.main.action;

import android.view.Gravity;
import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

public class DrawerOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Gravity.LEFT is an absolute edge and does not flip in right-to-left layouts.
        activity.drawer.openDrawer(Gravity.LEFT);
    }
}
