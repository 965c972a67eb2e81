/*
 * Holds a list of illustrations plus a next_url string. Each illustration is a Data that acts as
 * an ImageItem. Data takes its URLs from the nested DetailUrl and SingleUrl objects and its author
 * from User. A multi-page work exposes its pages as MetaPages, each of which is itself an
 * ImageItem with its own DetailUrl. Every nested class is an inner, non-static class, so each
 * instance belongs to an enclosing object.
 */
package com.syravia.common.wallpaper.api.bean;

import android.support.annotation.Keep;
import android.text.TextUtils;

import java.io.Serializable;

import wallpaper.service.model.ImageItem;

@Keep
public class PixivImageListResult {
    /**
     * Each element is one illustration. The field stays null until set.
     */
    public Data[] illusts;

    public String next_url;

    public Data[] getIllusts() {
        return this.illusts;
    }

    public void setIllusts(Data[] illusts) {
        this.illusts = illusts;
    }

    public String getNext_url() {
        return this.next_url;
    }

    public void setNext_url(String next_url) {
        this.next_url = next_url;
    }

    /**
     * One illustration as an ImageItem. Width, height and page count come straight from the int
     * fields, while URLs, author and content are worked out by the overrides below.
     */
    public class Data extends ImageItem {

        public static final long serialVersionUID = -2502464669661947070L;

        public String id;
        public String type;

        /**
         * These are sized URLs: medium feeds getThumbImg, and large is the fallback for
         * getLargeImg.
         */
        public DetailUrl image_urls;
        public String caption;

        public int page_count;
        public int width;
        public int height;


        /**
         * Its original_image_url, when non-empty, is the preferred full-size URL.
         */
        public SingleUrl meta_single_page;

        public User user;

        /**
         * The per-page images of a multi-page work, which getMetaPages returns unchanged.
         */
        public MetaPages[] meta_pages;

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public DetailUrl getImage_urls() {
            return this.image_urls;
        }

        public void setImage_urls(DetailUrl image_urls) {
            this.image_urls = image_urls;
        }

        public String getCaption() {
            return this.caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }


        public int getPage_count() {
            return this.page_count;
        }

        public void setPage_count(int page_count) {
            this.page_count = page_count;
        }

        public int getWidth() {
            return this.width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return this.height;
        }

        public void setHeight(int height) {
            this.height = height;
        }


        public SingleUrl getMeta_single_page() {
            return this.meta_single_page;
        }

        public void setMeta_single_page(SingleUrl meta_single_page) {
            this.meta_single_page = meta_single_page;
        }

        public User getUser() {
            return this.user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        @Override
        public int getImageWidth() {
            return getWidth();
        }

        @Override
        public int getImageHeight() {
            return getHeight();
        }

        /**
         * This dereferences user, so a Data without a user throws NullPointerException here and in
         * getImageUserId.
         */
        @Override
        public String getImageAuthor() {
            return user.getName();
        }

        @Override
        public long getImageUserId() {
            return user.getId();
        }

        @Override
        public String getOriginHtml() {
            return null;
        }

        /**
         * Returns the medium URL, which may itself be null. Only a missing image_urls object gives
         * an empty string.
         */
        @Override
        public String getThumbImg() {
            if (getImage_urls() != null) {
                return getImage_urls().getMedium();
            } else {
                return "";
            }
        }

        /**
         * URLs are tried in order: meta_single_page's original URL if present and non-empty, then
         * image_urls.large, then an empty string. For example, a meta_single_page with an empty
         * original and an image_urls.large of L gives L. When both objects are null, the result is
         * an empty string.
         */
        @Override
        public String getLargeImg() {
            if (getMeta_single_page() != null && !TextUtils.isEmpty(getMeta_single_page().getOriginal_image_url())) {
                return getMeta_single_page().getOriginal_image_url();
            } else if (getImage_urls() != null) {
                return getImage_urls().getLarge();
            } else {
                return "";
            }
        }

        @Override
        public int getPageCount() {
            return getPage_count();
        }

        @Override
        public MetaPages[] getMetaPages() {
            return getMeta_pages();
        }

        /**
         * An empty or null caption is reported as a single space rather than an empty string.
         */
        @Override
        public String getContent() {
            if (!TextUtils.isEmpty(getCaption())) {
                return getCaption();
            } else {
                return " ";
            }
        }

        public MetaPages[] getMeta_pages() {
            return meta_pages;
        }

        public void setMeta_pages(MetaPages[] meta_pages) {
            this.meta_pages = meta_pages;
        }

        /**
         * Four sizes of one image. Data uses medium and large, and MetaPages uses square_medium
         * and original.
         */
        @Keep
        public class DetailUrl implements Serializable {
            public String square_medium;
            public String medium;
            public String large;

            public String original;

            public String getOriginal() {
                return original;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getSquare_medium() {
                return this.square_medium;
            }

            public void setSquare_medium(String square_medium) {
                this.square_medium = square_medium;
            }

            public String getMedium() {
                return this.medium;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public String getLarge() {
                return this.large;
            }

            public void setLarge(String large) {
                this.large = large;
            }
        }


        /**
         * One page of a multi-page work, reported as a fixed 400 by 400 item whatever the real
         * page size. A missing image_urls gives empty strings for both URLs.
         */
        public class MetaPages extends ImageItem {
            public DetailUrl image_urls;

            public DetailUrl getImage_urls() {
                return image_urls;
            }

            public void setImage_urls(DetailUrl image_urls) {
                this.image_urls = image_urls;
            }

            @Override
            public int getImageWidth() {
                return 400;
            }

            @Override
            public int getImageHeight() {
                return 400;
            }


            @Override
            public String getLargeImg() {
                return image_urls == null ? "" : image_urls.getOriginal();
            }

            @Override
            public String getThumbImg() {
                return image_urls == null ? "" : image_urls.getSquare_medium();
            }

            @Override
            public String getOriginHtml() {
                return null;
            }
        }

        /**
         * Wraps the one URL that Data.getLargeImg reads first.
         */
        @Keep
        public class SingleUrl {
            public String original_image_url;

            public String getOriginal_image_url() {
                return this.original_image_url;
            }

            public void setOriginal_image_url(String original_image_url) {
                this.original_image_url = original_image_url;
            }
        }

        /**
         * Author data, from which Data reads the id and name.
         */
        @Keep
        public class User {
            public long id;
            public String name;
            public String account;
            public ProfileImageUrls profile_image_urls;

            public long getId() {
                return this.id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAccount() {
                return this.account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public ProfileImageUrls getProfile_image_urls() {
                return null;
            }

            public void setProfile_image_urls(ProfileImageUrls profileImageUrls) {

            }

            public class ProfileImageUrls {
            }
        }
    }
}
