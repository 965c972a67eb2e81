/*
 * Search reply with a status, a request id and a Result holding counts and the matched items. Each
 * Item extends NetImage and keeps only the small picture, so the large image address is derived
 * from it. The highlight tags in the body are stripped for display.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

/**
 * QuTu 搜索返回结果
 */
public class QuTuSearchResult {
    public String status;
    public String request_id;
    public Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        public String total;
        public String viewtotal;
        public String num;
        public String searchtime;
        public Item[] items;

        public Item[] getItems() {
            return items;
        }

        public class Item extends NetImage {
            public String index_name;
            public String fid;
            public String wbody;
            public String update_time;
            public String is_gif;
            public String wpic_s_width;
            public String wpic_s_height;
            public String wpic_small;

            @Override
            public String getContent() {
                // Removes every <em> and </em> marker from the body, which must not be null.
                // Example: "a <em>cat</em> photo" gives "a cat photo".
                return wbody.replace("<em>", "").replace("</em>", "");
            }

            @Override
            public String getOriginHtml() {
                return null;
            }

            @Override
            public String getThumbImg() {
                return wpic_small;
            }

            @Override
            public String getLargeImg() {
                // Builds the larger picture by replacing each occurrence of thumbnail in the small
                // URL with bmiddle, so a path segment /thumbnail/ becomes /bmiddle/. URLs without
                // it, and null or empty ones, come back unchanged.
                if (!TextUtils.isEmpty(wpic_small) && wpic_small.contains("thumbnail"))
                    return wpic_small.replace("thumbnail", "bmiddle");
                else
                    return wpic_small;
            }

            @Override
            public int getImageWidth() {
                // The small-size strings must hold decimal integers; parseInt throws
                // NumberFormatException otherwise.
                return Integer.parseInt(wpic_s_width);
            }

            @Override
            public int getImageHeight() {
                return Integer.parseInt(wpic_s_height);
            }

            @Override
            public int getImageType() {
                // Only the exact string "1" counts as a GIF.
                if (!TextUtils.isEmpty(is_gif) && is_gif.equals("1"))
                    return 1;
                else
                    return 0;
            }

            @Override
            public String getTimeStamp() {
                return update_time;
            }
        }
    }
}
