/*
 * Shows the activity's drop-down popup anchored below the tab layout. It is packaged as a Runnable
 * so the call can be deferred.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivity;

public class ShowDropDownRunnable implements Runnable {
    public final MainActivity activity;

    public ShowDropDownRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        MainActivity.getDropDown(activity).showAsDropDown(activity.tabLayout);
    }
}
