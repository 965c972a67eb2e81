/*
 * Callback that receives the new AppTheme each time the theme changes.
 */
package app.theme.service;

import com.syravia.common.theme.api.bean.AppTheme;

public interface ThemeChangeListener {

    void onThemeChanged(AppTheme theme);
}
