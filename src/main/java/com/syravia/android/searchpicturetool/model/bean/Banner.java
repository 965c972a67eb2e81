/*
 * Deprecated server-stored banner record with a search tip, an image URL and an introduction, each
 * a public field with a getter and setter.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

/**
 * Deprecated, so the compiler warns wherever this class is used.
 */
@Deprecated
public class Banner extends BmobObject{
    public String searchTip;
    public String imageUrl;
    public String introduce;

    public String getSearchTip() {
        return searchTip;
    }

    public void setSearchTip(String searchTip) {
        this.searchTip = searchTip;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
