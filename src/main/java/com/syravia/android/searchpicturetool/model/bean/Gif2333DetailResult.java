/*
 * Holds the method and the url of one post detail, and only url has a getter.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class Gif2333DetailResult {

    public String method;
    public String url;

    public String getUrl() {
        return url;
    }
}
