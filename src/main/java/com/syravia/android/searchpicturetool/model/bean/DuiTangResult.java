/*
 * Models a paged feed whose Result entries adapt a photo and its album to NetImage. The paging
 * counters sit in Data. Each Result takes its URLs and size from photo, and its board name and
 * user id from album. Photo and Album are static nested classes that implement Serializable, so
 * serializing a Result also writes them.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DuiTangResult implements Serializable {

    public int status;
    public Data data;

    public static class Data implements Serializable {

        public int next_start;
        public int total;
        public int limit;
        public int more;
        public Result[] object_list;

        public int getNextStart() {
            return next_start;
        }

        public Result[] getObjectList() {
            return object_list;
        }

        public static class Result extends NetImage {

            public String msg;
            public Album album;
            public Photo photo;
            public long id;

            public static class Photo implements Serializable {
                public String path;
                public int width;
                public int height;

                public String getPath() {
                    return path;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }
            }

            public static class Album implements Serializable {
                public String name;
                public long id;
                public int favorite_count;
                public int count;
                public String[] covers;

                public long getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

            }

            /**
             * Returns msg rather than the inherited content field, so setContent on a Result does
             * not change what getContent reports.
             */
            @Override
            public String getContent() {
                return msg;
            }

            /**
             * Origin, thumbnail and, with one exception, the large image all use the same photo
             * path. A null photo throws NullPointerException here and in the size getters.
             */
            @Override
            public String getOriginHtml() {
                return photo.getPath();
            }

            @Override
            public String getThumbImg() {
                return photo.getPath();
            }

            @Override
            public String getLargeImg() {
                // A path ending in "gif_jpeg" has that text replaced by "gif". For example,
                // "x/a.gif_jpeg" becomes "x/a.gif". replace swaps every occurrence, not only the
                // suffix.
                if (!TextUtils.isEmpty(photo.getPath()) && photo.getPath().endsWith("gif_jpeg")) {
                    return photo.getPath().replace("gif_jpeg", "gif");
                }
                return photo.getPath();
            }

            @Override
            public String getBoardName() {
                // The album may be absent, so the board name falls back to null and the user id
                // below falls back to 0, instead of throwing.
                if (album == null) {
                    return null;
                }
                return album.getName();
            }

            @Override
            public long getImageUserId() {
                if (album == null) {
                    return 0;
                }
                return album.getId();
            }

            @Override
            public int getImageWidth() {
                return photo.getWidth();
            }

            @Override
            public int getImageHeight() {
                return photo.getHeight();
            }

            public Album getAlbum() {
                return album;
            }

            public String getMsg() {
                return msg;
            }

        }

    }

    public Data getData() {
        return data;
    }


}
