/*
 * type is the only state every search row shares. Subclasses either pass it to the int constructor
 * or assign it directly, and a row that does neither keeps type 0. Extending BmobObject lets rows
 * such as SearchRanking load from a Bmob table.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

import cn.bmob.v3.BmobObject;

/**
 * Base of the search page's list items; type says which row the item is.
 */
public class SearchBaseInfo extends BmobObject implements Serializable {
    public int type;

    /**
     * Used by subclasses that set type themselves, such as HistoryTip and SearchBannerInfo.
     */
    public SearchBaseInfo() {
    }

    public SearchBaseInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
