/*
 * A plain row with setters for the keyword and its count. ranking has only a getter, so it keeps
 * whatever value loading gave it and is 0 when unset.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * A searched keyword of the Bmob table SearchRanking and how often it was searched; ranking is its
 * place in the list shown.
 */
public class SearchRanking extends SearchBaseInfo {
    public String searchTip;
    public int searchCount;
    public int ranking;

    public String getSearchTip() {
        return searchTip;
    }

    public void setSearchTip(String searchTip) {
        this.searchTip = searchTip;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public int getRanking() {
        return ranking;
    }
}
