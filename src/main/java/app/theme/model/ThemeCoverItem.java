/*
 * Wraps a ProfileCover as a theme list row whose getItemType always reports TYPE_THEME_COVER, so
 * the row kind is fixed by the class.
 */
package app.theme.model;

import com.syravia.common.theme.api.bean.ProfileCover;

public class ThemeCoverItem extends ThemeListItem {

    public ProfileCover cover;

    public ThemeCoverItem(ProfileCover cover) {
        this.cover = cover;
    }

    @Override
    public int getItemType() {
        return ThemeListItem.TYPE_THEME_COVER;
    }

}
