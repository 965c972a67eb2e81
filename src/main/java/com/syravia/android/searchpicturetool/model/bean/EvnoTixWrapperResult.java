/*
 * Maps the wallpaper reply onto NetImage objects so that the shared image list can show them. A
 * reply holds one Data, and either its items array or its images array carries the Image entries.
 * Their string fields are kept as sent, and the NetImage getters turn them into URLs and pixel
 * sizes only when they are called.
 */
package com.syravia.android.searchpicturetool.model.bean;

import app.search.filter.StoragePaths;

/**
 * Reply of the zuimeia wallpaper API: data holds base_url and the image list ("items" for the
 * category feed, "images" for search). Each Image is a NetImage whose URL is base_url plus
 * image_url.
 */
public class EvnoTixWrapperResult {
    public Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        public String base_url;
        public Image[] items;
        public Image[] images;

        public String getBaseUrl() {
            return base_url;
        }

        public Image[] getItems() {
            return items;
        }

        public Image[] getImages() {
            return images;
        }

        /**
         * Image is an inner class of Data rather than a static one, so every instance belongs to
         * an enclosing Data object.
         */
        public class Image extends NetImage {
            public String id;
            public String description;
            public String width;
            public String height;
            public String pub_time;
            public String image_url;

            public String getImageUrl() {
                return image_url;
            }

            public String getDescription() {
                return description;
            }

            public String getPubTime() {
                return pub_time;
            }

            @Override
            public String getOriginHtml() {
                // Always null, because no origin page is kept for these images.
                return null;
            }

            @Override
            public String getThumbImg() {
                // Thumbnail and large image are one address: StoragePaths.baseUrl with image_url
                // appended. Data's own base_url plays no part here and is read only through
                // getBaseUrl.
                return StoragePaths.baseUrl + image_url;
            }

            @Override
            public String getLargeImg() {
                return StoragePaths.baseUrl + image_url;
            }

            @Override
            public int getImageWidth() {
                // Sizes arrive as strings. Null means unknown and becomes 0, "1920" gives 1920,
                // and text that is not a whole number makes parseInt throw NumberFormatException.
                // The same holds for getImageHeight.
                return width == null ? 0 : Integer.parseInt(width);
            }

            @Override
            public int getImageHeight() {
                return height == null ? 0 : Integer.parseInt(height);
            }
        }
    }
}
