/*
 * Pairs a thumbnail URL with its original; PreviewBuilder matches currentUrl against originUrl.
 */
package com.syravia.base.diooto.preview;

/**
 * One image of the preview: the thumbnail shown while the original loads, and the original.
 */
public class PreviewItem {

    public String thumbUrl;
    public String originUrl;

    public PreviewItem(String thumbUrl, String originUrl) {
        this.thumbUrl = thumbUrl;
        this.originUrl = originUrl;
    }
}
