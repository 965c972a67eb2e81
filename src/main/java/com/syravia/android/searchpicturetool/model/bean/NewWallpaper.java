/*
 * A Bmob row of one wallpaper. Only width and height have setters; everything else is read through
 * getters or the public fields.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

/**
 * A wallpaper kept in Bmob: its large and small image, size and tag.
 */
public class NewWallpaper extends BmobObject {
    public String largeUrl;
    public String smallUrl;
    /**
     * Width and height stay 0 until a setter or the loaded row fills them.
     */
    public int width;
    public int height;
    public String tag;

    /**
     * true代表已领取 false代表未领取
     */
    public boolean isReceive;

    public String getLargeUrl() {
        return largeUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
