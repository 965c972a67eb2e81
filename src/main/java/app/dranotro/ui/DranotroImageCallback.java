package app.dranotro.ui;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.DranotroResult;

/**
 * Bitmap target that starts a palette build once the thumbnail has loaded.
 */
public class DranotroImageCallback extends u2c6.u2bf.u2bb.u2c9.u2bb.u2c8_2 {
    public final DranotroViewHolder holder;
    public final DranotroResult.Data data;

    public DranotroImageCallback(DranotroViewHolder holder, DranotroResult.Data data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void ʻ(Object bitmap, u2c6.u2bf.u2bb.u2c9.u2bc.u2be_2 transition) {
        // A null bitmap builds no palette, so the background keeps its current colour.
        if(((Bitmap) bitmap) != null) {
            u2bb.u2bd.u2ca.u2bf.u2bf_2.ʻ(((Bitmap) bitmap))
                    .ʻ(new DranotroThemeCallback(this));
        }
    }
}
