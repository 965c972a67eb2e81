/*
 * Saves the cropped bitmap into the defineCoverImage directory, naming the file with the current
 * millisecond count plus .png so that each save gets a new name. It uses this presenter's view as
 * the Context and passes a CropCoverCallback that holds both this presenter and the bitmap.
 */
package com.syravia.android.searchpicturetool.crop;

import android.content.Context;
import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.base.BasePresenter;

import support.image.util.BindingAdapters;

import app.cover.crop.CropCoverCallback;

public class CropCoverActivityPresenter extends BasePresenter<CropCoverActivity> {

    public void saveBitmap(Bitmap mBitmap) {
        BindingAdapters.saveBitmapToDir((Context) getView(), mBitmap, "defineCoverImage",
                System.currentTimeMillis()+".png",
                new CropCoverCallback(this,mBitmap),
                1);
    }
}
