/*
 * Data record with title, content and tag, stored and read through Bmob; the fields are public and
 * can also be reached through plain getters and setters.
 */
package com.syravia.common.help.api;

import cn.bmob.v3.BmobObject;

/**
 * Help text record (Bmob), looked up by its tag through app.pay.account.TagQueryAction.
 */
public class Introduce extends BmobObject {
    public String title;
    public String content;
    public String tag;

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
