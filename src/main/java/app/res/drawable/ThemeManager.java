/*
 * Process-wide access to the stored theme list and to the theme-change listeners. loadThemes reads
 * the "AppThemeData" list from PreferenceStore and returns a new empty list when the stored one is
 * empty. getSelectedTheme returns the first entry flagged as selected. Under the "wandersearch"
 * scheme it skips storage and builds a theme from the app's theme colour instead. ThemeItemHolder
 * notifies the listeners, which are held as weak references.
 */
package app.res.drawable;

import android.content.Context;

import app.main.common.storage.prefs.PreferenceStore;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import app.theme.service.ThemeChangeListener;
import app.config.TabConfig;

import com.syravia.common.theme.api.bean.AppTheme;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ThemeManager {

    public static ThemeManager instance;

    public List<WeakReference<ThemeChangeListener>> listeners = new ArrayList<>();

    public static ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public List<AppTheme> loadThemes() {
        List<AppTheme> themes = new ArrayList<>();
        List<AppTheme> fromStore = PreferenceStore.getList("AppThemeData", AppTheme.class);
        if (AppUtils2.isEmpty(fromStore)) {
            return themes;
        }
        return fromStore;
    }

    public AppTheme getSelectedTheme(Context context) {
        String scheme = TabConfig.getScheme();
        if ("wandersearch".equals(scheme)) {
            // A new theme is built on each call, with the app theme colour passed for both colour
            // arguments.
            return new AppTheme(0, "主题色", app.util.AppUtils.getThemeColor(context),
                app.util.AppUtils.getThemeColor(context), false, AppUtils.isModeTwo());
        }
        List<AppTheme> themes = loadThemes();
        for (AppTheme theme : themes) {
            if (theme.selectedTheme) {
                return theme;
            }
        }
        // Example: with stored [A, B] and neither selected, A is returned; with an empty list,
        // null is returned.
        return AppUtils2.isEmpty(themes) ? null : themes.get(0);
    }
}
