/*
 * Reacts to the app bar's scroll offset on the tip result screen. At offset 0 (fully expanded) the
 * collect button is shown and SettingsManager's enabled flag is set; any scroll hides the button
 * and clears the flag. Once scrolled past half the app bar height, the main fab and, on tip index
 * 0, the menu item appear.
 */
package app.search.result;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.download.adapter.NetImageManager;
import app.util.SettingsManager;
import com.jude.utils.JUtils;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TipResultActivity activity;

    public AppBarOffsetListener(TipResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            // The isShown checks keep show and hide from running again on every offset change.
            if (!activity.collectFab.isShown()) {
                JUtils.Log("collectFab.show()");
                activity.collectFab.show();
                activity.collectFab.setVisibility(View.VISIBLE);
            }
            SettingsManager.getInstance().enabled = true;
        } else {
            if (activity.collectFab.isShown()) {
                JUtils.Log("collectFab.hide()");
                activity.collectFab.hide();
                activity.collectFab.setVisibility(View.GONE);
            }
            SettingsManager.getInstance().enabled = false;
        }
        // With a 400 px app bar, offsets above -200 hide the fab and offsets at or below -200 show
        // it.
        if (verticalOffset > -TipResultActivity.getAppBarHeight(activity) / 2 && activity.fab.isShown()) {
            activity.fab.hide();
            if (TipResultActivity.getTipIndex(activity) == 0 && activity.menuItem != null) {
                activity.menuItem.setVisible(false);
            }
        } else if (verticalOffset <= -TipResultActivity.getAppBarHeight(activity) / 2 && !activity.fab.isShown()) {
            // While sharing is active the fab stays hidden, but the menu item still follows the
            // offset.
            if (!NetImageManager.getInstance().sharing) {
                activity.fab.show();
            }
            if (TipResultActivity.getTipIndex(activity) == 0 && activity.menuItem != null) {
                activity.menuItem.setVisible(true);
            }
        }
    }
}
