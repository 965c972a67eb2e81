/*
 * Theme list row carrying a text plus start and end ints, stored exactly as given with no range
 * check; its type is always TYPE_THEME_ITEM_DESC.
 */
package app.theme.model;

public class ThemeDescItem extends ThemeListItem {

    public String text;

    public int start;

    public int end;

    public ThemeDescItem(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public int getItemType() {
        return ThemeListItem.TYPE_THEME_ITEM_DESC;
    }
}
