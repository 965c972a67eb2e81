/*
 * Serializable record of one image to download. It holds the large URL, a name, the pixel size, an
 * integer type and two flags, one for selection and one for a started transfer.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class DownloadImg implements Serializable {
    public String largUrl; //大图的url
    public String name; //图片名称
    public int width; //图片宽度
    public int height; //图片高度
    /**
     * Has only a getter, so imageType is set by writing the public field directly.
     */
    public int imageType; //图片类型
    /**
     * Starts false until setBeginTransaction or a direct write changes it.
     */
    public boolean beginTransaction;
    /**
     * Starts false; the isSelected and setSelected pair reads and writes it.
     */
    public boolean isSelected; //是否选中

    public boolean isBeginTransaction() {
        return beginTransaction;
    }

    public void setBeginTransaction(boolean beginTransaction) {
        this.beginTransaction = beginTransaction;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLargUrl() {
        return largUrl;
    }

    public void setLargUrl(String largUrl) {
        this.largUrl = largUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getImageType() {
        return imageType;
    }
}
