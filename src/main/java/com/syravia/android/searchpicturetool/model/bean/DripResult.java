/*
 * Adapts one image entry, read from a parsed response, to the NetImage contract. The page link
 * becomes the origin and the teaser URL the thumbnail, while getLargeImg picks the largest variant
 * that is not empty. Width and height come straight from the parsed fields.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

public class DripResult extends NetImage {

    public long id;
    public String html_url;
    public int width;
    public int height;
    /**
     * Holds the variant URLs. Each image getter dereferences it, so a null value throws
     * NullPointerException.
     */
    public Data images;

    public class Data {
        public String hidpi;
        public String normal;
        public String teaser;

        public String getHidpi() {
            return hidpi;
        }

        public String getNormal() {
            return normal;
        }

        public String getTeaser() {
            return teaser;
        }
    }

    @Override
    public String getOriginHtml() {
        return html_url;
    }

    @Override
    public String getThumbImg() {
        return getImages().getTeaser();
    }

    @Override
    public String getLargeImg() {
        // Tries hidpi, then normal, then teaser. For example, hidpi "" and normal "n.png" returns
        // "n.png". A teaser that is null or empty is returned as it is.
        if (!TextUtils.isEmpty(getImages().getHidpi())) {
            return getImages().getHidpi();
        }
        if (!TextUtils.isEmpty(getImages().getNormal())) {
            return getImages().getNormal();
        }
        return getImages().getTeaser();
    }

    @Override
    public int getImageWidth() {
        return getWidth();
    }

    @Override
    public int getImageHeight() {
        return getHeight();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Data getImages() {
        return images;
    }
}
