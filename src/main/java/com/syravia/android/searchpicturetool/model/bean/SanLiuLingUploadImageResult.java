/*
 * Two nested objects mirror the reply's shape. A caller must check data for null before it reads
 * data.imagekey.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * Reply of the 360 image upload; data.imagekey names the uploaded image for the result page.
 */
public class SanLiuLingUploadImageResult {
    public Data data;

    public static class Data {
        public String imagekey;
    }
}
