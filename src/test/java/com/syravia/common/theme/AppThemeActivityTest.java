/*
 * Seeds two themes in PreferenceStore, opens AppThemeActivity and clicks the row titled with the
 * second theme's name. It then checks that three places agree. ThemeManager's stored list must
 * have exactly one selected theme, and it must be id 2. The activity's current theme must be id 2,
 * and the toolbar background must be the second theme's first colour.
 */
package com.syravia.common.theme;

import static com.syravia.android.searchpicturetool.detail.ImageListTesting.findRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syravia.common.theme.api.bean.AppTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import app.main.common.storage.prefs.PreferenceStore;
import app.res.drawable.ThemeManager;

/**
 * Picking a theme in the theme screen stores it as the selected theme and recolours the
 * screen with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppThemeActivityTest {

    @Test
    public void pickingThemeMakesItSelected() {
        PreferenceStore.put("AppThemeData", Arrays.asList(
                new AppTheme(1, "天空蓝", Color.parseColor("#2196F3"), Color.parseColor("#1976D2"), false, false, true),
                new AppTheme(2, "樱花粉", Color.parseColor("#E91E63"), Color.parseColor("#C2185B"), false, false)));
        AppThemeActivity activity = Robolectric.buildActivity(AppThemeActivity.class).setup().get();
        // The theme list fills through posted work, so the looper is idled before the row is
        // searched for.
        ShadowLooper.idleMainLooper();

        View row = findRow(activity.themeRecyclerView, "樱花粉");
        assertNotNull(row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        AppTheme selected = null;
        for (AppTheme theme : ThemeManager.getInstance().loadThemes()) {
            if (theme.selectedTheme) {
                // Fails on a second selected theme, so a pick must also clear the earlier
                // selection, not only mark the new one.
                assertEquals(null, selected);
                selected = theme;
            }
        }
        assertNotNull(selected);
        assertEquals(2, selected.themeId);
        assertEquals(2, activity.appTheme.themeId);
        // The background is cast to ColorDrawable, so the recolour must set a plain colour,
        // #E91E63 here, not another drawable.
        assertEquals(Color.parseColor("#E91E63"), ((ColorDrawable) activity.toolbar.getBackground()).getColor());
    }
}
