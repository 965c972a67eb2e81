/*
 * Immutable-by-convention theme description that maps one theme color plus two mode flags to every
 * color the UI asks for. Each getter first checks night mode, then light mode, then falls back to
 * themeColor or a fixed color, so night mode always wins when both flags are set. Instances are
 * serializable so they can travel in intents or bundles, and they appear in the theme list as item
 * type 0.
 */
package com.syravia.common.theme.api.bean;

import android.graphics.Color;
import android.support.annotation.Keep;

import java.io.Serializable;

import app.theme.model.ThemeListItem;

@Keep
public class AppTheme extends ThemeListItem implements Serializable {

    /**
     * Every AppTheme reports the same list item type, so the theme list treats all themes as one
     * row kind.
     */
    @Override public int getItemType() {
        return 0;
    }

    public int themeId;

    public String themeName;

    public int themeColor;

    public int themeDarkColor;

    public boolean isLightTheme;

    public boolean isNightTheme;

    /**
     * Marks the theme currently chosen. It is not part of equals, so a selected copy and an
     * unselected copy of the same theme compare equal.
     */
    public boolean selectedTheme;

    public AppTheme(int themeId, String themeName, int themeColor, int themeDarkColor, boolean isLightTheme,
                    boolean isNightTheme) {
        // Defaults selectedTheme to false.
        this(themeId, themeName, themeColor, themeDarkColor, isLightTheme, isNightTheme, false);
    }

    public AppTheme(int themeId, String themeName, int themeColor, int themeDarkColor, boolean isLightTheme,
                    boolean isNightTheme, boolean selectedTheme) {
        this.themeId = themeId;
        this.themeName = themeName;
        this.themeColor = themeColor;
        this.themeDarkColor = themeDarkColor;
        this.isLightTheme = isLightTheme;
        this.isNightTheme = isNightTheme;
        this.selectedTheme = selectedTheme;
    }

    /**
     * Two themes are equal when their themeId values match, whatever their names, colors or flags.
     */
    @Override public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppTheme)) {
            return false;
        }
        AppTheme second = (AppTheme) object;
        return this.themeId == second.themeId;
    }

    public int getThemeColor() {
        return themeColor;
    }

    /**
     * The status bar always takes the toolbar color, so both follow the same night, light and
     * default rules.
     */
    public int getStatusBarColor() {
        return getToolbarColor();
    }

    /**
     * For example, with isNightTheme and isLightTheme both true, the night branch runs first and
     * the toolbar is black rather than white.
     */
    public int getToolbarColor() {
        if (isNightTheme()) {
            return Color.parseColor("#000000");
        }
        if (isLightTheme()) {
            return Color.parseColor("#FFFFFF");
        }
        return themeColor;
    }

    /**
     * Checks only isLightTheme, not night mode: any theme without the light flag gets white
     * toolbar content.
     */
    public int getColorOnToolbar() {
        if (isLightTheme) {
            return Color.parseColor("#000000");
        }
        return Color.parseColor("#FFFFFF");
    }

    /**
     * Night themes get a fixed dark surface. Light and default themes share the same white
     * surface.
     */
    public int getSurfaceColor() {
        if (isNightTheme()) {
            return Color.parseColor("#131313");
        }
        return Color.parseColor("#FFFFFF");
    }

    /**
     * Outside night mode, content on the surface is tinted with themeColor, which also covers
     * light themes.
     */
    public int getColorOnSurface() {
        if (isNightTheme()) {
            return Color.parseColor("#FFFFFF");
        }
        return themeColor;
    }

    /**
     * Follows the same order as the toolbar color, but night mode gives a fixed dark grey here
     * instead of black.
     */
    public int getPrimarySurfaceColor() {
        if (isNightTheme()) {
            return Color.parseColor("#131313");
        }
        if (isLightTheme) {
            return Color.parseColor("#FFFFFF");
        }
        return themeColor;
    }

    /**
     * Only night mode changes this value. Light and default themes both return themeColor.
     */
    public int getPrimarySurfaceDarkColor() {
        if (isNightTheme()) {
            return Color.parseColor("#0E0E0E");
        }
        if (isLightTheme) {
            return themeColor;
        }
        return themeColor;
    }

    /**
     * On a light theme the primary surface is white, so its content uses themeColor. Default
     * themes put white content on a themeColor surface.
     */
    public int getColorOnPrimarySurface() {
        if (isNightTheme()) {
            return Color.parseColor("#FFFFFF");
        }
        if (isLightTheme) {
            return themeColor;
        }
        return Color.parseColor("#FFFFFF");
    }

    /**
     * Light themes get a dark title color for contrast on their white primary surface. Night and
     * default themes get white.
     */
    public int getTitleTextColorOnPrimarySurface() {

        if (isNightTheme()) {
            return Color.parseColor("#FFFFFF");
        }
        if (isLightTheme) {
            return Color.parseColor("#212121");
        }
        return Color.parseColor("#FFFFFF");
    }

    /**
     * Night mode uses a muted grey instead of the white used for titles, which keeps body text
     * dimmer than titles.
     */
    public int getPrimaryTextColorOnPrimarySurface() {
        if (isNightTheme()) {
            return Color.parseColor("#8F8E8E");
        }
        if (isLightTheme) {
            return Color.parseColor("#212121");
        }
        return Color.parseColor("#FFFFFF");
    }

    /**
     * Night and light themes share one mid-grey. Default themes use an off-white that stays
     * readable on themeColor.
     */
    public int getSecondaryTextColorOnPrimarySurface() {
        if (isNightTheme()) {
            return Color.parseColor("#757575");
        }
        if (isLightTheme) {
            return Color.parseColor("#757575");
        }
        return Color.parseColor("#f3f3f3");
    }

    public boolean isNightTheme() {
        return isNightTheme;
    }

    public boolean isLightTheme() {
        return isLightTheme;
    }
}
