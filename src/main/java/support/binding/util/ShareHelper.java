/*
 * prepare only wraps the bitmap. execute then hands it to the save helper in lib.binding.image,
 * aims it at the cache picture folder, and subscribes the caller.
 */
package support.binding.util;

import android.content.Context;
import android.graphics.Bitmap;

import app.image.save.ImageSaver;
import rx.Subscriber;

/**
 * Writes a bitmap to the picture cache so it can be shared as a local image file.
 */
public class ShareHelper {

    public final Bitmap bitmap;

    public ShareHelper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The file is always a PNG image, so context and type are not needed to write it. */
    public static ShareHelper prepare(Context context, Bitmap bitmap, String type) {
        return new ShareHelper(bitmap);
    }

    /** Emits the written file's path to callback on the main thread. */
    public void execute(Subscriber<String> callback) {
        // Two ImageSaver classes meet here: the imported one only supplies the folder, and the
        // fully qualified one writes the file. The name is share_ followed by the current
        // millisecond count.
        lib.binding.image.ImageSaver.save(bitmap, ImageSaver.getCachePictureDir(), "share_" + System.currentTimeMillis()).subscribe(callback);
    }
}
