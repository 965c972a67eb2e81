/*
 * Built in code rather than parsed. The constructor stores both URLs and writes the size into the
 * imageWidth and imageHeight fields inherited from NetImage. The size getters then return those
 * fields unchanged.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * A plain image given by its large and thumbnail URLs and its size; it has no origin HTML.
 */
public class NetImageImpl extends NetImage {
    public String largeImg;
    public String thumbImg;

    public NetImageImpl(String largeImg, String thumbImg, int imageWidth, int imageHeight) {
        this.largeImg = largeImg;
        this.thumbImg = thumbImg;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public String getOriginHtml() {
        // Always null, since an image made from bare URLs has no origin page.
        return null;
    }

    @Override
    public String getThumbImg() {
        return thumbImg;
    }

    @Override
    public String getLargeImg() {
        return largeImg;
    }

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public int getImageHeight() {
        return imageHeight;
    }
}
