/*
 * Glide request listener whose failure callback falls back to the row's large image. If the
 * holder's data is a NetImage at failure time, an ImageLoadTaskB for its large-image URL is posted
 * to the image view, which runs it on the UI thread. Returning false from both callbacks lets
 * Glide continue its usual handling of the target.
 */
package app.imageviewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class ImageLoadListenerB implements RequestListener<Drawable> {

    public final ImageViewHolder host;
    public final ImageView imageView;

    public ImageLoadListenerB(ImageViewHolder host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    /**
     * 加载失败时改为加载大图
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        final Object item = this.host.data;
        if (item instanceof NetImage) {
            // Errors while reading the URL or posting are only printed, so a bad item cannot break
            // the failure callback.
            try {
                final String largeImg = ((NetImage) item).getLargeImg();
                this.imageView.post(new ImageLoadTaskB(this, largeImg));
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        return false;
    }

}
