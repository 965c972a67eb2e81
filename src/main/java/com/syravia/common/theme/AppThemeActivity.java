/*
 * Theme picker screen that fills a vertical list from ThemeService.getThemes and colours its
 * toolbar from the current AppTheme. initView finds the views, loads the list and registers this
 * activity with the ProfileCoverManager singleton. onDestroy unregisters it, so the singleton does
 * not keep a finished activity in its listeners. A cover change only reloads the list. A theme
 * change also updates the status bar, recolours the toolbar and may switch night mode.
 */
package com.syravia.common.theme;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import com.syravia.common.base.theme.BaseThemeActivity;
import com.syravia.common.theme.api.bean.AppTheme;
import com.syravia.common.theme.api.bean.ProfileCover;

import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import app.res.drawable.ActivityFinishListener;
import app.res.drawable.ProfileCoverManager;
import app.res.drawable.ThemeListAdapter;
import app.modules.common.theme.ThemeLayouts;
import app.modules.common.theme.ThemeViewIds;
import app.theme.service.ThemeService;

/**
 * Theme picker screen. It re-colours itself and reloads its list when the theme service or
 * ProfileCoverManager reports a theme or cover change.
 */
public class AppThemeActivity extends BaseThemeActivity implements ProfileCoverManager.CoverChangeListener {
    public RecyclerView themeRecyclerView;
    public ThemeListAdapter themeAdapter;

    public View toolbar;
    public TextView toolbarTitle;
    public ImageView backImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // This must pair with the add in initView, or the manager keeps calling into a destroyed
        // activity.
        ProfileCoverManager.getInstance().listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return ThemeLayouts.app_theme_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        themeRecyclerView = findViewById(ThemeViewIds.app_theme_recycler_view);
        toolbar = findViewById(ThemeViewIds.app_theme_toolbar);
        toolbarTitle = findViewById(ThemeViewIds.toolbar_title);
        backImage = findViewById(ThemeViewIds.back_img);

        themeAdapter = new ThemeListAdapter();
        // The list is fetched from the service here and fetched again in refreshAdapter, not kept
        // between calls.
        themeAdapter.items = ServiceLoader.getService(ThemeService.class)
                .getThemes(this);
        themeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        themeRecyclerView.setAdapter(themeAdapter);

        backImage.setOnClickListener(new ActivityFinishListener(this));

        // listen for theme and cover changes
        ProfileCoverManager coverManager = ProfileCoverManager.getInstance();
        // The contains check keeps a single entry for this activity, so each change notifies it
        // once even if initView runs again.
        if (!coverManager.listeners.contains(this)) {
            coverManager.listeners.add(this);
        }
    }

    @Override
    public void applyTheme(AppTheme appTheme) {
        toolbar.setBackgroundColor(appTheme.getToolbarColor());
        toolbarTitle.setTextColor(appTheme.getColorOnToolbar());
        backImage.setColorFilter(appTheme.getColorOnToolbar());
        // Night mode is switched only when the mode reported by AppUtils.isModeTwo disagrees with
        // the theme's night flag. When the two already agree, nothing changes.
        if (AppUtils.isModeTwo() && !appTheme.isNightTheme()) {
            setNightMode(1);
        } else if (!AppUtils.isModeTwo() && appTheme.isNightTheme()) {
            setNightMode(2);
        }
    }

    /**
     * Replaces the whole item list and redraws every row, because both theme and cover changes
     * call this.
     */
    public final void refreshAdapter() {
        themeAdapter.items = ServiceLoader.getService(ThemeService.class)
                .getThemes(this);
        themeAdapter.notifyDataSetChanged();
    }
    
    @Override
    public void onCoverChanged(ProfileCover profileCover) {
        refreshAdapter();
    }

    @Override
    public void onThemeChanged(AppTheme newTheme) {
        // Stores the new theme in the inherited field first, then refreshes the status bar, the
        // toolbar colours and the list, in that order.
        appTheme = newTheme;
        updateStatusBar();
        applyTheme(newTheme);
        refreshAdapter();
    }
}
