/*
 * Adapts a NewCover so it can be used wherever a NetImage is expected. The large and thumbnail
 * URLs are both the cover's single image URL, and there is no origin page. The reported size is
 * fixed at the full screen width by 200dp in pixels, whatever the setters store. The setters keep
 * each measured size here and also write it onto the wrapped cover.
 */
package com.syravia.android.searchpicturetool.model;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.NewCover;

import com.jude.utils.JUtils;

public class CoverModel$CoverNetImage extends NetImage{
        public NewCover cover;

        @Override
        public int getImageHeight() {
            return JUtils.dip2px(200f);
        }

        @Override
        public int getImageWidth() {
            return JUtils.getScreenWidth();
        }

        public CoverModel$CoverNetImage(NewCover cover) {
            super();
            this.cover = cover;
        }

        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public String getLargeImg() {
            return cover.getImageUrl();
        }

        @Override
        public String getThumbImg() {
            return cover.getImageUrl();
        }

        /**
         * Stores the height both here and on the wrapped cover, so the cover keeps it too;
         * getImageHeight still returns the fixed 200dp value.
         */
        @Override
        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
            cover.height = imageHeight;
        }

        @Override
        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
            cover.width = imageWidth;
        }
    }
