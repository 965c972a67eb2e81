/*
 * Adapts an entry with a page url, an image url and an author to NetImage. Image URLs that contain
 * "img-master" are rewritten onto fixed proxy prefixes. Both sizes are reported as 0, and there is
 * no origin page.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MorePixivResult extends NetImage implements Serializable {
    public String url;
    public String img_url;
    public String author;

    @Override
    public String getOriginHtml() {
        return null;
    }

    @Override
    public String getThumbImg() {
        // Keeps the text from "img-master" onward and prepends the thumbnail prefix. For example,
        // "x/y/img-master/a.jpg" becomes the prefix plus "img-master/a.jpg". Other URLs, including
        // null or empty ones, come back unchanged.
        if (!TextUtils.isEmpty(img_url) && img_url.contains("img-master")) {
            int position = img_url.indexOf("img-master");
            String out = img_url.substring(position, img_url.length());
            return "https://www.moe123.net/api/imageproxy/c/240x480/" + out;
        }
        return img_url;
    }

    @Override
    public String getLargeImg() {
        // Makes the same cut with a different prefix, so the thumbnail and the large image differ
        // only in their prefix.
        if (!TextUtils.isEmpty(img_url) && img_url.contains("img-master")) {
            int position = img_url.indexOf("img-master");
            String out = img_url.substring(position, img_url.length());
            return "https://www.moe123.net/api/imageproxy//" + out;
        }
        return img_url;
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
    public String getImageAuthor() {
        return author;
    }
}
