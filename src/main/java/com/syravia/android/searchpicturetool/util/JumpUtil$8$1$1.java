/*
 * A NetImage that serves one URL, given at construction, as both its large and thumbnail image,
 * has no origin HTML, and reports a fixed size.
 */
package com.syravia.android.searchpicturetool.util;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.util.BilibiliCoverSubscriber;

public class JumpUtil$8$1$1 extends NetImage {
        public final BilibiliCoverSubscriber this$1;
        public final String val$s;

        public JumpUtil$8$1$1(BilibiliCoverSubscriber outer, String url) {
            this.this$1 = outer;
            this.val$s = url;
        }

        @Override
        public String getOriginHtml() {
            // No origin page is known for this image.
            return null;
        }

        @Override
        public String getLargeImg() {
            return val$s;
        }

        @Override
        public String getThumbImg() {
            return val$s;
        }

        @Override
        public int getImageHeight() {
            // Width 2000 over height 1000 gives a fixed 2:1 aspect ratio.
            return 1000;
        }

        @Override
        public int getImageWidth() {
            return 2000;
        }
    }
