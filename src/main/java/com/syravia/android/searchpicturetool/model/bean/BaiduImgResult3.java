/*
 * Response holder with image entries nested one level deeper, under data.images. Each Image maps
 * its fields onto NetImage: objURL is the large image, thumbURL the thumbnail, fromPageTitleEnc
 * the content, and width and height the size. No origin page is given.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class BaiduImgResult3 {
   public Data data;

   public class Data {
       public Image[] images;
   }

    /**
     * Inner class of BaiduImgResult3 rather than of Data, so it is named BaiduImgResult3.Image
     * even though it is held in Data.images.
     */
    public class Image extends NetImage {
        public String thumbURL;
        public String fromPageTitleEnc;
        public String hoverURL;
        public String objURL;
        public int width;
        public int height;
        public String middleURL;

        @Override
        public String getLargeImg() {
            return objURL;
        }

        @Override
        public String getThumbImg() {
            return thumbURL;
        }

        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public int getImageHeight() {
            return height;
        }

        @Override
        public int getImageWidth() {
            return width;
        }

        @Override
        public String getContent() {
            return fromPageTitleEnc;
        }

        public class ReplaceUrl {
            public String ObjURL;
            public String FromURL;
        }
    }
}
