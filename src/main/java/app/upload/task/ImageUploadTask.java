/*
 * Uploads one image using up to three prepared requests as fallbacks, then reports the outcome to
 * an ApiCallback through ImageUploadUtil. A null result from executeUpload counts as a failed
 * attempt and moves on to the next request, and the attempts run one after another on the thread
 * that runs this task.
 */
package app.upload.task;

import com.syravia.common.base.util.ImageUploadUtil;

import app.net.ApiCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ImageUploadTask implements Runnable {
    public final OkHttpClient client;
    public final ApiCallback callback;
    public final Request primaryRequest;
    public final Request secondaryRequest;
    public final Request tertiaryRequest;

    public ImageUploadTask(OkHttpClient client, Request primaryRequest,
                           Request secondaryRequest, Request tertiaryRequest, ApiCallback callback) {
        this.client = client;
        this.primaryRequest = primaryRequest;
        this.secondaryRequest = secondaryRequest;
        this.tertiaryRequest = tertiaryRequest;
        this.callback = callback;
    }

    @Override
    public void run() {

        // Try each upload request in turn until one returns an image URL
        ImageUploadUtil.BedImageUrl imageUrl = ImageUploadUtil.executeUpload(client, primaryRequest);
        // The secondary request is sent only when the primary produced null, so a working primary
        // costs a single upload.
        if (imageUrl == null) {
            imageUrl = ImageUploadUtil.executeUpload(client, secondaryRequest);
        }

        if (imageUrl == null) {
            imageUrl = ImageUploadUtil.executeUpload(client, tertiaryRequest);
        }

        // Null after all three attempts means every request failed, and the callback gets one
        // failure with a fixed message.
        if (imageUrl == null) {
            ImageUploadUtil.postFailure(callback, "upload failed");
        } else {
            ImageUploadUtil.ImageUrl url = ImageUploadUtil.ImageUrl.toImageUrl(imageUrl);
            ImageUploadUtil.postSuccess(callback, url);
        }
    }
}
