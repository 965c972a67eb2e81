/*
 * Holds a response whose data carries an array of images, a has_next flag kept as text and a base
 * URL. Each nested Image is an ImageItem. Its thumbnail and large URL are both the class-level
 * ZUI_MEIA_IMAGE_BASE_URL joined with the image's image_url. Its size comes from parsing the width
 * and height strings.
 */
package com.syravia.common.wallpaper.api.bean;

import android.support.annotation.Keep;

import wallpaper.service.model.ImageItem;

@Keep
public class EvnoTixWrapperResult {
    /**
     * This field is static and not final, so assigning it changes the URLs that every Image
     * returns from then on.
     */
    public static String ZUI_MEIA_IMAGE_BASE_URL = "http://wpstatic.zuimeia.com/";

    public Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Keep
    public class Data {

        public Image[] images;
        public String has_next;
        /**
         * This value is kept as received, but the URL builders below use ZUI_MEIA_IMAGE_BASE_URL
         * rather than this field.
         */
        public String base_url;

        public Image[] getImages() {
            return this.images;
        }

        public void setImages(Image[] images) {
            this.images = images;
        }

        public String getHas_next() {
            return this.has_next;
        }

        public void setHas_next(String has_next) {
            this.has_next = has_next;
        }

        public String getBase_url() {
            return this.base_url;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }

        /**
         * Image is an inner class of Data, so each instance belongs to an enclosing Data. All of
         * its fields, including the size, are strings.
         */
        public class Image extends ImageItem {
            public static final long serialVersionUID = 3704017137959659188L;
            public String id;
            public String up_times;
            public String description;
            public String width;
            public String height;
            public String origin_image_url;
            public String pub_time;
            public String image_url;

            public String getId() {
                return this.id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUp_times() {
                return this.up_times;
            }

            public void setUp_times(String up_times) {
                this.up_times = up_times;
            }

            public String getDescription() {
                return this.description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getWidth() {
                return this.width;
            }

            public void setWidth(String width) {
                this.width = width;
            }

            public String getHeight() {
                return this.height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getOrigin_image_url() {
                return this.origin_image_url;
            }

            public void setOrigin_image_url(String origin_image_url) {
                this.origin_image_url = origin_image_url;
            }

            public String getPub_time() {
                return this.pub_time;
            }

            public void setPub_time(String pub_time) {
                this.pub_time = pub_time;
            }

            public String getImage_url() {
                return this.image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            /**
             * Integer.parseInt turns "1080" into 1080, but it throws NumberFormatException when
             * width is null or not a whole number, such as "1080px". getImageHeight behaves the
             * same way for height.
             */
            @Override
            public int getImageWidth() {
                return Integer.parseInt(getWidth());
            }

            @Override
            public int getImageHeight() {
                return Integer.parseInt(getHeight());
            }

            @Override
            public String getOriginHtml() {
                return null;
            }

            /**
             * The URL is plain concatenation. With image_url set to image/a.jpg, the result is the
             * base URL followed by image/a.jpg. A null image_url gives the base URL followed by
             * the text null. getLargeImg returns the same string.
             */
            @Override
            public String getThumbImg() {
                return ZUI_MEIA_IMAGE_BASE_URL +
                        getImage_url();
            }

            @Override
            public String getLargeImg() {
                return ZUI_MEIA_IMAGE_BASE_URL +
                        getImage_url();
            }
        }
    }
}
