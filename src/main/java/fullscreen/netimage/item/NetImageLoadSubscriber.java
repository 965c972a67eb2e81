/*
 * Receives the result of the one-entry image request for a FullScreenImageHolder. It copies the
 * first NetImage into the holder, wraps its size and URLs in an ImageItem, and calls setData so
 * the image loads. Completion and errors are ignored, so a failed request leaves the card empty.
 */
package fullscreen.netimage.item;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.List;

import app.plugin.holder.item.ImageItem;

import rx.Subscriber;

public class NetImageLoadSubscriber extends Subscriber{
    public final FullScreenImageHolder holder;

    public NetImageLoadSubscriber(FullScreenImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        // The Subscriber is raw, so the element type is assumed; a null or empty list leaves the
        // holder unchanged.
        List<NetImage> items = (List<NetImage>)o;
        if (items != null && !items.isEmpty()) {
            holder.netImage = items.get(0);
            holder.imageInfo = new ImageItem(items.get(0).getImageWidth(), items.get(0).getImageHeight(), items.get(0).getThumbImg(), items.get(0).getLargeImg());
            holder.setData(holder.imageInfo);
        }
    }

}
