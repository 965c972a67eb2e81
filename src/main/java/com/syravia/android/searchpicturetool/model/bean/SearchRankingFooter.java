/*
 * Carries a notice text and a list that starts null, because the constructor sets only notice and
 * type. setSearchRankings hands it the hidden rankings, and getSearchRankings returns that same
 * list rather than a copy.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.util.List;

/**
 * The row under the rankings shown; it holds the rankings not yet shown, which "显示更多" inserts
 * above it.
 */
public class SearchRankingFooter extends SearchBaseInfo {
    public String notice;
    public List<SearchRanking> searchRankings;

    public SearchRankingFooter(String notice, int type) {
        this.notice = notice;
        this.type = type;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<SearchRanking> getSearchRankings() {
        return searchRankings;
    }

    public void setSearchRankings(List<SearchRanking> searchRankings) {
        this.searchRankings = searchRankings;
    }
}
