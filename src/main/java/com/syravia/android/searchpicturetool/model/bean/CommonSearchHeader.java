/*
 * A section header row of the search list, holding a title and an icon; the constructor always
 * fixes its row type to 15.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class CommonSearchHeader extends SearchBaseInfo{

    public String title;
    public int icon;

    public CommonSearchHeader(String title, int icon) {
        // Type 15 sits between the plugin rows (14) and the footer (16) of the same section.
        super(15);
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
