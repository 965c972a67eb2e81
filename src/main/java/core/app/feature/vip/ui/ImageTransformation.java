/*
 * A Glide CenterCrop with a constructor that takes a Context; the cropping itself is all
 * CenterCrop's.
 */
package core.app.feature.vip.ui;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Banner image transformation: the image fills the banner, cropped around its center.
 */
public class ImageTransformation extends CenterCrop {

    public ImageTransformation(Context context) {
    }
}
