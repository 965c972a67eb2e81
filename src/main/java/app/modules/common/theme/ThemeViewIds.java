/*
 * Mirrors four R.id values for findViewById on the theme screen: its recycler view, toolbar, back
 * image and toolbar title.
 */
package app.modules.common.theme;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to the res.id ids of the theme screen.
 */
public final class ThemeViewIds {

    public static final int app_theme_recycler_view = R.id.app_theme_recycler_view;
    public static final int app_theme_toolbar = R.id.app_theme_toolbar;
    public static final int back_img = R.id.back_img;
    public static final int toolbar_title = R.id.toolbar_title;

}
