/*
 * Contract for the theme service: callers register and unregister ThemeChangeListener instances,
 * read the current AppTheme, and fetch the theme rows as ThemeListItem values. The annotation
 * names the implementing class by string.
 */
package app.theme.service;

import android.content.Context;

import com.syravia.common.theme.api.bean.AppTheme;

import java.util.List;

import app.theme.model.ThemeListItem;
import app.service.ServiceImpl;

@ServiceImpl("com.syravia.common.theme.ThemeServiceImpl")
public interface ThemeService {

    void addListener(ThemeChangeListener listener);

    List<ThemeListItem> getThemes(Context context);

    AppTheme getCurrentTheme(Context context);

    void removeListener(ThemeChangeListener listener);
}
