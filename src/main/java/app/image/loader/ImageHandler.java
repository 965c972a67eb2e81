/*
 * Applies finished image loads to their ImageView on the main thread. Each message carries an
 * ImageRequest2 whose URL is compared with the view's current tag, so a view that has since been
 * rebound to another URL, or cleared, ignores the stale result. A loaded bitmap fades in over 300
 * ms; otherwise the request's callback or the loader's placeholder fills the view.
 */
package app.image.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class ImageHandler extends Handler {

    public ImageHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ImageRequest2 request = (ImageRequest2) msg.obj;
        ImageView view = request.view;
        // The view's tag must hold the URL as a String; any other object throws
        // ClassCastException.
        String url = (String) view.getTag();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!request.url.equals(url)) {
            return;
        }
        Bitmap bitmap = request.bitmap;
        if (bitmap != null) {
            view.setScaleType(ScaleType.CENTER_CROP);
            view.setAlpha(0.0F);
            view.setImageBitmap(bitmap);
            view.animate().alpha(1).setDuration(300);
        } else {
            if (request.callback != null) {
                request.callback.apply(view);
            } else {
                int placeholderResId = ImageLoader.getInstance(view.getContext())
                        .placeholderResId;
                if (placeholderResId != 0) {
                    view.setScaleType(ScaleType.CENTER_INSIDE);
                    view.setImageResource(placeholderResId);
                } else {
                    view.setImageDrawable(null);
                }
            }
        }
    }
}
