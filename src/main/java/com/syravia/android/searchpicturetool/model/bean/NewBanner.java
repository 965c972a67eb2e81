/*
 * Extends DordaRia with a search tip and an introduction text, both plain settable strings.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class NewBanner extends DordaRia {

    public String searchTip;
    public String introduce;

    public String getIntroduce() {
        return introduce;
    }

    public String getSearchTip() {
        return searchTip;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setSearchTip(String searchTip) {
        this.searchTip = searchTip;
    }

    /**
     * String conversion yields only the search tip, and null when it was never set.
     */
    @Override
    public String toString() {
        return searchTip;
    }
}
