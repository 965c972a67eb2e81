/*
 * Holds the item type for one image search source. SosoImage maps its public fields onto NetImage:
 * the no-redirect picture URL is the large image, the page URL is the origin page, thumbUrl is the
 * thumbnail, and the inherited title is the content. WallImageResult wraps an array of these
 * items, reachable both as a public field and through getData and setData.
 */
package com.syravia.android.searchpicturetool.model;

import android.support.annotation.Keep;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.io.Serializable;

import app.search.picture.SearchMarker;

public class SosoSearcher implements SearchMarker {

    public class SosoImage extends NetImage {
        public int width;
        public int height;
        public String thumbUrl;

        @Override
        public String getLargeImg() {
            return pic_url_noredirect;
        }

        @Override
        public String getOriginHtml() {
            return page_url;
        }

        public String pic_url_noredirect;
        public String page_url;

        /**
         * Content reuses the inherited title, since no separate text field exists.
         */
        @Override
        public String getContent() {
            return getTitle();
        }

        @Override
        public String getThumbImg() {
            return thumbUrl;
        }

        @Override
        public int getImageHeight() {
            return height;
        }

        @Override
        public int getImageWidth() {
            return width;
        }

        @Keep
        public class WallImageResult implements Serializable{

            public SosoImage[] getData() {
                return items;
            }

            public void setData(SosoImage[] items) {
                this.items = items;
            }

            public SosoImage[] items;
        }
    }
}
