/*
 * Holds a count and a picture array, where each Picture adapts to NetImage. It uses url for both
 * the thumbnail and the large image, and gives null for the origin page. Width and height come
 * from the inherited imageWidth and imageHeight fields. They therefore stay 0 unless set through
 * setImageWidth and setImageHeight.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class GuojIaDiLiDetail {


    public String counttotal;

    public Picture[] getPicture() {
        return picture;
    }

    public Picture[] picture;

    public class Picture extends NetImage{
        public String id;
        public String url;
        public String thumb;
        public String albumid;
        public String sort;
        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public String getThumbImg() {
            return url;
        }

        @Override
        public String getLargeImg() {
            return url;
        }

        @Override
        public int getImageWidth() {
            return imageWidth;
        }

        @Override
        public int getImageHeight() {
            return imageHeight;
        }
    }


}
