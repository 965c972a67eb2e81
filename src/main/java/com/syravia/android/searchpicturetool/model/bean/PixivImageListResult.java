/*
 * One page of illustration results: an array of Data items plus next_url for the following page.
 * Each Data extends NetImage and maps its own fields onto the shared image accessors. The caption
 * becomes the content, the author name and id come from user, and the thumbnail and large URLs are
 * chosen from image_urls and meta_single_page. Multi-page works are exposed through meta_pages.
 * Every class carries @Keep, which stops code shrinking from removing or renaming them, so their
 * field names stay as declared.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.support.annotation.Keep;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

@Keep
public class PixivImageListResult {

    /**
     * Items of this page; null when the field was absent.
     */
    public Data[] illusts;
    /**
     * Stored and returned unchanged; nothing here builds or checks it.
     */
    public String next_url;

    public Data[] getIllusts() {
        return illusts;
    }

    public String getNext_url() {
        return next_url;
    }

    public void setIllusts(Data[] illusts) {
        this.illusts = illusts;
    }

    public void setNext_url(String next_url) {
        this.next_url = next_url;
    }

    @Keep
    public class Data extends NetImage {
        public String id;
        public String type;
        public String caption;
        public User user;
        public DetailUrl image_urls;
        public int width;
        public int height;
        /**
         * Number of pages in the work; getPageCount reports it to NetImage callers, while
         * meta_pages holds the per-page images.
         */
        public int page_count;
        public List<Tag> tags;
        public MetaPages[] meta_pages;
        /**
         * Holds the original-size URL that getLargeImg tries first.
         */
        public SingleUrl meta_single_page;

        public DetailUrl getImage_urls() {
            return image_urls;
        }

        public User getUser() {
            return user;
        }

        public String getCaption() {
            return caption;
        }

        public String getId() {
            return id;
        }

        public int getHeight() {
            return height;
        }

        public int getPage_count() {
            return page_count;
        }

        public int getWidth() {
            return width;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public MetaPages[] getMeta_pages() {
            return meta_pages;
        }

        public SingleUrl getMeta_single_page() {
            return meta_single_page;
        }

        public String getType() {
            return type;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage_urls(DetailUrl image_urls) {
            this.image_urls = image_urls;
        }

        public void setMeta_pages(MetaPages[] meta_pages) {
            this.meta_pages = meta_pages;
        }

        public void setMeta_single_page(SingleUrl meta_single_page) {
            this.meta_single_page = meta_single_page;
        }

        public void setPage_count(int page_count) {
            this.page_count = page_count;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String getContent() {
            // A caption that is null or empty is replaced by a single space, so callers always get
            // a non-null, non-empty string. Example: caption "" gives " ".
            if (!TextUtils.isEmpty(getCaption()))
                return getCaption();
            else
                return " ";
        }

        @Override
        public String getOriginHtml() {
            // No source page address is kept for these items, so this is always null.
            return null;
        }

        @Override
        public String getImageAuthor() {
            // Needs user to be set; both author methods read from it without a check.
            return user.getName();
        }

        @Override
        public long getImageUserId() {
            return user.getId();
        }

        @Override
        public String getThumbImg() {
            // Gives the medium size when image_urls is present, else an empty string instead of
            // null.
            if (getImage_urls() != null)
                return getImage_urls().getMedium();
            else
                return "";
        }

        @Override
        public String getLargeImg() {
            // Picks the first usable of three sources: the original URL from meta_single_page when
            // it is non-empty, then image_urls.large, then an empty string. Example:
            // meta_single_page present with an empty URL and image_urls present gives
            // image_urls.large.
            if (getMeta_single_page() != null && !TextUtils.isEmpty(getMeta_single_page().getOriginal_image_url())) {
                return getMeta_single_page().getOriginal_image_url();
            } else if (getImage_urls() != null) {
                return getImage_urls().getLarge();
            } else
                return "";
        }

        @Override
        public int getImageWidth() {
            // The size comes straight from the width and height fields.
            return getWidth();
        }

        @Override
        public int getImageHeight() {
            return getHeight();
        }

        /**
         * Passes page_count and meta_pages through under the NetImage accessor names.
         */
        @Override
        public int getPageCount() {
            return getPage_count();
        }

        @Override
        public MetaPages[] getMetaPages() {
            return getMeta_pages();
        }

        /**
         * Tag name plus its translated form, both plain strings.
         */
        @Keep
        public class Tag {
            public String name;
            public String translated_name;
        }


        /**
         * Author of the work; getImageAuthor and getImageUserId read its name and id.
         */
        @Keep
        public class User {
            public String account;
            public long id;
            public String name;
            public UserUrl profile_image_urls;

            public String getAccount() {
                return account;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public UserUrl getProfile_image_urls() {
                return profile_image_urls;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProfile_image_urls(UserUrl profile_image_urls) {
                this.profile_image_urls = profile_image_urls;
            }

            /**
             * Holds the avatar URL in medium size.
             */
            @Keep
            public class UserUrl {
                public String medium;

                public String getMedium() {
                    return medium;
                }

                public void setMedium(String medium) {
                    this.medium = medium;
                }
            }
        }

        /**
         * Alternative sizes of one image. getThumbImg uses medium, getLargeImg falls back to
         * large, and MetaPages uses square_medium and original. It is Serializable so it can
         * travel on its own.
         */
        @Keep
        public class DetailUrl implements Serializable{
            public String large;
            public String original;
            public String square_medium;
            public String medium;

            public String getLarge() {
                return large;
            }

            public String getMedium() {
                return medium;
            }

            public String getOriginal() {
                return original;
            }

            public String getSquare_medium() {
                return square_medium;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setSquare_medium(String square_medium) {
                this.square_medium = square_medium;
            }
        }


        /**
         * Original-size URL for a single-page work.
         */
        @Keep
        public class SingleUrl implements Serializable {
            public String original_image_url;

            public String getOriginal_image_url() {
                return original_image_url;
            }

            public void setOriginal_image_url(String original_image_url) {
                this.original_image_url = original_image_url;
            }
        }

        /**
         * One page of a multi-page work, itself a NetImage so each page can be shown like a
         * standalone image. It uses square_medium as the thumbnail and original as the large
         * image, with empty strings when image_urls is missing.
         */
        @Keep
        public class MetaPages extends NetImage{

            public PixivImageListResult.Data.DetailUrl image_urls;

            public PixivImageListResult.Data.DetailUrl getImage_urls() {
                return image_urls;
            }

            @Override
            public String getOriginHtml() {
                return null;
            }

            @Override
            public String getThumbImg() {
                return image_urls == null? "" : image_urls.getSquare_medium();
            }

            @Override
            public String getLargeImg() {
                return image_urls == null? "" : image_urls.getOriginal();
            }

            public void setImage_urls(DetailUrl image_urls) {
                this.image_urls = image_urls;
            }

            /**
             * Reports a fixed 400 by 400 size, since a page carries no dimensions of its own.
             */
            @Override
            public int getImageWidth() {
                return 400;
            }

            @Override
            public int getImageHeight() {
                return 400;
            }
        }

    }
}
