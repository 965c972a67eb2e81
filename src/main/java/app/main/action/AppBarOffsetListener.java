/*
 * Fades and shifts the main screen's header views as the app bar scrolls, and shows or hides the
 * floating buttons at the two ends of the scroll range. One fraction computed from the offset
 * drives every alpha and margin. The offset is stored back on the activity, so a later callback
 * with the same offset does nothing.
 */
package app.main.action;

import android.support.design.widget.AppBarLayout;
import android.widget.RelativeLayout;

import com.syravia.android.searchpicturetool.main.MainActivity;

import com.jude.utils.JUtils;
import app.download.adapter.NetImageManager;
import app.util.SettingsManager;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MainActivity activity;

    public AppBarOffsetListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // This compares against the offset saved at the end of the previous call, so a repeated
        // value skips all layout work.
        boolean sameScroll = MainActivity.getLastOffset(activity) == verticalOffset;
        if (sameScroll) {
            return;
        }
        float range = appBarLayout.getTotalScrollRange();
        // The fraction is 1 when fully expanded and 0 when fully collapsed. For a range of 300 and
        // an offset of -150 it is 0.5, which gives banner alpha 0.5, search card alpha 0.8, a tab
        // margin of 36dp and a banner top margin of -50dp.
        float percentage = (range - Math.abs(verticalOffset)) / range;
        activity.banner.setAlpha(percentage);
        activity.toolbar.setAlpha(percentage);
        activity.searchCardView.setAlpha(0.4f * (1 - percentage) + 0.6f);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) activity.tabLayout.getLayoutParams();
        p.leftMargin = (int) ((float) JUtils.dip2px(72) * (1 - percentage));
        activity.tabLayout.setLayoutParams(p);
        activity.drawerMenu.setAlpha(1 - percentage);
        activity.searchMenu.setAlpha(1 - percentage);
        MainActivity.getBannerLayoutParams(
                activity).topMargin = (int) -((float) JUtils.dip2px(100) * (1 - percentage));
        activity.banner.setLayoutParams(MainActivity.getBannerLayoutParams(activity));
        // An offset of 0 means fully expanded. The expanded flag is copied into the settings
        // singleton and both buttons are hidden.
        if (verticalOffset == 0) {
            activity.appBarExpanded = true;
            SettingsManager settings = SettingsManager.getInstance();
            settings.enabled = activity.appBarExpanded;
            if (activity.fab.isShown()) {
                activity.fab.hide();
            }
            if (activity.makeLocalWallpaper.isShown()) {
                activity.makeLocalWallpaper.hide();
            }
        } else {
            // The buttons appear only at full collapse and not while an image share is in
            // progress. The wallpaper button also needs the live wallpaper tab to be active.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()
                    && !activity.fab.isShown() && !NetImageManager
                    .getInstance().sharing) {
                activity.fab.show();
            }
            if (activity.getPresenter().isLiveWallpaperTab() && Math.abs
                    (verticalOffset) == appBarLayout.getTotalScrollRange() &&
                    !activity.makeLocalWallpaper.isShown() && !NetImageManager.getInstance()
                    .sharing) {
                activity.makeLocalWallpaper.show();
            }

            activity.appBarExpanded = false;
            SettingsManager.getInstance().enabled = activity.appBarExpanded;
        }

        // The offset is saved last so that the next callback's comparison sees this value.
        MainActivity.setLastOffset(activity, verticalOffset);
    }
}
