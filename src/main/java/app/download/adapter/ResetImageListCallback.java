/*
 * Used after a ShareService share: on success it clears the manager's selected images and resets
 * its sharing state; a failure keeps the selection.
 */
package app.download.adapter;

import app.share.panel.model.ShareResultListener;

// 使用服务分享后回调
public class ResetImageListCallback implements ShareResultListener {
    public final NetImageManager manager;

    public ResetImageListCallback(NetImageManager manager) {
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
