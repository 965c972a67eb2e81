/*
 * Picks the fragment that RootActivity hosts, based on the integer type the activity reports, and
 * packs the activity's extras into that fragment's arguments. attachView stores the activity and
 * refreshes its toolbar title. createFragment then builds a fragment for one of sixteen type
 * values. As a side effect it records a scene name for some of those types. Types 13 and 17 are
 * the exception: their fragments come from the wallpaper service obtained through ServiceLoader
 * rather than being constructed here.
 */
package com.syravia.android.searchpicturetool.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.syravia.android.searchpicturetool.debug.DebugFragment;
import com.syravia.common.help.IntroduceFragment;
import com.syravia.android.searchpicturetool.drariBex.DrariBexFragment;
import com.syravia.android.searchpicturetool.plugin.SmallPluginFragment;
import com.syravia.android.searchpicturetool.search.radar.RadarSearchFragment;
import com.syravia.android.searchpicturetool.search.searchByImage.sougou.SoSoSearchByImageFragment;
import com.syravia.android.searchpicturetool.searchByImage.PluginGroupFragment;
import com.syravia.android.searchpicturetool.tab.hotBoard.HotBoardFragment;
import com.syravia.android.searchpicturetool.tab.phoneWrapper.CoolImgFragment;
import com.syravia.android.searchpicturetool.tab.pixiv.PixivDetailFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImgListFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.SelfSupportListFragment;
import com.syravia.android.searchpicturetool.tab.uerActionImage.selfSupport.touXiangSelector.TouXiangSelectorListFragment;

import wallpaper.service.WallPaperService;
import app.service.ServiceLoader;

public class RootActivityPresenter extends BasePresenter<RootActivity> {
    /**
     * Only types 6, 7, 8 and 11 write this field. Any other type leaves it unchanged, which is
     * null on a fresh presenter.
     */
    public String sceneName;

    @Override
    public void attachView(RootActivity view) {
        // The view is stored before updateToolbarTitle is called through getView().
        this.view = view;
        getView().updateToolbarTitle();
    }

    /**
     * An unmatched type returns null, for example 2, 14, 16 or 18. The branches are out of numeric
     * order (8 before 7, 12 last), but each compares a single value, so the order never changes
     * the result.
     */
    public Fragment createFragment() {
        Fragment fragment = null;
        if (getView().getType() == 1) {
            fragment = new CoolImgFragment();
        } else if (getView().getType() == 3) {
            fragment = new PixivDetailFragment();
            Bundle arguments = new Bundle();
            // The activity's meta pages go in as a Serializable under "meta_pages", the key
            // PixivDetailFragment receives.
            arguments.putSerializable("meta_pages", getView().getMetaPages());
            fragment.setArguments(arguments);
        } else if (getView().getType() == 4) {
            fragment = new DebugFragment();
        } else if (getView().getType() == 5) {
            fragment = new SoSoSearchByImageFragment();
            Bundle args = new Bundle();
            // The activity's ext string becomes the "query" argument. If it is null, a null value
            // is stored.
            args.putString("query", getView().getExt());
            fragment.setArguments(args);
        } else if (getView().getType() == 6) {
            fragment = new SmallPluginFragment();
            sceneName = "SCENE_SMALL_PLUGIN";
        } else if (getView().getType() == 8) {
            fragment = new DrariBexFragment();
            sceneName = "SCENE_LIGHT_SITE";
        } else if (getView().getType() == 7) {
            // Types 7 and 15 share PluginGroupFragment and differ only in the groupName they pass.
            // Only type 7 also sets a scene name.
            Bundle args = new Bundle();
            args.putString("groupName", "SearchByImage");
            sceneName = "SCENE_SEARCH_BY_IMAGE";
            fragment = new PluginGroupFragment();
            fragment.setArguments(args);
        } else if (getView().getType() == 15) {
            Bundle args = new Bundle();
            args.putString("groupName", "AppWidget");
            fragment = new PluginGroupFragment();
            fragment.setArguments(args);
        } else if (getView().getType() == 9) {
            Bundle bundle = new Bundle();
            // The "routeUrl" intent extra is copied through unchanged. If the extra is absent,
            // null is stored.
            bundle.putString("routeUrl", getView().getIntent().getStringExtra("routeUrl"));
            fragment = new IntroduceFragment();
            fragment.setArguments(bundle);
        } else if (getView().getType() == 10) {
            fragment = new RadarSearchFragment();
        } else if (getView().getType() == 11) {
            sceneName = "SCENE_BOARD_TIP";
            fragment = new HotBoardFragment();
        } else if (getView().getType() == 13) {
            // The service instance is fetched on each call, and the fragment it returns is used as
            // is.
            WallPaperService wallPaperService = ServiceLoader.getService(WallPaperService.class);
            fragment = wallPaperService.getLiveFragment();
        } else if (getView().getType() == 17) {
            WallPaperService wallPaperService = ServiceLoader.getService(WallPaperService.class);
            fragment = wallPaperService.getWallpaperFragment();
        } else if (getView().getType() == 19) {
            fragment = new TouXiangSelectorListFragment();
        } else if (getView().getType() == 20) {
            Bundle bundle = new Bundle();
            String name = getView().getIntent().getStringExtra("tableName");
            bundle.putString("tableName", name);
            bundle.putString("orderType", getView().getIntent().getStringExtra("orderType"));
            // For example, tableName "CoverImage" or "ComputerImage" sets singleColumn to true.
            // Any other name, including null, leaves the key unset.
            if ("CoverImage".equals(name) || "ComputerImage".equals(name)) {
                bundle.putBoolean("singleColumn", true);
            }
            fragment = new SelfSupportListFragment();
            fragment.setArguments(bundle);
        } else if (getView().getType() == 12) {
            Bundle bundle = new Bundle();
            // Copies the "imageType" extra for the user-action image list.
            bundle.putString("imageType", getView().getIntent().getStringExtra("imageType"));
            fragment = new UserActionImgListFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
