/*
 * Base activity that keeps one AppTheme in appTheme and registers with the ThemeService from
 * ServiceLoader, so each theme reaches both the status bar and the subclass. onCreate fixes the
 * order: layout, current theme, listener registration, initView, status bar, then applyTheme.
 * Subclasses can therefore find their views in initView before applyTheme styles them. onDestroy
 * removes the listener that onCreate added.
 */
package com.syravia.common.base.theme;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;

import com.jude.beam.bijection.Presenter;
import com.syravia.common.base.BaseActivity;
import com.syravia.common.theme.api.bean.AppTheme;

import app.service.ServiceLoader;
import app.statusbar2.StatusBarUtils;
import app.theme.service.ThemeChangeListener;
import app.theme.service.ThemeService;

/**
 * A Beam activity that follows the app theme: it shows the layout of {@link #getLayoutId()},
 * builds it in {@link #initView(Bundle)}, colours the status bar and calls
 * {@link #applyTheme(AppTheme)} with the current theme, and again whenever the theme changes.
 */
public abstract class BaseThemeActivity<P extends Presenter> extends BaseActivity<P> implements ThemeChangeListener {
    /**
     * Latest theme seen: set in onCreate, replaced on every change and read by updateStatusBar.
     */
    public AppTheme appTheme;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void applyTheme(AppTheme theme);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ThemeService themeService = ServiceLoader.getService(ThemeService.class);
        appTheme = themeService.getCurrentTheme(this);
        // Paired with removeListener in onDestroy, so each created instance is registered exactly
        // once and unregistered once.
        themeService.addListener(this);
        initView(savedInstanceState);
        updateStatusBar();
        applyTheme(appTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServiceLoader.getService(ThemeService.class).removeListener(this);
    }

    @Override
    public void onThemeChanged(AppTheme theme) {
        // Stored first because updateStatusBar reads the field, not the argument; in the other
        // order the status bar would show the previous theme.
        appTheme = theme;
        updateStatusBar();
        applyTheme(theme);
    }

    /**
     * Status bar in the theme's colour, with dark icons on a light theme.
     */
    public void updateStatusBar() {
        // With a null theme the status bar is left as it is, but applyTheme is still called and
        // receives the null.
        if (appTheme == null) {
            return;
        }
        StatusBarUtils.setStatusBarColor4(this, appTheme.getStatusBarColor());
        setLightStatusBar(appTheme.isLightTheme());
    }

    public void setStatusBarColor(int colorRes) {
        StatusBarUtils.setStatusBarColor4(this, ContextCompat.getColor(this, colorRes));
    }

    /**
     * Dark status bar icons when light is true (API 23+).
     */
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            // Starts from the current flags so only the light-status-bar bit changes and any other
            // system UI flags stay as they were.
            int flags = decorView.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Switches the app to AppCompatDelegate night mode mode (1 day, 2 night) and recreates this
     * screen in it.
     */
    public void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
        recreate();
    }
}
