/*
 * Serializable search-by-image response: a message, a numeric status, a flag, and a data block
 * holding sign and url.
 */
package com.syravia.android.searchpicturetool.model.bean;

import java.io.Serializable;

public class BaiduSearchByImageResult implements Serializable {

    public String msg;
    public int status;
    public Data data;
    public boolean is_intervene;
    public static class Data {
        public String sign;
        public String url;
    }
}
