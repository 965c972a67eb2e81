/*
 * Bmob-backed record of a small plugin's author. It holds an author name and an official website
 * string, each exposed as a public field and through plain getters and setters.
 */
package com.syravia.android.searchpicturetool.plugin.model.bean;

import cn.bmob.v3.BmobObject;

import java.io.Serializable;

/**
 * <pre>
 *   • desc   : 小插件的作者
 * </pre>
 */
public class SmallPluginAuthor extends BmobObject implements Serializable {
    public String authorName;
    public String officialWebsite;

    public String getAuthorName() {
        return authorName;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }
}
