/*
 * Hosts one of four wallpaper lists under a titled bar. createContentFragment picks the fragment
 * from distributeType, a field this class inherits, and the title comes from the starting intent's
 * "title" extra. Any other type yields null instead of a fragment.
 */
package com.syravia.common.wallpaper.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.syravia.common.base.BaseDistributeActivity;
import com.syravia.common.base.theme.ThemeTitleBar;
import com.syravia.common.wallpaper.view.fragment.DatePaperTextListFragment;
import com.syravia.common.wallpaper.view.fragment.LocalDatePaperListFragment;
import com.syravia.common.wallpaper.view.fragment.LocalWallPaperListFragment;
import com.syravia.common.wallpaper.view.fragment.WallPaperHistoryFragment;

import app.common.LayoutRes;
import app.common.ViewIds;

/**
 * Wallpaper pages (local wallpapers, local date papers, local date texts, wallpaper history)
 * under a theme title bar; the list fragments take the title bar's right text as their add action.
 */
public class DistributeActivity extends BaseDistributeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content fragment is attached after onCreate, into this layout's container_fragment.
        setContentView(LayoutRes.wp_activity_distribute);
        // findViewById works only after setContentView, so these lines must stay below it; if the
        // bar is missing from wp_activity_distribute, the call on it fails with a
        // NullPointerException.
        ThemeTitleBar titleBar = (ThemeTitleBar) findViewById(ViewIds.theme_title_bar);
        titleBar.setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public Fragment createContentFragment() {
        // Each call returns a new fragment instance, so a caller that wants to reuse one must keep
        // it.
        switch (distributeType) {
            case LOCAL_WALL_PAPER_LIST:
                return new LocalWallPaperListFragment();
            case LOCAL_DATE_PAPER_LIST:
                return new LocalDatePaperListFragment();
            case LOCAL_TEXT_LIST:
                return new DatePaperTextListFragment();
            case HISTORY_WALL_PAPER:
                return new WallPaperHistoryFragment();
            default:
                return null;
        }
    }
}
