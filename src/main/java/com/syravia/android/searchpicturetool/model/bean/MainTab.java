package com.syravia.android.searchpicturetool.model.bean;

import support.widget.tab.base.TabItemBase;

/**
 * Main tab item; tip comes from TabItemBase.
 */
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
     * 所在tab的位置
     */
    public int tabPosition;

    @Override
    public String toString() {
        return "tab" + tabPosition + " Name: " + tip + " ";
    }
}
