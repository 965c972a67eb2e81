/*
 * Delivers an uploaded image's URL to an ApiCallback's onSuccess when run, so the call happens on
 * whichever thread runs this task.
 */
package app.upload.task;

import com.syravia.common.base.util.ImageUploadUtil;

import app.net.ApiCallback;

public final class ImageUrlNotifier implements Runnable {
    public final ApiCallback callback;
    public final ImageUploadUtil.ImageUrl url;

    public ImageUrlNotifier(ApiCallback callback, ImageUploadUtil.ImageUrl url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        callback.onSuccess(url);
    }
}
