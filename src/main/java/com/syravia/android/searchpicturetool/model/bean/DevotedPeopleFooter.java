/*
 * Footer item built on SearchBaseInfo that holds a notice text and a list of Devote entries, each
 * with a getter and setter.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.util.List;

public class DevotedPeopleFooter extends SearchBaseInfo{

    public List<Devote> devotedPeople;
    public String notice;

    /**
     * Sets only notice and type; the list stays null until setDevotedPeople is called.
     */
    public DevotedPeopleFooter(String notice, int type) {
        this.notice = notice;
        this.type = type;
    }

    public List<Devote> getDevotedPeople() {
        return devotedPeople;
    }

    public void setDevotedPeople(List<Devote> devotedPeople) {
        this.devotedPeople = devotedPeople;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
