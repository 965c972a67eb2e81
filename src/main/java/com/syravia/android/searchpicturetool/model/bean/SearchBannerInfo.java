/*
 * The constructor takes the row type from the caller and keeps the list by reference, so later
 * changes to that list show in the banner.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.util.List;

/**
 * The banner row of the search page: all banner articles in one item.
 */
public class SearchBannerInfo extends SearchBaseInfo {
    public List<ImageArticle> datas;

    public SearchBannerInfo(int type, List<ImageArticle> datas) {
        this.type = type;
        this.datas = datas;
    }
}
