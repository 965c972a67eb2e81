/*
 * Holds a parsed list of spotlight articles, each a Data record with title, thumbnail, article
 * link, category labels and a theme color. Both the result and each record are Serializable, so
 * they can be passed whole.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

/**
 * Dranotro 结果
 */
public class DranotroResult implements Serializable{

    public Data[] spotlight_articles;

    /**
     * Returns the array as stored, so it is null when no articles were set.
     */
    public Data[] getSpotlightArticles() {
        return spotlight_articles;
    }

    public class Data implements Serializable{
        public String id;
        public String title;
        public String category;
        public String publish_date;
        public String thumbnail;
        public String article_url;
        public String subcategory_label;
        public String pure_title;
        public int themeColor;

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getArticleUrl() {
            return article_url;
        }
    }
}
