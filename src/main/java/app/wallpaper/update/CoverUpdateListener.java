/*
 * Bmob update listener for cover saves: the constructor ignores the callback, and done ignores
 * both success and BmobException.
 */
package app.wallpaper.update;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

public class CoverUpdateListener extends UpdateListener {
    public CoverUpdateListener(final CoverUpdateCallback callback) {
    }

    @Override
    public void done(BmobException e) {

    }
}
