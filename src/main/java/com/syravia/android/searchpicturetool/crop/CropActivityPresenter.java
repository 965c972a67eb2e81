/*
 * Saves the cropped bitmap as defineCover.png through BindingAdapters, using this presenter's view
 * as the Context and a CropResultCallback built on this presenter.
 */
package com.syravia.android.searchpicturetool.crop;

import android.content.Context;
import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.base.BasePresenter;

import support.image.util.BindingAdapters;

import app.cover.crop.CropResultCallback;

public class CropActivityPresenter extends BasePresenter<CropActivity> {

    public void saveBitmap(Bitmap mBitmap) {
        BindingAdapters.saveBitmap((Context) getView(), mBitmap, "defineCover.png", new CropResultCallback(this));
    }
}
