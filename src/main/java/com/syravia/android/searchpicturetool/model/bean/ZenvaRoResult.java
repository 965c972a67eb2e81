/*
 * Models a page of comments whose counters are strings. Each Comments entry adapts to NetImage
 * using its first picture and sizes itself from the screen width.
 */
package com.syravia.android.searchpicturetool.model.bean;

import com.jude.utils.JUtils;

public class ZenvaRoResult {


    public Comments[] comments;

    public String page_count;
    public String current_page;
    public String count;
    public String status;

    public Comments[] getComments() {
        return comments;
    }

    public class Comments extends NetImage{
        public String comment_ID;

        public String[] getPics() {
            return pics;
        }

        public String[] pics;

        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public String getThumbImg() {
            // The first element of pics serves as both thumbnail and large image. Null or empty
            // pics give "", which NetImage.equals treats as never equal.
            if (pics != null && pics.length > 0) {
                return pics[0];
            }
            return "";
        }

        @Override
        public String getLargeImg() {
            if (pics != null && pics.length > 0) {
                return pics[0];
            }
            return "";
        }

        @Override
        public int getImageWidth() {
            // The width equals the screen width and the height is four fifths of it. For example,
            // a width of 1080 gives 1080 * 4 / 5 = 864, and integer division truncates any
            // remainder.
            return JUtils.getScreenWidth();
        }

        @Override
        public int getImageHeight() {
            return JUtils.getScreenWidth() * 4 / 5;
        }
    }

}
