package com.syravia.common.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Job 39: picking a theme in the theme screen stores it as the selected theme and recolours the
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
        ShadowLooper.idleMainLooper();

        View row = findRow(activity.themeRecyclerView, "樱花粉");
        assertNotNull(row);
        row.performClick();
        ShadowLooper.idleMainLooper();

        AppTheme selected = null;
        for (AppTheme theme : ThemeManager.getInstance().loadThemes()) {
            if (theme.selectedTheme) {
                assertEquals(null, selected);
                selected = theme;
            }
        }
        assertNotNull(selected);
        assertEquals(2, selected.themeId);
        assertEquals(2, activity.appTheme.themeId);
        assertEquals(Color.parseColor("#E91E63"), ((ColorDrawable) activity.toolbar.getBackground()).getColor());
    }

    private static View findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && hasText(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
