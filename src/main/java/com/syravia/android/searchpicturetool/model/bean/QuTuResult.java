/*
 * One page of items, with the paging values kept as strings. Each Item extends NetImage and maps
 * its fields onto the shared accessors: the body text becomes the content, the small and middle
 * pictures become the thumbnail and large image, and numeric strings are parsed for the size.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.text.TextUtils;

/**
 * QuTu Result
 */
public class QuTuResult {

    public String total;
    public String category;
    public String page;
    public String page_size;
    public Item[] items;

    public Item[] getItems() {
        return items;
    }

    public class Item extends NetImage{

        public String wpic_large;
        public String wpic_small;
        public String wpic_m_height;
        public String wpic_m_width;
        public String update_time;
        public String wbody;
        public String wid;
        public String is_gif;
        public String wpic_middle;

        @Override
        public String getContent() {
            return wbody;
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
            return wpic_middle;
        }

        @Override
        public int getImageWidth() {
            // The size strings must hold decimal integers; Integer.parseInt throws
            // NumberFormatException for null or other text. Example: "480" gives 480.
            return Integer.parseInt(wpic_m_width);
        }

        @Override
        public int getImageHeight() {
            return Integer.parseInt(wpic_m_height);
        }

        @Override
        public int getImageType() {
            // Only the exact string "1" marks a GIF and gives 1; null, empty, "0" or any other
            // text gives 0.
            if (!TextUtils.isEmpty(is_gif) && is_gif.equals("1"))
                return 1;
            else
                return 0;
        }

        @Override
        public String getTimeStamp() {
            // Returned as the raw string, with no parsing.
            return update_time;
        }
    }
}
