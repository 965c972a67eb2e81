/*
 * Server-stored record of an image collected by an account. It holds the owner's id and nickname,
 * large and small URLs, the pixel size, an image id and an integer image type, each with a getter
 * and setter.
 */
package com.syravia.android.searchpicturetool.model.bean;

import cn.bmob.v3.BmobObject;

public class CollectImg extends BmobObject {

    /**
     * Ties the record to its owning account by id string.
     */
    public String accountId;
    public String nickName;
    public String largeUrl;
    public String smallUrl;
    /**
     * Width and height are ints that stay 0 until set.
     */
    public int width;
    public int height;
    public String imageId;
    /**
     * Plain int with no range check, so the setter stores any value passed.
     */
    public int imageType;

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
