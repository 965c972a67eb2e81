/*
 * Extends TabItemBase with a type, a refresh flag and a tab position. getTitle and toString both
 * read the inherited tip field. For example, tabPosition 2 with tip "Hot" prints "tab2 Name: Hot
 * ", including the trailing space.
 */
package com.syravia.android.searchpicturetool.model.bean;

import app.tip.model.TabItemBase;

public class MainTab extends TabItemBase {
    public int type;
    public boolean shouldRefresh;

    public void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    public int getType() {
        return type;
    }

    public boolean isShouldRefresh() {
        return shouldRefresh;
    }

    /**
     * The tab's title is its tip text.
     */
    public String getTitle() {
        return tip;
    }

    /**
     * 所在tab的位置
     */
    public int tabPosition;

    @Override
    public String toString() {
        return "tab" + tabPosition + " Name: " + tip + " ";
    }
}
