/*
 * Models a page of albums, with its page, total and pageCount counters held as strings. Each Album
 * is a non-static inner class that exposes id, title and url through getters, and its other fields
 * are plain public strings. Because it is an inner class, serializing an Album also writes its
 * enclosing GuoJiaDiLi.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class GuoJiaDiLi implements Serializable {

    public String page;
    public String total;
    public String pageCount;
    public Album[] album;

    public Album[] getAlbum() {
        return album;
    }

    public class Album implements Serializable {
        public String id;
        public String title;

        public String getId() {
            return id;
        }
        public String getTitle() {
            return title;
        }
        public String url;
        public String encoded;
        public String amd5;
        public String sort;
        public String addtime;
        public String getUrl() {
            return url;
        }
    }
}
