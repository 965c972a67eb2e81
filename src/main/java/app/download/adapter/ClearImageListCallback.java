/*
 * Clears the manager's selected image list and resets its sharing state after a successful share;
 * a failed share leaves the selection untouched.
 */
package app.download.adapter;

import app.share.panel.model.ShareResultListener;

// 分享结果回调
public class ClearImageListCallback implements ShareResultListener {
    public final NetImageManager manager;

    public ClearImageListCallback(NetImageManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            manager.images.clear();
            manager.reset();
        }
    }
}
