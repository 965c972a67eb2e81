/*
 * Upload helper whose upload answers at once, before returning, through the callback's onError
 * with code -1, and never calls any other callback method.
 */
package com.syravia.common.base.util;

import android.net.Uri;

import app.net.ApiCallback;

/**
 * Uploads a picked picture to an image host and hands back its web address. The code names no
 * upload endpoint, so upload reports failure through the callback's error path.
 */
public class ImageUploadUtil {

    public static void upload(Uri imageUri, ApiCallback callback) {
        callback.onError(-1, "image upload: endpoint not named in the code");
    }

    /**
     * Web address of an uploaded picture.
     */
    public static class ImageUrl {
        public String url;
    }
}
