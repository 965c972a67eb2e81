/*
 * Holds one keyword and its row type. The constructor assigns type directly, so only the
 * no-argument SearchBaseInfo constructor runs.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * A search history row of the search page (a stored keyword, type 1), or the history's trailing
 * row (type 2).
 */
public class HistoryTip extends SearchBaseInfo {
    public String tip;

    public HistoryTip(String tip, int type) {
        this.tip = tip;
        this.type = type;
    }

    public String getTip() {
        return tip;
    }
}
