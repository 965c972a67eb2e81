/*
 * Cross-fades the background image and dark mask of SearchResultActivity as its app bar collapses,
 * and toggles the collect button, a shared enabled flag, the fab and the menu item by scroll
 * position. Each call ends by storing the latest offset back on the activity.
 */
package app.search.result;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.syravia.android.searchpicturetool.search.result.SearchResultActivity;

import app.download.adapter.NetImageManager;
import app.util.SettingsManager;

public class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    public final SearchResultActivity activity;

    public AppBarOffsetListener2(
            SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // fraction is 1 when fully expanded and 0 when fully collapsed; with a range of 400 and an
        // offset of -100 it is (400-100)/400 = 0.75, so the image alpha is 0.25 and the mask alpha
        // is 0.75.
        float fraction = (((float) appBarLayout.getTotalScrollRange()) - ((float) Math.abs(verticalOffset)))
                / ((float) appBarLayout.getTotalScrollRange());
        activity.imgBg.setAlpha(1f - fraction);
        activity.darkMaskBg.setAlpha(fraction);
        // Only a fully expanded bar sets the SettingsManager flag and shows the collect button;
        // any scroll at all hides the button and clears the flag.
        if (verticalOffset == 0) {
            SettingsManager.getInstance().enabled = true;
            if (!activity.collectFab.isShown()) {
                activity.collectFab.show();
                activity.collectFab.setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.collectFab.isShown()) {
                activity.collectFab.hide();
                activity.collectFab.setVisibility(View.GONE);
            }
            SettingsManager.getInstance().enabled = false;
        }
        // Offsets are zero or negative, so if getScrollRange returns 400 the threshold is -200.
        // Above it the fab hides, and at or below it the fab shows. The isShown checks stop either
        // branch from repeating on every scroll step.
        if ((verticalOffset > (-SearchResultActivity.getScrollRange(activity) / 2))
                && activity.fab.isShown()) {
            activity.fab.hide();
            if (activity.menuItem != null) {
                activity.menuItem.setVisible(false);
            }

        } else if ((verticalOffset <= (-SearchResultActivity.getScrollRange(activity) / 2))
                && (!activity.fab.isShown())) {
            // While NetImageManager reports sharing, only the menu item is revealed, not the fab.
            if (!NetImageManager.getInstance().sharing) {
                activity.fab.show();
            }
            if (activity.menuItem != null) {
                activity.menuItem.setVisible(true);
            }
        }
        SearchResultActivity.setVerticalOffset(activity, verticalOffset);
    }
}
