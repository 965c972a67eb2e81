/*
 * A single illustration lookup wrapping one Data item that extends NetImage. It mirrors the list
 * item but reuses the list class's MetaPages type for meta_pages, so pages from a single lookup
 * and from a list are the same kind of object to callers. Its own User, DetailUrl and SingleUrl
 * types are separate from the list versions.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Pixiv 单张图片
 */
public class PixivImageResult {

    public Data illust;

    public Data getIllust() {
        return illust;
    }

    public class Data extends NetImage {
        public String id;
        public String caption;
        public String type;
        public User user;
        public DetailUrl image_urls;
        public int width;
        public int height;
        public int page_count;
        public PixivImageListResult.Data.MetaPages[] meta_pages;
        public SingleUrl meta_single_page;

        public DetailUrl getImage_urls() {
            return image_urls;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        @Override
        public int getPageCount() {
            return page_count;
        }

        public SingleUrl getMeta_single_page() {
            return meta_single_page;
        }

        public class User {
            public long id;
            public String name;
            public String account;
            public UserUrl profile_image_urls;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public class UserUrl {
                public String medium;
            }
        }

        public class DetailUrl implements Serializable {
            public String medium;
            public String large;
            public String original;
            public String square_medium;

            public String getLarge() {
                return large;
            }

            public String getMedium() {
                return medium;
            }
        }

        public class SingleUrl {
            public String original_image_url;

            public String getOriginalImageUrl() {
                return original_image_url;
            }
        }

        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public String getImageAuthor() {
            // Both author methods need user to be set.
            return user.getName();
        }

        @Override
        public long getImageUserId() {
            return user.getId();
        }

        @Override
        public String getThumbImg() {
            // Unlike the list item, there is no fallback here: image_urls must be set.
            return getImage_urls().getMedium();
        }

        @Override
        public String getLargeImg() {
            // Prefers the original URL from meta_single_page when it is present and non-empty;
            // otherwise it uses image_urls.large, which must then be set. Example: a null
            // meta_single_page goes straight to large.
            if (getMeta_single_page() != null && !TextUtils.isEmpty(getMeta_single_page().getOriginalImageUrl()))
                return getMeta_single_page().getOriginalImageUrl();
            else
                return getImage_urls().getLarge();
        }

        @Override
        public int getImageWidth() {
            return getWidth();
        }

        @Override
        public int getImageHeight() {
            return getHeight();
        }

        @Override
        public PixivImageListResult.Data.MetaPages[] getMetaPages() {
            // Returns the stored array unchanged.
            return meta_pages;
        }
    }
}
