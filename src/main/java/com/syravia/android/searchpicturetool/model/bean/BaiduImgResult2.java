/*
 * Serializable response holder whose linkData array carries image entries adapted to NetImage.
 * Width and height come from the original-size fields, both title and content come from titleShow,
 * and the thumbnail comes from thumbnailUrl. The large image is the src query parameter of objurl
 * when that parameter is present, and objurl itself otherwise.
 */
package com.syravia.android.searchpicturetool.model.bean;

import android.net.Uri;

import java.io.Serializable;

import app.util.ListUtils;

public class BaiduImgResult2 implements Serializable {
    public Data[] linkData;

    public Data[] getLinkData() {
        return linkData;
    }

    public class Data extends NetImage {
        public String thumbnailUrl; //缩略图url
        public String titleShow; //标题文字
        public String objurl;
        public int oriHeight;
        public int oriWidth;

        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public int getImageWidth() {
            return oriWidth;
        }

        @Override
        public int getImageHeight() {
            return oriHeight;
        }

        @Override
        public String getTitle() {
            return titleShow;
        }

        @Override
        public String getContent() {
            return titleShow;
        }

        @Override
        public String getLargeImg() {
            // Parses only when ListUtils reports objurl as non-empty; otherwise objurl is returned
            // as is, which may be null or empty.
            if (ListUtils.isNotEmpty(objurl)) {
                try {
                    // For an objurl whose query contains src=abc, this gives abc; with no src
                    // parameter it gives null, and the code falls through to objurl.
                    String src = Uri.parse(objurl).getQueryParameter("src");
                    if (ListUtils.isNotEmpty(src)) {
                        return src;
                    }
                } catch (Exception e) {
                    // Parse errors are printed and ignored, and the raw objurl is returned below.
                    e.printStackTrace();
                }
            }
            return objurl;
        }

        @Override
        public String getThumbImg() {
            return thumbnailUrl;
        }
        public String thumbURL;
        public String fromPageTitleEnc;
        public String hoverURL;
        public String objURL;
        public int width;
        public int height;
        public String middleURL;

        public class ReplaceUrl {
            public String ObjURL;
            public String FromURL;
        }
    }
}
