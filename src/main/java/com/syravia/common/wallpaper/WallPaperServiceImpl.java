/*
 * Exposes the wallpaper module through the WallPaperService interface. It creates the two setting
 * fragments, opens the local image picker through ResultNavigator, and sends paged history queries
 * and deletions to WallpaperSettings.
 */
package com.syravia.common.wallpaper;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.syravia.base.servicemanager.ServiceKeep;
import com.syravia.common.wallpaper.api.bean.HistoryImage;
import com.syravia.common.wallpaper.view.fragment.DatePaperSettingFragment;
import com.syravia.common.wallpaper.view.fragment.WallPaperSettingFragment;

import java.util.List;

import app.account.share.ResultNavigator;
import wallpaper.service.WallPaperCallback;
import wallpaper.service.WallPaperService;
import app.wallpaper.data.WallpaperSettings;

@ServiceKeep
public class WallPaperServiceImpl implements WallPaperService {

    @Override
    public void setCallback(WallPaperCallback callback) {
        // The callback is kept in a static field on ResultNavigator, so one callback is shared by
        // every caller, and a later call replaces the earlier callback.
        ResultNavigator.callback = callback;
    }

    @Override
    public Fragment getLiveFragment() {
        return new DatePaperSettingFragment();
    }

    @Override
    public Fragment getWallpaperFragment() {
        return new WallPaperSettingFragment();
    }

    @Override
    public void attachActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // A null activity does nothing. Otherwise the picker is opened from the activity itself,
        // without a host fragment.
        ResultNavigator.openLocalPicker(activity, (Fragment) null);
    }

    @Override
    public List<HistoryImage> loadHistory(int page, int pageSize) {
        // Values out of range are corrected, not rejected. For example, page -2 with pageSize 0
        // becomes page 0 with pageSize 10.
        if (page < 0) {
            page = 0;
        }
        if (pageSize <= 0) {
            pageSize = 10;
        }
        return WallpaperSettings.queryHistoryImages(page, pageSize);
    }

    @Override
    public void setWallpaperPath(String wallpaperPath) {
        // Only deletes the history entry whose URL equals this path. No wallpaper is applied here.
        WallpaperSettings.deleteHistoryImageByUrl(wallpaperPath);
    }

    @Override
    public void clearHistory() {
        // Deletes all stored history images.
        WallpaperSettings.deleteHistoryImages();
    }

}
