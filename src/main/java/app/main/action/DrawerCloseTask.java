/*
 * Closes the main activity's drawer on the start edge whenever it is run.
 */
package app.main.action;

import android.view.Gravity;

import com.syravia.android.searchpicturetool.main.MainActivity;

/**
 * 关闭Drawer的任务
 */
public class DrawerCloseTask implements Runnable {

    public final MainActivity activity;

    public DrawerCloseTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gravity.START follows layout direction, so in right-to-left layouts it targets the
        // right-hand edge.
        activity.drawer.closeDrawer(Gravity.START);
    }
}
