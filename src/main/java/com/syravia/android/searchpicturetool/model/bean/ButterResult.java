/*
 * Response holder with an error code, an error message and a datas array of image entries. Each
 * Data takes its large image from the x1000 size and its thumbnail from the x210 size of its
 * picurl. It gives no origin page and reports both width and height as 0.
 */
package com.syravia.android.searchpicturetool.model.bean;

public class ButterResult {
    public String errorCode;
    public String errorMsg;
    public Data[] datas;

    public Data[] getDatas() {
        return datas;
    }

    public class Data extends NetImage{
        public String imgid;

        public PicUrl getPicurl() {
            return picurl;
        }

        public PicUrl picurl;

        @Override
        public String getLargeImg() {
           // Goes through getPicurl, so picurl must be non-null when this is called.
           return getPicurl().getX1000();
        }

        @Override
        public String getThumbImg() {
           return getPicurl().getX210();
        }

        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public int getImageWidth() {
            return 0;
        }

        @Override
        public int getImageHeight() {
            return 0;
        }

        public class PicUrl {
            public String x1000;
            public String x210;
            public String x316;
            public String x640;

            public String getX1000() {
                return x1000;
            }

            public String getX210() {
                return x210;
            }
        }
    }
}
