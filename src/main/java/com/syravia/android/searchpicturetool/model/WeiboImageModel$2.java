/*
 * NetImage built from one card group and an image id, describing the right element of that group.
 * Content is the right element's post text. The large and thumbnail URLs put the id between a
 * fixed host path and .jpg, with the large and bmiddle segments choosing the size. Size is always
 * reported as 500 by 500, and there is no origin page.
 */
package com.syravia.android.searchpicturetool.model;

import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.WeiboImageResult;


public final class WeiboImageModel$2 extends NetImage {
        public final WeiboImageResult.Data.Cards.CardGroup val$cardGroup;
        public final String val$imageUrl;

        public WeiboImageModel$2(WeiboImageResult.Data.Cards.CardGroup cardGroup, String str) {
            this.val$cardGroup = cardGroup;
            this.val$imageUrl = str;
        }

        @Override
        public String getOriginHtml() {
            return null;
        }

        @Override
        public String getContent() {
            // Walks right_element.mblog.text, so right_element and its mblog must be non-null
            // here.
            return this.val$cardGroup.right_element.mblog.text;
        }

        @Override
        public String getLargeImg() {
            return new StringBuilder().append("http://wx2.sinaimg.cn/large/").append(this.val$imageUrl).append(".jpg").toString();
        }

        @Override
        public String getThumbImg() {
            // For an id abc, the result is the fixed bmiddle path followed by abc.jpg.
            return new StringBuilder().append("http://wx2.sinaimg.cn/bmiddle/").append(this.val$imageUrl).append(".jpg").toString();
        }

        @Override
        public int getImageHeight() {
            return 500;
        }

        @Override
        public int getImageWidth() {
            return 500;
        }
    }
