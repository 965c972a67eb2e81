/*
 * A NetImage that carries no image. Every URL getter returns null and both sizes return 0.
 * getImageType always returns -1, whatever the stored imageType field holds.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class HuaBanTab extends NetImage {
    @Override
    public String getThumbImg() {
        return null;
    }

    @Override
    public String getLargeImg() {
        return null;
    }

    @Override
    public int getImageWidth() {
        return 0;
    }

    @Override
    public int getImageHeight() {
        return 0;
    }

    @Override
    public String getOriginHtml() {
        return null;
    }

    @Override
    public int getImageType() {
        return -1;
    }
}
