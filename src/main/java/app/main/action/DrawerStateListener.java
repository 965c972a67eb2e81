/*
 * Listens to the main DrawerLayout and reacts only when the drawer has fully opened, by asking the
 * activity to load the drawer content. Slides, closes and state changes are ignored.
 */
package app.main.action;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;

/**
 * DrawerLayout监听器
 */
public class DrawerStateListener implements DrawerLayout.DrawerListener {

    public final MainActivity activity;

    public DrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // This runs on every full open, not just the first, so loadDrawerContent is called again
        // each time.
        activity.loadDrawerContent();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
