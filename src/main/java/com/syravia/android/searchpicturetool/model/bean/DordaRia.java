/*
 * A Bmob table row read into a plain object. The getters only return the public fields, and none
 * of them derive or check anything.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

/**
 * A picture card kept in Bmob: title, image, the tag it searches for, and whether it is closed.
 */
public class DordaRia extends BmobObject {
    public int id;
    public String title;
    public String imageUrl;
    public String tag;
    /**
     * closed is stored exactly as the row gives it; nothing in this class acts on it.
     */
    public boolean closed;
    public int span;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTag() {
        return tag;
    }

    public boolean isClosed() {
        return closed;
    }

    public int getSpan() {
        return span;
    }
}
