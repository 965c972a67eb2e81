/*
 * Serializable result with two lists of images, pages including the image and visually similar
 * images. Both lists use BingImage, a static nested NetImage. Each image reports its host page as
 * origin, its name as content, and its content URL as both large and thumbnail image. Width and
 * height come straight from the fields.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;
import java.util.List;

public class BingImageSearchResult implements Serializable {
    public List<BingImage> pagesIncluding;
    public List<BingImage> visuallySimilarImages;

    public static class BingImage extends NetImage {
        public int width;
        public String datePublished;
        public String contentSize;
        public String encodingFormat;
        public String webSearchUrl;
        public String contentUrl;
        public String name;
        public String hostPageUrl;
        public String thumbnailUrl;
        public int height;

        @Override
        public String getOriginHtml() {
            return hostPageUrl;
        }

        @Override
        public String getContent() {
            return name;
        }

        @Override
        public String getLargeImg() {
            return contentUrl;
        }

        /**
         * The thumbnail uses the full content URL, so list cells load the same file as the large
         * view.
         */
        @Override
        public String getThumbImg() {
            return contentUrl;
        }

        @Override
        public int getImageWidth() {
            return width;
        }

        @Override
        public int getImageHeight() {
            return height;
        }
    }
}
