package app.imageviewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import u2c6.u2bf.u2bb.u2be.u2bb_2;
import u2c6.u2bf.u2bb.u2be.u2bc.u1427u1427;
import u2c6.u2bf.u2bb.u2c9.u2bb.u2ca_2;
import u2c6.u2bf.u2bb.u2c9.u2c8_2;

public class ImageLoadListenerB implements u2c8_2<Drawable> {

    public final ImageViewHolder host;
    public final ImageView imageView;

    public ImageLoadListenerB(ImageViewHolder host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public boolean ʻ(Drawable resource, Object model, u2ca_2<Drawable> target, u2bb_2 dataSource, boolean isFirstResource) {
        // Returning false leaves handling of a successful load to the default path.
        return false;
    }

    /**
     * 加载失败时改为加载大图
     */
    @Override
    public boolean ʻ(u1427u1427 e, Object model, u2ca_2<Drawable> target, boolean isFirstResource) {
        // The fallback applies only when the bound item is a NetImage; any other item type gets no
        // retry.
        final Object item = this.host.data;
        if (item instanceof NetImage) {
            try {
                final String largeImg = ((NetImage) item).getLargeImg();
                // The retry is posted to the image view, so the large-image load starts after this
                // failure callback returns.
                this.imageView.post(new ImageLoadTaskB(this, largeImg));
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        // Returning false lets the default failure handling run as well as the retry posted above.
        return false;
    }

}
