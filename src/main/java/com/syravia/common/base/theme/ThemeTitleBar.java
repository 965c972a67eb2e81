/*
 * Title bar that reads its colours once, at construction, from the theme current at that moment;
 * it does not listen for later theme changes.
 */
package com.syravia.common.base.theme;

import android.content.Context;
import android.util.AttributeSet;

import com.syravia.common.theme.api.bean.AppTheme;

import app.service.ServiceLoader;
import app.theme.service.ThemeService;
import app.ui.titlebar.TitleBar;

/**
 * Title bar coloured by the current app theme (toolbar colour, with the matching title colour).
 */
public class ThemeTitleBar extends TitleBar {

    public ThemeTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppTheme theme = ServiceLoader.getService(ThemeService.class).getCurrentTheme(context);
        // With no current theme the bar keeps the colours TitleBar gives it.
        if (theme != null) {
            setBackgroundColor(theme.getToolbarColor());
            setTitleColor(theme.getColorOnToolbar());
        }
    }
}
