/*
 * Stores one cover record as a BmobObject: image and thumbnail URLs, tag, title, text, sort rank,
 * width, height and a received flag. Fields are public, and accessors exist only for the id, image
 * URL, ranking and tag.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

public class NewCover extends BmobObject{
    public int id;

    /**
     * 图片url
     */
    public String imageUrl;

    /**
     * 标签
     */
    public String tag;

    /**
     * 描述
     */
    public String content;

    public String title;
    public String thumbUrl;

    /**
     * 排序
     */
    public int ranking;
    public int width;
    public int height;

    /**
     * true代表已领取 false代表未领取
     */
    public boolean isReceive;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRanking() {
        return ranking;
    }

    public String getTag() {
        return tag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
