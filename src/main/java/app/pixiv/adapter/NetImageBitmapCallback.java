/*
 * Puts a loaded bitmap into a holder's thumbnail only if that view still belongs to the same
 * image.
 */
package app.pixiv.adapter;

import android.graphics.Bitmap;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.image.loader.ImageLoader;

public class NetImageBitmapCallback implements ImageLoader.ImageLoadCallback {

    public final NetImageViewHolder holder;

    public final NetImage image;

    public NetImageBitmapCallback(NetImageViewHolder holder, NetImage netImage) {
        this.holder = holder;
        this.image = netImage;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        // setData resets the tag to the new thumbnail URL on every bind. A bitmap arriving after
        // the row was rebound to another image is therefore dropped, and a null bitmap leaves the
        // view empty.
        if (bitmap != null && this.image.getThumbImg().equals(this.holder.thumbnail.getTag())) {
            this.holder.thumbnail.setImageBitmap(bitmap);
        }
    }

}
