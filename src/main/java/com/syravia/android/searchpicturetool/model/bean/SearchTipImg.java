/*
 * imgUrl is the only field of its own. Both URL getters return it and getOriginHtml returns null.
 * The size getters return the inherited imageWidth and imageHeight, which nothing here sets.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * The cover image of a search tip or board (result screens): one URL serves as thumbnail and large
 * image, the size is unknown.
 */
public class SearchTipImg extends NetImage {
    public String imgUrl;

    @Override
    public String getOriginHtml() {
        return null;
    }

    @Override
    public String getThumbImg() {
        return imgUrl;
    }

    @Override
    public String getLargeImg() {
        return imgUrl;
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
