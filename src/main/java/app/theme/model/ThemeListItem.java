/*
 * Base for theme list rows; each subclass returns one of the three int constants, so a list can
 * tell the row kinds apart.
 */
package app.theme.model;

public abstract class ThemeListItem {

    public static final int TYPE_THEME_COLOR = 0;

    public static final int TYPE_THEME_ITEM_DESC = 1;

    public static final int TYPE_THEME_COVER = 2;

    public abstract int getItemType();
}
