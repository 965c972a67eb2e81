/*
 * Models a page of posts with a has_more flag and a limit. Each Data post carries metadata strings
 * plus a Gif2333DetailResult, which can also be attached through setDetail. has_more and limit are
 * boxed types, so they are null when absent, not false or 0.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class Gif23333Result {

    public Boolean has_more;
    public Integer limit;

    public Data[] posts;

    public class Data {

        public String id;
        public String title;
        public String desc;
        public String mime_type;
        public String digest;
        /**
         * The dimension is kept as an unparsed string, and the size and create_date fields are
         * strings as well.
         */
        public String dimension;
        public String size;
        public String category;
        public String status;
        public String create_date;
        public Gif2333DetailResult detail;

        public String getId() {
            return id;
        }

        public void setDetail(Gif2333DetailResult detail) {
            this.detail = detail;
        }

        public Gif2333DetailResult getDetail() {
            return detail;
        }

        public String getDimension() {
            return dimension;
        }

        public String getDesc() {
            return desc;
        }

        public String getMimeType() {
            return mime_type;
        }
    }

    public Data[] getPosts() {
        return posts;
    }

}
