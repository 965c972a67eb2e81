/*
 * Bmob update listener for image saves: the constructor ignores the callback, and done ignores
 * both success and BmobException.
 */
package app.wallpaper.update;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class ImageUpdateListener extends UpdateListener {
    public ImageUpdateListener(final ImageUpdateCallback callback) {
    }

    @Override
    public void done(BmobException e) {

    }
}
