/*
 * Parses a page of posts straight into NetImage objects, so the shared image list uses them
 * without any conversion. Each post answers the NetImage getters from its own fields, and file_url
 * serves as the origin link.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * Reply of lorbedex.re/post.json: the posts of one page. Each LorbedexImg is a
 * NetImage: preview_url is the thumbnail, sample_url the large image.
 */
public class LorbedexResult {
    public LorbedexImg[] posts;

    public LorbedexImg[] getPosts() {
        return posts;
    }

    /**
     * Static nesting lets a parser create a post without an instance of LorbedexResult.
     */
    public static class LorbedexImg extends NetImage {
        public long id;
        public String tags;
        public String preview_url;
        public String sample_url;
        public String file_url;
        /**
         * Width and height are returned exactly as stored, so both stay 0 whenever they are never
         * set.
         */
        public int width;
        public int height;

        @Override
        public String getOriginHtml() {
            return file_url;
        }

        @Override
        public String getThumbImg() {
            return preview_url;
        }

        @Override
        public String getLargeImg() {
            return sample_url;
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
