/*
 * Turns a loaded thumbnail bitmap into a row colour. Glide hands the bitmap to onResourceReady,
 * which starts Palette generation with a DranotroThemeCallback; that callback reads the holder and
 * data kept here.
 */
package app.dranotro.ui;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.DranotroResult;

public class DranotroImageCallback extends com.bumptech.glide.request.target.SimpleTarget {
    public final DranotroViewHolder holder;
    public final DranotroResult.Data data;

    public DranotroImageCallback(DranotroViewHolder holder, DranotroResult.Data data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onResourceReady(Object bitmap, com.bumptech.glide.request.transition.Transition transition) {
        if(((Bitmap) bitmap) != null) {
            android.support.v7.graphics.Palette.from(((Bitmap) bitmap))
                    .generate(new DranotroThemeCallback(this));
        }
    }
}
