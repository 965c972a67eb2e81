package app.image.save;

import android.content.Context;
import android.text.TextUtils;

import app.message.util.text.MessageBuilder;

import ImageCallbacks.Producer;
import ImageCallbacks.ResultSubscriber;

/**
 * Downloads an image into a folder and reports the saved path, or an "error" message when no path
 * comes back.
 */
public final class SaveImageAction implements Producer.QueryTask {

    public final String url;

    public final String folder;

    public final int width;

    public final int height;

    public final Context context;

    public SaveImageAction(Context context, String url, String folder, int width, int height) {
        this.context = context;
        this.url = url;
        this.folder = folder;
        this.width = width;
        this.height = height;
    }

    @Override
    public void call(Object o) {
        // The argument must be a ResultSubscriber or this cast throws.
        ResultSubscriber subscriber = (ResultSubscriber) o;
        // Blocks until the download finishes, so call this off the main thread.
        String imgPath = ImageSaver.downloadImage(context, url, folder, width, height);
        if (TextUtils.isEmpty(imgPath)) {
            MessageBuilder.sendError("error", subscriber);
        } else {
            subscriber.onNext(imgPath);
        }
    }
}
