/*
 * Each constant mirrors one R.layout value and can be passed wherever that layout id is expected,
 * such as setContentView or inflate.
 */
package app.modules.common.theme;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to the res.layout ids of the theme screens.
 */
public final class ThemeLayouts {

    public static final int app_theme_activity = R.layout.app_theme_activity;
    public static final int fragment_theme_cover_change = R.layout.fragment_theme_cover_change;

}
